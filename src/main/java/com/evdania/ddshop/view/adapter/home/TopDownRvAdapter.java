/*
 * Shows one image per entry by loading its image URL into a RoundImageView through GlideEngine.
 * The no-argument constructor passes only the item layout, so the adapter starts without a data
 * list.
 */
package com.evdania.ddshop.view.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class TopDownRvAdapter extends BaseQuickAdapter<HomePageBean.ImgtopBean.DownBean, BaseViewHolder> {



    @Override
    public void convert(BaseViewHolder helper, HomePageBean.ImgtopBean.DownBean item) {

        RoundImageView rivImage = helper.getView(IdRes.imageView);
        GlideEngine.loadUrlImage(helper.itemView.getContext(),item.getImage(),rivImage);
    }

    protected TopDownRvAdapter() {
        super(LayoutRes.rv_item_toptop);
    }
}
