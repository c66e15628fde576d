/*
 * Binds trial-center goods to list rows by setting the goods name as the title and loading the
 * goods image with GlideEngine.loadGoodsImage.
 */
package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class TrialCenterRvAdapter extends BaseQuickAdapter<TrialCenterBean.ResultBean.DataBean, BaseViewHolder> {


    /**
     * The given list becomes the adapter's data, and each row inflates the trial-center item
     * layout.
     */
    public TrialCenterRvAdapter(List<TrialCenterBean.ResultBean.DataBean> data) {
        super(LayoutRes.rv_item_trial_center,
                data);
    }

    @Override
    public void convert(BaseViewHolder helper, TrialCenterBean.ResultBean.DataBean item) {

        helper.setText(IdRes.text_title,item.getGoods_name());

        ImageView imageView = helper.getView(IdRes.image_view);

        // The row view's context is used for the load, not the adapter's getContext.
        GlideEngine.loadGoodsImage(helper.itemView.getContext()
                ,item.getImage()
                ,imageView);


    }
}
