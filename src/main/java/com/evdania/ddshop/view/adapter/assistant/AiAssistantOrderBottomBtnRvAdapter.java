/*
 * Styles each order action button: the text comes from the bean, and the stroke and text colour
 * depend on the alias and on highlightLast. Only can_pay, can_evaluate, can_ship, deposit_can_pay
 * and show_again can be highlighted, and only when highlightLast is set and the button is last;
 * every other case is grey.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.IdRes;

public class AiAssistantOrderBottomBtnRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.ButtonBean, BaseViewHolder> {

    public boolean compact;
    /**
     * When false, every button uses the grey stroke #666666 and text #333333.
     */
    public boolean highlightLast;

    public AiAssistantOrderBottomBtnRvAdapter(List<OrderBean.OrderListBean.DataBean.ButtonBean> data, boolean compact, boolean highlightLast) {
        super(LayoutRes.rv_item_order_ai_bottom_btn, data);
        this.compact = compact;
        this.highlightLast = highlightLast;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, OrderBean.OrderListBean.DataBean.ButtonBean item) {

        ShapeTextView tvText = holder.getView(IdRes.tv_text);
        tvText.setText(item.getText());

        // Example: for buttons [show_again, can_pay] with highlightLast true, can_pay gets
        // CommonUtils.getMainColor() and show_again stays grey; if the last alias is outside this
        // group, no button is highlighted.
        switch (item.getAlias()) {
            case "can_pay":
            case "can_evaluate":
            case "can_ship":
            case "deposit_can_pay":
            case "show_again":
                if (highlightLast) {
                    // getItemPosition looks the bean up in the data, so equal beans resolve to the
                    // first match.
                    if (getItemPosition(item) == getItemCount() - 1) {
                        tvText.setMStroke(CommonUtils.getMainColor());
                        tvText.setTextColor(CommonUtils.getMainColor());
                    } else {
                        tvText.setMStroke(Color.parseColor("#666666"));
                        tvText.setTextColor(Color.parseColor("#333333"));
                    }
                } else {
                    tvText.setMStroke(Color.parseColor("#666666"));
                    tvText.setTextColor(Color.parseColor("#333333"));
                }
                break;
            default:
                tvText.setMStroke(Color.parseColor("#666666"));
                tvText.setTextColor(Color.parseColor("#333333"));
                break;

        }
    }
}
