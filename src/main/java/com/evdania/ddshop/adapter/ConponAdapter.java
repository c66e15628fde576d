/*
 * Binds coupon cards: title, shop, threshold or description text, validity range, amount, expiry
 * badge, new-user tag and an optional limit block for restricted goods and shops. Every optional
 * view is first reset to hidden and then shown according to the bean's values, because holders are
 * recycled. The goods-limit text gets a one-shot pre-draw listener that, once the text is laid
 * out, decides whether the expand/collapse arrow is needed and applies the bean's isNotSingleShow
 * state to the text and arrow.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.RadiusDrawableResIds;

public class ConponAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {
    /**
     * Two fixed decimals, e.g. 5 formats as "5.00" and 3.456 as "3.46".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    /**
     * The raw list is handed straight to BaseQuickAdapter as the coupon data.
     */
    public ConponAdapter( List list) {
        super(LayoutRes.rv_coupon, list);
    }

    @Override
    public void convert( BaseViewHolder holder, CouponBean.CouponListBean bean) {
        // tv_desc starts gone and is shown again only by the style_type check at the end of
        // convert.
        holder.setGone(IdRes.tv_desc,true);
        LinearLayout layoutLimit = holder.itemView.findViewById(IdRes.layout_limit);
        LinearLayout layout_job_company = holder.itemView.findViewById(IdRes.ll_limit_goods);
        ((TextView)holder.getView(IdRes.tv_limit_goods)).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ((TextView)holder.getView(IdRes.tv_limit_goods)).getViewTreeObserver().removeOnPreDrawListener(this);
                // Empty text needs no arrow handling, so the listener stops here.
                if (TextUtils.isEmpty(((TextView)holder.getView(IdRes.tv_limit_goods)).getText().toString())) {
                    return false;
                }
                // When the view already ellipsizes at the end, the arrow always shows and
                // isNotSingleShow picks the form: true lets the text wrap over several lines with
                // the up arrow, false keeps one line ending in an ellipsis with the down arrow.
                if (TextUtils.TruncateAt.END == ((TextView)holder.getView(IdRes.tv_limit_goods)).getEllipsize()) {
                    if(bean.isNotSingleShow()){
                        holder.setVisible(IdRes.iv_arraws_icon,true);
                        ((TextView)holder.getView(IdRes.tv_limit_goods)).setSingleLine(false);
                        ((ImageView)holder.getView(IdRes.iv_arraws_icon)).setImageResource(ArrowIconResIds.arrows_up_icon);
                    }else {
                        holder.setVisible(IdRes.iv_arraws_icon,true);
                        ((TextView)holder.getView(IdRes.tv_limit_goods)).setSingleLine(true);
                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView)holder.getView(IdRes.iv_arraws_icon)).setImageResource(ArrowIconResIds.arrows_down_icon);
                    }
                } else {
                    // Without end ellipsizing, text that fits on one line needs no arrow; longer
                    // text gets the same expanded or collapsed choice as above.
                    if(1==((TextView)holder.getView(IdRes.tv_limit_goods)).getLineCount()){
                        holder.setGone(IdRes.iv_arraws_icon,true);
                    }else{
                        if(bean.isNotSingleShow()){
                            holder.setVisible(IdRes.iv_arraws_icon,true);
                            ((TextView)holder.getView(IdRes.tv_limit_goods)).setSingleLine(false);
                            ((ImageView)holder.getView(IdRes.iv_arraws_icon)).setImageResource(ArrowIconResIds.arrows_up_icon);
                        }else {
                            holder.setVisible(IdRes.iv_arraws_icon,true);
                            ((TextView)holder.getView(IdRes.tv_limit_goods)).setSingleLine(true);
                            ((TextView) holder.getView(IdRes.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);
                            ((ImageView)holder.getView(IdRes.iv_arraws_icon)).setImageResource(ArrowIconResIds.arrows_down_icon);
                        }
                    }
                }
                return false;
            }
        });
        // Both limit rows and their container are hidden before the bean is checked, so a recycled
        // card never shows another coupon's limits.
        layoutLimit.setVisibility(View.GONE);
        holder.getView(IdRes.tv_limit_shop).setVisibility(View.GONE);
        layout_job_company.setVisibility(View.GONE);

        // Blank limit info keeps the goods row hidden; otherwise the text is limit_title followed
        // directly by limit_info.
        if (!CommonUtils.isBlank(bean.getLimit_info())) {
            layout_job_company.setVisibility(View.VISIBLE);
            ((TextView)holder.getView(IdRes.tv_limit_goods)).setText(bean.getLimit_title() + bean.getLimit_info());
        }
        if (!CommonUtils.isBlank(bean.getLimit_shop_info())) {
            holder.getView(IdRes.tv_limit_shop).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(IdRes.tv_limit_shop)).setText(bean.getLimit_shop_title() + bean.getLimit_shop_info());
        }
        // The container shows if either limit row is visible, and the content background switches
        // between two drawables to match whether the limit block is present.
        if ( holder.getView(IdRes.tv_limit_shop).getVisibility() == View.VISIBLE || layout_job_company.getVisibility() == View.VISIBLE) {
            layoutLimit.setVisibility(View.VISIBLE);
            ((ConstraintLayout)holder.getView(IdRes.content_view)).setBackgroundResource(RadiusDrawableResIds.radius_white_tl_tr5dp);
        } else {
            layoutLimit.setVisibility(View.GONE);
            ((ConstraintLayout)holder.getView(IdRes.content_view)).setBackgroundResource(DrawableRes.lv_radius_white_5dp);
        }
        ((TextView)holder.getView(IdRes.tv_title)).setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        ((TextView)holder.getView(IdRes.tv_store)).setText(TextUtils.isEmpty(bean.getShop_name()) ? "" : bean.getShop_name());
        //设置备注
        if (TextUtils.isEmpty(bean.getDesc())) {
            // Without a desc the remark is a threshold line: unit defaults to "元" and a missing
            // min_amount reads as 0, so min_amount "100" with no unit gives "满100元可用". A non-empty
            // desc replaces this text.
            String unit = "元";
            if (TextUtils.isEmpty(bean.getUnit())) {
                unit = "元";
            } else {
                unit = bean.getUnit();
            }
            ((TextView)holder.getView(IdRes.tv_remark)).setText(TextUtils.isEmpty(bean.getMin_amount()) ? "满0" + unit + "可用" : "满" + bean.getMin_amount() + unit + "可用");
        } else {
            ((TextView)holder.getView(IdRes.tv_remark)).setText(bean.getDesc());
        }

        ((TextView)holder.getView(IdRes.tv_time)).setText(bean.getStart_time() + "~" + bean.getEnd_time());
        // The amount is formatted by CommonUtils.formatAmountWithoutUnit with sizes 18, 12 and 12
        // and the colour #f71111.
        CommonUtils.formatAmountWithoutUnit((TextView)holder.getView(IdRes.tv_price), bean.getMoney(), 18,12,12,Color.parseColor("#f71111"));
        // Only order "3" shows the "即将过期" badge; any other value, including null, hides it.
        if ("3".equals(bean.getOrder())) {
            holder.getView(IdRes.tv_expire).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(IdRes.tv_expire)).setText("即将过期");
        } else {
            holder.getView(IdRes.tv_expire).setVisibility(View.GONE);
        }
        // The use button's background is tinted with the main colour on every bind.
        holder.getView(IdRes.btn_use).getBackground().setTint(CommonUtils.getMainColor());
        //是否只能新用户领取
        holder.setGone(IdRes.tv_new_user_yellow,true);
        // The new-user tag, hidden just above, shows only when is_new_guest is "1".
        if ("1".equals(bean.getIs_new_guest())) {
            holder.setVisible(IdRes.tv_new_user_yellow,true);
        }
        // Both conditions are needed; otherwise tv_desc stays gone from the reset at the top of
        // convert.
        if("3".equals(bean.getStyle_type())&&!CommonUtils.isBlank(bean.getDesc_show())){
            holder.setText(IdRes.tv_desc,bean.getDesc_show());
            holder.setVisible(IdRes.tv_desc,true);
        }
    }

}
