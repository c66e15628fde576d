/*
 * Renders coupons in a countdown-capable list, each row with a name, a condition line, an amount
 * and a button, but no usage-time line. The first three positions hide the divider and later ones
 * show it. Background URL, button mode and colours come from setCouponParams and are read at each
 * bind. A change made after binding therefore needs a refresh to appear.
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

public class ActCouponThreeRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    public CustomActStyleParamsBean styleParams;
    public int btnMode;
    public String imageUrl;

    public ActCouponThreeRvAdapter(List data, Context context) {
        super(LayoutRes.item_custom_act_coupon_child3, data, context);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActIdsData item) {
        // Positions 0, 1 and 2 hide the divider; position 3 onward, and -1 from a failed lookup,
        // show it.
        if (getItemPosition(item) == 0 || 2 == getItemPosition(item) || 1 == getItemPosition(item)) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), imageUrl, (ImageView) helper.getView(IdRes.iv_coupon_bg));

        // Null style params skip these calls, and the views keep their current colours.
        if (styleParams != null) {
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_left_money), getContext()
                    , styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_use_condition), getContext()
                    , styleParams.getCondition_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_name), getContext()
                    , styleParams.getName_font_color(), "#ffd10000");
        }

        // Hidden before setRightBtn gets this view, so it stays hidden unless that call shows it.
        helper.setGone(IdRes.tv_coupon_status, true);
        // Example: min_amount "100" with unit "元" gives "满100元可用"; min_amount is not passed
        // through decimalsRemoveZero here.
        helper.setText(IdRes.tv_coupon_use_condition,"满" + item.getMin_amount() + item.getUnit() + "可用");

        helper.setText(IdRes.tv_coupon_name,item.getName());

        // Only the money value goes through decimalsRemoveZero, with sizes 14, 27, 14, 14.
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_coupon_left_money),
                CommonUtils.decimalsRemoveZero(item.getMoney()), 14, 27, 14, 14);
        ShapeTextView shapeTextView = (ShapeTextView) helper.getView(IdRes.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams
                , item.getIs_receive(), shapeTextView, item.getId(), btnMode);
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item
                , (ImageView) helper.getView(IdRes.tv_coupon_status));
    }

    /**
     * Stores the values convert reads on each bind, so call it before the list binds.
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
