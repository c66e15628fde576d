/*
 * Each bind loads the item's picture into the row's ImageView through GlideEngine. It then wires
 * the whole row as the click target, using the item's type and value through CustomActUtils.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The pictures of an activity block; a tap opens what the picture points to.
 */
public class CustomActImagesAdapter extends BaseQuickAdapter<CustomActParamsBean, BaseViewHolder> {
    public CustomActImagesAdapter(List<CustomActParamsBean> data) {
        super(R.layout.item_custom_act_image, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActParamsBean item) {
        GlideEngine.loadUrlImage(getContext(), item.getImage(), (ImageView) helper.getView(R.id.iv_act_image));
        // Recycled rows still hold the previous item's listener. It is cleared first, so that if
        // setCustomActViewClick sets no listener for this item's type, the old row's target is not
        // kept.
        helper.itemView.setOnClickListener(null);
        // The click covers the whole row (itemView), not just the image.
        CustomActUtils.setCustomActViewClick(getContext(), helper.itemView, item.getType(), item.getValue());
    }
}
