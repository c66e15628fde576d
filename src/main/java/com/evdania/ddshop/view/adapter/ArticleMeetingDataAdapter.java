/*
 * Binds meeting beans to grid cards with title, address, creation time, cover image and a coloured
 * status badge. The badge colour and label come from the bean's status code, with the server text
 * as the fallback. The public statusVisible flag, read on every bind, decides whether the badge is
 * shown at all. It is used as the inner adapter of ArticleResMeetingAdapter.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;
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

public class ArticleMeetingDataAdapter extends BaseQuickAdapter<ArticleIndexBean.MeetingBean, BaseViewHolder> {

    /**
     * Read on every bind; change it before the list is bound, or refresh the list, for the badge
     * visibility to follow.
     */
    public boolean statusVisible = true;

    public ArticleMeetingDataAdapter(List<ArticleIndexBean.MeetingBean> data) {
        super(LayoutRes.rv_item_article_meeting_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleIndexBean.MeetingBean item) {

        ShapeTextView tv_status = helper.getView(IdRes.tv_status);

        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_place, item.getAddress());
        helper.setText(IdRes.tv_time, item.getCreate_time());

        GlideEngine.loadImage(getContext(), item.getCover_picture(), helper.getView(IdRes.iv_image), ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP);

        // Status codes are compared as strings. "1" (pending publication) and "2" (registration
        // open) share one colour, "3" (in progress) gets another, and "4" (ended), "5" (cancelled)
        // and any other code get a translucent dark badge. For example, status "3" shows a green
        // badge labelled as in progress.
        String status = item.getStatus();
        switch (status) {
            case "1":
                tv_status.setMSolid(Color.parseColor("#FC6135"));
                tv_status.setText("待发布");
                break;
            case "2":
                tv_status.setMSolid(Color.parseColor("#FC6135"));
                tv_status.setText("报名中");
                break;
            case "3":
                tv_status.setMSolid(Color.parseColor("#58BE8E"));
                tv_status.setText("进行中");
                break;
            case "4":
                tv_status.setMSolid(Color.parseColor("#80000000"));
                tv_status.setText("已结束");
                break;
            case "5":
                tv_status.setMSolid(Color.parseColor("#80000000"));
                tv_status.setText("已取消");
                break;
            // An unknown code shows the status text sent with the bean instead of a fixed label.
            default:
                tv_status.setMSolid(Color.parseColor("#80000000"));
                tv_status.setText(item.getStatus_text());
                break;
        }

        // Visibility is set in both branches so recycled cards follow the current flag.
        if (statusVisible) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }
    }
}
