/*
 * Loads each bottom-down banner image URL into the row's RoundImageView and binds nothing else.
 * The adapter mirrors BottomUpRvAdapter, differing only in the bean type it accepts.
 */
package com.evdania.ddshop.view.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import unnamed.IdRes;

public class BottomDownRvAdapter extends BaseQuickAdapter<HomePageBean.ImgbottomBean.DownBeanX,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, HomePageBean.ImgbottomBean.DownBeanX item) {
        RoundImageView imageView = (RoundImageView) helper.getView(IdRes.imageView);
        // The image is loaded through the item view's context, so every bind starts a new load
        // into the holder's reused view.
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getImage(),imageView);
    }

    protected BottomDownRvAdapter() {
        super(0);
    }
}
