/*
 * Binds each coupon entry to the rv_coupon row, filling its title, minimum spend remark, validity
 * range, price, expiry note, tinted use button and new-user tag. Goods and shop limits are shown
 * only when their info is not blank, and the card background changes to fit the limit area under
 * it. After the limit text is set, a one-time pre-draw listener checks how it was laid out and
 * then either hides the arrow or, using isNotSingleShow, expands the text with an up arrow or
 * collapses it to one ellipsized line with a down arrow.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.RadiusDrawableResIds;

public class RedAdapter extends BaseQuickAdapter<RedBean.RedListBean, BaseViewHolder> {

    public RedAdapter(List<RedBean.RedListBean> data) {
        super(LayoutRes.rv_coupon, data);
    }

    /**
     * Two-decimal pattern, so 5 is formatted as 5.00.
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Override
    public void convert(BaseViewHolder viewHolder, RedBean.RedListBean item) {
        // The description line is hidden on every coupon row.
        viewHolder.setGone(IdRes.tv_desc, true);

        final View layoutLimit = viewHolder.itemView.findViewById(IdRes.layout_limit);
        final View llLimitGoods = viewHolder.itemView.findViewById(IdRes.ll_limit_goods);

        if (!TextUtils.isEmpty(item.getSend_type())) {
            item.getSend_type();
        }
        TextView tvLimitGoods = viewHolder.getView(IdRes.tv_limit_goods);
        // Runs just before the next draw, after the text set further down has been laid out, so
        // the line count and ellipsize are known; it removes itself, so it acts once per bind.
        tvLimitGoods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                TextView helperTvLimitGoods = viewHolder.getView(IdRes.tv_limit_goods);
                helperTvLimitGoods.getViewTreeObserver().removeOnPreDrawListener(this);
                // With no limit text there is nothing to expand or collapse.
                if (TextUtils.isEmpty(helperTvLimitGoods.getText().toString())) {
                    // Returning false cancels this draw pass, and the layout changes made here are
                    // then drawn in the following pass.
                    return false;
                }
                // Text already ellipsized at the end is treated as too long, so the arrow is shown
                // and isNotSingleShow picks expanded (up arrow) or one line (down arrow).
                if (TextUtils.TruncateAt.END == helperTvLimitGoods.getEllipsize()) { //本身就是省略号结束
                    if (item.isNotSingleShow()) {
                        viewHolder.setVisible(IdRes.iv_arraws_icon, true);
                        helperTvLimitGoods.setSingleLine(false);
                        ((ImageView) viewHolder.getView(IdRes.iv_arraws_icon)).setImageResource(ArrowIconResIds.arrows_up_icon);
                    } else {
                        viewHolder.setVisible(IdRes.iv_arraws_icon, true);
                        helperTvLimitGoods.setSingleLine(true);
                        helperTvLimitGoods.setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView) viewHolder.getView(IdRes.iv_arraws_icon)).setImageResource(ArrowIconResIds.arrows_down_icon);
                    }
                } else if (1 == helperTvLimitGoods.getLineCount()) {
                    viewHolder.setGone(IdRes.iv_arraws_icon, true);
                } else {
                    if (item.isNotSingleShow()) {
                        viewHolder.setVisible(IdRes.iv_arraws_icon, true);
                        helperTvLimitGoods.setSingleLine(false);
                        ((ImageView) viewHolder.getView(IdRes.iv_arraws_icon)).setImageResource(ArrowIconResIds.arrows_up_icon);
                    } else {
                        viewHolder.setVisible(IdRes.iv_arraws_icon, true);
                        helperTvLimitGoods.setSingleLine(true);
                        helperTvLimitGoods.setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView) viewHolder.getView(IdRes.iv_arraws_icon)).setImageResource(ArrowIconResIds.arrows_down_icon);
                    }
                }
                return false;
            }
        });


        // All limit views start hidden and are shown only when their info is not blank.
        layoutLimit.setVisibility(View.GONE);
        ((TextView) viewHolder.getView(IdRes.tv_limit_shop)).setVisibility(View.GONE);
        llLimitGoods.setVisibility(View.GONE);
        if (!CommonUtils.isBlank(item.getLimit_info())) {
            llLimitGoods.setVisibility(View.VISIBLE);
            tvLimitGoods.setText(item.getLimit_title() + item.getLimit_info());
        }

        if (!CommonUtils.isBlank(item.getLimit_shop_info())) {
            ((TextView) viewHolder.getView(IdRes.tv_limit_shop)).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.getView(IdRes.tv_limit_shop)).setText(item.getLimit_shop_title() + item.getLimit_shop_info());
        }

        // When either limit line shows, the card uses the drawable with only the top corners
        // rounded, so the limit area below joins it; otherwise it uses the fully rounded card.
        if (((TextView) viewHolder.getView(IdRes.tv_limit_shop)).getVisibility() == View.VISIBLE || llLimitGoods.getVisibility() == View.VISIBLE) {
            layoutLimit.setVisibility(View.VISIBLE);
            ((ConstraintLayout) viewHolder.getView(IdRes.content_view)).setBackgroundResource(DrawableRes.radius_white_tl_tr5dp);
        } else {
            layoutLimit.setVisibility(View.GONE);
            ((ConstraintLayout) viewHolder.getView(IdRes.content_view)).setBackgroundResource(RadiusDrawableResIds.lv_radius_white_5dp);
        }

        //不适用本店
        ((TextView) viewHolder.getView(IdRes.tv_store)).setVisibility(View.GONE);

        ((TextView) viewHolder.getView(IdRes.tv_title)).setText(TextUtils.isEmpty(item.getType_name()) ? "" : item.getType_name());
        ((TextView) viewHolder.getView(IdRes.tv_remark)).setText(TextUtils.isEmpty(item.getMin_goods_amount()) ? "满0元可用" : "满" + item.getMin_goods_amount() + "元可用");
        ((TextView) viewHolder.getView(IdRes.tv_time)).setText(String.format("%s~%s", item.getUse_start_date_format(), item.getUse_end_date_format()));
        CommonUtils.formatAmountWithoutUnit(((TextView) viewHolder.getView(IdRes.tv_price)), item.getType_money(), 18, 12, 12, Color.parseColor("#f71111"));

        if (!TextUtils.isEmpty(item.getInfo())) {
            viewHolder.getView(IdRes.tv_expire).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.getView(IdRes.tv_expire)).setText(item.getInfo());
        } else {
            viewHolder.getView(IdRes.tv_expire).setVisibility(View.GONE);

        }

        // The use button's background is tinted with the app's main color.
        viewHolder.getView(IdRes.btn_use).getBackground().setTint(CommonUtils.getMainColor());
        // Hidden first, then shown only when is_new_guest is exactly "1".
        viewHolder.setGone(IdRes.tv_new_user_yellow, true);

        if ("1".equals(item.getIs_new_guest())) {
            viewHolder.setVisible(IdRes.tv_new_user_yellow, true);
        }
    }


}
