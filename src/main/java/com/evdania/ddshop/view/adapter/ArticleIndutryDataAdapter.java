/*
 * Binds meeting beans to cards that show place, title, start time and a cover image. The status
 * label is filled from the bean but always hidden here. The cover is loaded through GlideEngine
 * with only its top corners rounded.
 */
package com.evdania.ddshop.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ArticleIndutryDataAdapter extends BaseQuickAdapter<ArticleIndexBean.MeetingBean, BaseViewHolder> {

    public ArticleIndutryDataAdapter(List<ArticleIndexBean.MeetingBean> data) {
        super(LayoutRes.rv_item_indutry_show_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleIndexBean.MeetingBean item) {

        ShapeTextView tvStatus = helper.getView(IdRes.tv_status);
        // The view is hidden before its text is set, so the status text is never visible in this
        // list.
        tvStatus.setVisibility(View.GONE);

        tvStatus.setText(item.getStatus_text());
        helper.setText(IdRes.tv_place, item.getPlace());
        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_time, item.getStart_time());

        // The corner radius is 10 dp converted to pixels by ScreenUtil, and only the top corners
        // are rounded so the image meets the text below it flat.
        GlideEngine.loadImage(getContext(), item.getCover_picture(), helper.getView(IdRes.iv_image), ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP);
    }
}
