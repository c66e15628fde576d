/*
 * Binds past live sessions to rows showing the poster, title, viewer count, duration and live
 * time. The duration and live time go to setText as the item returns them.
 */
package com.evdania.ddshop.view.adapter.information;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class SubscribeDetailsVideoPlayBackAdapter extends BaseQuickAdapter<SubscribeContentData, BaseViewHolder> {

    public SubscribeDetailsVideoPlayBackAdapter(List<SubscribeContentData> data) {
        super(LayoutRes.rv_item_subscribe_details_video_play_back,
                data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeContentData item) {
        GlideEngine.loadUrlImage(getContext(),item.getPoster(),(ImageView)helper.getView(IdRes.iv_poster_image));
        helper.setText(IdRes.tv_video_title,item.getTitle());
        // The count has "人观看" appended, e.g. 120 gives "120人观看".
        helper.setText(IdRes.tv_viewer_number,item.getLive_user_number()+"人观看");
        helper.setText(IdRes.tv_playing_time,item.getTime_long());
        helper.setText(IdRes.tv_create_time,item.getLive_time());

    }
}
