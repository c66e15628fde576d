/*
 * Renders coupons in a countdown-capable list whose rows share one background image and one style
 * configuration. setCouponParams stores the style index, button mode, background URL and colours.
 * convert reads them at bind time, so values set after rows are bound appear only on the next
 * bind. Each row gets a divider by list position, optional style colours, a condition line, an
 * amount, and a scope label from the coupon type. CustomCouponAndEnvelopeUtils draws its button
 * and status icon.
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

public class ActCouponDoubleRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    public CustomActStyleParamsBean styleParams;
    public int styleIndex;
    public int btnMode;
    public String imageUrl;

    public ActCouponDoubleRvAdapter(List data, Context context) {
        super(LayoutRes.item_custom_act_coupon_child2, data, context);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActIdsData item) {
        // getItemPosition looks the item up in the data list. Positions 0 and 1 hide the divider,
        // and later positions or a failed lookup (-1) show it.
        if (getItemPosition(item) == 0 || 1 == getItemPosition(item)) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(),imageUrl,(ImageView) helper.getView(IdRes.iv_coupon_bg));

        // With no style params these calls are skipped, and the text keeps the colour the view
        // already has.
        if (styleParams != null) {
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_desc), getContext(), styleParams.getName_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_category_name), getContext(), styleParams.getCondition_font_color(), "#ffd10000");
        }

        // Hidden before setRightBtn receives this same view, so it stays hidden unless that call
        // shows it.
        helper.setGone(IdRes.tv_coupon_status, true);
        // Example: min_amount "100" with unit "元" gives "满100元可用"; min_amount is used as is here.
        helper.setText(IdRes.tv_coupon_desc,"满" + item.getMin_amount() + item.getUnit() + "可用");
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_coupon_left_money),
                CommonUtils.decimalsRemoveZero(item.getMoney()),
                17, 35, 17, 17);
        // "2" means only specified categories and "3" only specified products; any other type,
        // null included, gets the all-categories label.
        if ("2".equals(item.getType())) {
            helper.setText(IdRes.tv_coupon_category_name,"限指定品类可用");
        } else if ("3".equals(item.getType())) {
            helper.setText(IdRes.tv_coupon_category_name,"限指定商品可用");
        } else {
            helper.setText(IdRes.tv_coupon_category_name,"全品类可用");
        }
        ShapeTextView shapeTextView = (ShapeTextView) helper.getView(IdRes.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams, styleIndex, item.getIs_receive(),
                shapeTextView, item.getId(), btnMode);
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, (ImageView) helper.getView(IdRes.tv_coupon_status));
    }

    public void setCouponParams(int styleIndex, int btnMode, String imageUrl,
                                CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.styleIndex = styleIndex;
        this.btnMode = btnMode;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onCountDownFinish() {

    }
}
