/*
 * Renders one coupon per row in a countdown-capable list. It has no name line and passes 14, 25,
 * 14, 14 to formatAmount for the amount. Row position decides the divider. Optional style params
 * colour the amount, condition and time lines. CustomCouponAndEnvelopeUtils draws the usage time,
 * right button and status icon.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ActCouponSingle2RvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    public CustomActStyleParamsBean styleParams;
    public int btnMode;
    public String imageUrl;
    public ActCouponSingle2RvAdapter(List data, Context context) {
        super(LayoutRes.item_custom_act_coupon_child1_2, data, context);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActIdsData item) {
        int position = getItemPosition(item);
        // Only position 0 hides the divider; every later row, and -1 from a failed lookup, shows
        // it.
        if (position == 0) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), imageUrl, (ImageView) helper.getView(IdRes.iv_coupon_bg));

        // Without style params the colour calls are skipped, and the views keep their current
        // colours.
        if (styleParams != null) {
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_left_money), getContext()
                    , styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_desc), getContext()
                    , styleParams.getCondition_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_use_time), getContext()
                    , styleParams.getTime_font_color(), "#666666");
        }

        // Hidden before setRightBtn receives this view, so it stays hidden unless that call shows
        // it.
        helper.setGone(IdRes.tv_coupon_status, true);
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_coupon_left_money),
                CommonUtils.decimalsRemoveZero(item.getMoney()), 14, 25, 14, 14);

        // The min amount passes through decimalsRemoveZero, then the unit and "可用" follow.
        helper.setText(IdRes.tv_coupon_desc,"满" + CommonUtils.decimalsRemoveZero(item.getMin_amount()) + item.getUnit() + "可用");

        CustomCouponAndEnvelopeUtils.setCouponTimeUI(item, (TextView) helper.getView(IdRes.tv_coupon_use_time));
        ShapeTextView shapeTextView = (ShapeTextView) helper.getView(IdRes.stv_right_btn);

        // The button helper gets the selection flag, receive state, coupon id and the btnMode
        // stored by setCouponParams.
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams
                , item.getIs_receive(), shapeTextView, item.getId(), btnMode);

        CustomCouponAndEnvelopeUtils.setRightBtn(1, item
                , (ImageView) helper.getView(IdRes.tv_coupon_status));
    }

    /**
     * Call this before binding or refresh afterwards, since convert reads these fields on every
     * bind.
     */
    public void setCouponParams(int btnMode, String imageUrl,
                                CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.btnMode = btnMode;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onCountDownFinish() {

    }
}
