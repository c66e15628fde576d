/*
 * Shows each content item as a poster tile by loading its poster URL through GlideEngine with the
 * adapter's context; no text or click handling is bound here.
 */
package com.evdania.ddshop.view.adapter.information;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class SubscribeDetailsVideoAdapter extends BaseQuickAdapter<SubscribeContentData, BaseViewHolder> {
    public SubscribeDetailsVideoAdapter(List<SubscribeContentData> data) {
        // The given list becomes the adapter's data, and each tile uses the video item layout.
        super(LayoutRes.rv_item_subscribe_details_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeContentData item) {
        ImageView ivPoster = helper.getView(IdRes.iv_poster);
        Context context = getContext();
        String poster = item.getPoster();
        GlideEngine.loadUrlImage(context,poster, ivPoster);

    }
}
