/*
 * Renders one coupon per row on a plain BaseQuickAdapter, without the countdown base used by the
 * other coupon adapters. setCouponParams stores the button mode, shared background URL and style
 * colours, and convert reads them at bind time. Each row shows the amount, the name, a condition
 * line and a usage-time line from CustomCouponAndEnvelopeUtils.setCouponTimeUI. The same helper
 * draws the button and the status icon.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class ActCouponSingle1RvAdapter extends BaseQuickAdapter<CustomActIdsData, BaseViewHolder> {
    public CustomActStyleParamsBean styleParams;
    public int btnMode;
    public String imageUrl;

    public ActCouponSingle1RvAdapter(List data, Context context) {
        super(LayoutRes.item_custom_act_coupon_child1_1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActIdsData item) {
        int position = getItemPosition(item);
        // Only the first row hides its divider; other positions, and -1 from a failed lookup, show
        // it.
        if (position == 0) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), imageUrl, (ImageView) helper.getView(IdRes.iv_coupon_bg));

        // Four text colours come from the style params, with the time line paired with "#666666"
        // and the others with "#ffd10000". Null params leave the existing colours.
        if (styleParams != null) {
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_left_money), getContext(),
                    styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_name), getContext(),
                    styleParams.getName_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_desc), getContext()
                    , styleParams.getCondition_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_coupon_use_time), getContext()
                    , styleParams.getTime_font_color(), "#666666");
        }

        // Hidden before setRightBtn gets this view, so it stays hidden unless that call shows it.
        helper.setGone(IdRes.tv_coupon_status, true);
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_coupon_left_money),
                CommonUtils.decimalsRemoveZero(item.getMoney()), 20, 36, 20, 20);
        helper.setText(IdRes.tv_coupon_name,item.getName());
        // Both the min amount and the money value pass through decimalsRemoveZero before display.
        helper.setText(IdRes.tv_coupon_desc,"满" + CommonUtils.decimalsRemoveZero(item.getMin_amount()) + item.getUnit() + "可用");

        CustomCouponAndEnvelopeUtils.setCouponTimeUI(item, (TextView) helper.getView(IdRes.tv_coupon_use_time));
        ShapeTextView shapeTextView = (ShapeTextView) helper.getView(IdRes.stv_right_btn);
        // Unlike ActCouponDoubleRvAdapter, no style index is passed to the button helper.
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams,
                item.getIs_receive(), shapeTextView, item.getId(), btnMode);
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item,
                (ImageView) helper.getView(IdRes.tv_coupon_status));
    }

    /**
     * Call this before the list binds, or refresh afterwards, because convert reads these fields
     * on each bind.
     */
    public void setCouponParams(int btnMode, String imageUrl,
                                CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.btnMode = btnMode;
        this.imageUrl = imageUrl;
    }
}
