/*
 * Shows each brand menu entry as an image loaded from its URL, with the entry's title beneath it
 * as the brand name. The rows are inflated from the shared public brand child layout, and the list
 * is passed in at construction.
 */
package com.evdania.ddshop.view.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class BrandRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean,BaseViewHolder> {

    public BrandRvAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_public_brand_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        RoundImageView imageView = (RoundImageView) helper.getView(IdRes.imageView);
        // The image uses the adapter's own context rather than the item view's, unlike the sibling
        // home adapters.
        GlideEngine.loadUrlImage(getContext(), item.getImage(),imageView);

        helper.setText(IdRes.tv_brand_name, item.getTitle());
    }

}
