/*
 * Lays out each activity image as one of two equal-width tiles across the screen and loads its URL
 * into a RoundImageView. Each tile's height is fixed at 10/17 of its width, so the tiles keep a
 * constant aspect ratio on any screen.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import unnamed.IdRes;

public class ActivityImgRvAdapter extends BaseQuickAdapter<HomePageBean.ActivityImgBean.DataBean,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, HomePageBean.ActivityImgBean.DataBean item) {
        RoundImageView imageView = (RoundImageView) helper.getView(IdRes.imageView);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // Two tiles share the screen width minus 30dp of gaps. For example, with a 1080px-wide
        // screen and dp2px returning 90, the width is (1080 - 90) / 2 = 495, and the next line
        // makes the height 4950 / 17 = 291 after integer division.
        layoutParams.width = (helper.itemView.getContext().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(helper.itemView.getContext(), 30)) / 2;
        layoutParams.height = (layoutParams.width * 10) / 17;
        imageView.setLayoutParams(layoutParams);
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getImage(),imageView);
    }

    protected ActivityImgRvAdapter() {
        super(0);
    }
}
