/*
 * Binds one gift tile: the gift name goes into a ShapeTextView with a smaller font for long names,
 * and the gift image is loaded through GlideEngine into the logo view.
 */
package com.evdania.ddshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class DrawALotteryOrRaffleAdapter extends BaseQuickAdapter<OrderGiftInfo.GiftListBean, BaseViewHolder> {


    public DrawALotteryOrRaffleAdapter(List<OrderGiftInfo.GiftListBean> list){
        super(LayoutRes.rv_item_draw_gift, list);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderGiftInfo.GiftListBean giftListBean) {

        ShapeTextView shapeTextView = holder.getView(IdRes.tv_gift_name);
        String giftName = giftListBean.getName();
        // A name longer than five characters gets size 9 instead of 11. For example, six
        // characters use 9 and five characters use 11. A null name throws here.
        if(giftName.length() > 5){
            shapeTextView.setTextSize(9);
        }else {
            shapeTextView.setTextSize(11);

        }
        shapeTextView.setText(giftName);
        GlideEngine.loadUrlImage(getContext(), giftListBean.getImage(),holder.getView(IdRes.iv_image_logo));
    }
}
