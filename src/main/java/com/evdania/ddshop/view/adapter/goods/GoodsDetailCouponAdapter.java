/*
 * Binds each coupon from the goods-detail discount popup into one row: a new-user tag, a claim
 * button, a collapsible block of limit lines, the formatted amount, a description, a validity
 * range and the name. The button's tap is passed to the adapter's item-child click listener with
 * tv_btn as the child view and the item's list position, so the host decides what a claim does.
 * The limit block is reset on every bind and then toggled by the row itself, because a recycled
 * row would otherwise keep the open or closed state of the coupon it showed before.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 商品优惠 优惠券框
 */
public class GoodsDetailCouponAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean, BaseViewHolder> {

    /**
     * Two-decimal pattern, so 5 formats as 5.00 and 12.345 as 12.35 under the default half-even
     * rounding.
     */
    public DecimalFormat moneyFormat = new DecimalFormat("0.00");

    public GoodsDetailCouponAdapter(List<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean> data) {
        super(LayoutRes.item_goods_detail_coupon_layout, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean item) {
        //是否是新用户
        if ("1".equals(item.getIs_new_guest())) {
            // The tag shows only when is_new_guest is exactly the string "1"; null or any other
            // value takes the else branch.
            helper.setVisible(IdRes.tv_new_user_limit, true);
        } else {
            // setGone with true hides the tag and removes its space, so the rest of the row moves
            // up.
            helper.setGone(IdRes.tv_new_user_limit, true);
        }

        TextView tvBtn = (TextView) helper.getView(IdRes.tv_btn);
        tvBtn.setText(item.getBtn().getName());

        // A coupon at its maximum limit gets an outlined button with pink text. Every other coupon
        // gets a filled gradient button with white text.
        if (item.isMax_limit()) {
            tvBtn.setTextColor(Color.parseColor("#E12A61"));
            tvBtn.setBackgroundResource(DrawableRes.shape_corner_outline_e12a61_13);
        } else {
            tvBtn.setTextColor(Color.parseColor("#ffffff"));
            tvBtn.setBackgroundResource(DrawableRes.shape_corner_ff3250_ffa494_13);
        }

        // A new listener is set on every bind, so a reused view always reports the coupon it is
        // bound to now.
        tvBtn.setOnClickListener(v -> onCouponClick(helper, item, v));

        // Both limit views start hidden on each bind, so a coupon with no limit_info shows none of
        // the previous coupon's lines.
        helper.getView(IdRes.tv_limit).setVisibility(View.GONE);
        helper.getView(IdRes.ll_limit).setVisibility(View.GONE);

        // Joins the lines with a newline between each pair and none at the end, so ["A", "B", "C"]
        // becomes "A\nB\nC".
        if (CommonUtils.isNotEmpty(item.getLimit_info())) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < item.getLimit_info().size(); i++) {
                stringBuffer.append(item.getLimit_info().get(i));
                if (i != item.getLimit_info().size() - 1) {
                    stringBuffer.append("\n");
                }
            }
            helper.setText(IdRes.tv_limit, stringBuffer.toString());
            // The header opens collapsed: the text stays hidden and the down arrow shows.
            helper.getView(IdRes.ll_limit).setVisibility(View.VISIBLE);
            helper.getView(IdRes.iv_arrows_down).setVisibility(View.VISIBLE);
            helper.getView(IdRes.iv_arrows_up).setVisibility(View.GONE);
        }
        // Uses tv_limit's visibility as the only open/closed state. A tap swaps the text's
        // visibility and shows the arrow that matches.
        helper.getView(IdRes.ll_limit).setOnClickListener(v -> {
            if (helper.getView(IdRes.tv_limit).getVisibility() == View.GONE) {
                helper.getView(IdRes.tv_limit).setVisibility(View.VISIBLE);
                helper.getView(IdRes.iv_arrows_down).setVisibility(View.GONE);
                helper.getView(IdRes.iv_arrows_up).setVisibility(View.VISIBLE);
            } else {
                helper.getView(IdRes.tv_limit).setVisibility(View.GONE);
                helper.getView(IdRes.iv_arrows_down).setVisibility(View.VISIBLE);
                helper.getView(IdRes.iv_arrows_up).setVisibility(View.GONE);
            }
        });

        //优惠金额
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_money), item.getMoney(), 10, 25, 12, 12);

        //最小交易金额
        helper.setText(IdRes.tv_min_amount, TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());

        StringBuffer buffer = new StringBuffer();
        // Builds "start - end" when both times are present. If only one is present, it shows that
        // time alone with no dash. If neither is present, it gives an empty string.
        buffer.append(TextUtils.isEmpty(item.getStart_time()) ? "" : item.getStart_time())
                .append(TextUtils.isEmpty(item.getStart_time()) || TextUtils.isEmpty(item.getEnd_time()) ? "" : " - ")
                .append(TextUtils.isEmpty(item.getEnd_time()) ? "" : item.getEnd_time());

        helper.setText(IdRes.tv_time, buffer.toString());
        // Hides the time line only when both ends are empty, so a blank line never takes space.
        if (TextUtils.isEmpty(item.getStart_time()) && TextUtils.isEmpty(item.getEnd_time())) {
            helper.getView(IdRes.tv_time).setVisibility(View.GONE);
        } else {
            helper.getView(IdRes.tv_time).setVisibility(View.VISIBLE);
        }

        //优惠券名称
        helper.setText(IdRes.tv_name, item.getName());
    }

    /**
     * getItemPosition finds the coupon in the adapter's data, so the reported position stays
     * correct after earlier rows are added or removed. Nothing happens when no item-child listener
     * is set.
     */
    public final void onCouponClick(BaseViewHolder helper, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean data, View v) {
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(this, helper.getView(IdRes.tv_btn), getItemPosition(data));
        }
    }
}
