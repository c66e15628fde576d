/*
 * Binds each coupon from ArchBean.DataBean into a list row. Status 1 gives the unavailable look,
 * and the "如果不可用时" comment calls that state not usable. Each convert call first hides the new-user
 * tag. It shows the tag again when is_new_guest is "1", grey or yellow by status. The same status
 * test picks the row background and the price colour. It then writes the amount through
 * CommonUtils.formatAmount, the condition or description text, the validity period and the
 * bracketed info. Each view it touches is set on every path, so a reused holder never keeps an
 * earlier coupon's state.
 */
package com.evdania.ddshop.view.adapter.cart;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class ArchCouponAdapter extends BaseQuickAdapter<ArchBean.DataBean, BaseViewHolder> {

    public DecimalFormat decimalFormat;

    public ArchCouponAdapter(List data) {
        super(LayoutRes.item_arch_coupon_layout, data);
        // Two-decimal pattern, so 5 formats as "5.00" and 1.5 as "1.50".
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public void convert(BaseViewHolder helper, ArchBean.DataBean item) {
        // Reset to hidden on every bind because holders are reused; only the is_new_guest checks
        // below can show it again.
        helper.setGone(IdRes.tv_new_user_yellow, true);
        //如果不可用时
        if (item.getStatus() == 1){

            // Start and end colours are both #cccccc, so the tag is a flat grey on an unavailable
            // coupon.
            if ("1".equals(item.getIs_new_guest())) {
                //新用户专享标签默认情况下是hint的，不可见的；如果是新用户专享就可见了
                //标签可见时也需要处理，颜色统一灰色
                helper.setVisible(IdRes.tv_new_user_yellow, true);
                ((ShapeTextView)helper.getView(IdRes.tv_new_user_yellow))
                        .setMGradientStartColor(Color.parseColor("#cccccc"));
                ((ShapeTextView)helper.getView(IdRes.tv_new_user_yellow))
                        .setMGradientEndColor(Color.parseColor("#cccccc"));
            }
            helper.setBackgroundResource(IdRes.ll_status, DrawableRes.icon_coupon_not_get);
        }else {
            //根据新用户专享字段显示新用户专享标签
            if ("1".equals(item.getIs_new_guest())) {
                //新用户专享标签默认情况下是hint的，不可见
                helper.setVisible(IdRes.tv_new_user_yellow, true);
                ((ShapeTextView)helper.getView(IdRes.tv_new_user_yellow))
                        .setMGradientStartColor(Color.parseColor("#FCB011"));
                ((ShapeTextView)helper.getView(IdRes.tv_new_user_yellow))
                        .setMGradientEndColor(Color.parseColor("#FDC95E"));
            }
            helper.setBackgroundResource(IdRes.ll_status, DrawableRes.icon_coupon_can_get);
        }

        int priceTextColor = 0xFFF71111;
        // Red price by default, dark grey when status is 1, matching the unavailable background
        // chosen above.
        if (item.getStatus() == 1){
            priceTextColor = 0xFF333333;
        }
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_money),
                item.getMoney(),10,18,12,12,priceTextColor);

        StringBuffer tvCondition = new StringBuffer();
        // Example: min_amount "100" with an empty unit gives "满100元可用"; a non-empty unit replaces
        // 元.
        tvCondition.append("满").append(item.getMin_amount())
                .append(TextUtils.isEmpty(item.getUnit())?"元":item.getUnit()).append("可用");

        // A non-empty desc replaces the generated condition; the period reads start_time + " - " +
        // end_time.
        helper.setText(IdRes.tv_min_amount,
                TextUtils.isEmpty(item.getDesc())?tvCondition.toString():item.getDesc())
                .setText(IdRes.tv_time, item.getStart_time() + " - " + item.getEnd_time());
        // Info is wrapped in brackets, so info "x" shows "(x)". When info is empty,
        // tv_min_amount_limit is cleared.
        if (!TextUtils.isEmpty(item.getInfo())){
            StringBuffer infoBuffer = new StringBuffer();
            infoBuffer.append("(")
                    .append(item.getInfo())
                    .append(")");
            helper.setText(IdRes.tv_min_amount_limit, infoBuffer.toString());
        } else {
            // Needed because a reused holder would otherwise keep the previous item's bracketed
            // info.
            helper.setText(IdRes.tv_min_amount_limit, "");
        }
    }
}
