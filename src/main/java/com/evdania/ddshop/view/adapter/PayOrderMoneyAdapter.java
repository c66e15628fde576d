/*
 * Binds one OrderMoneyBean to a row: its title, its content text in red or dark gray, and the
 * visibility of an arrow and a button. When the button shows, the arrow and the content text are
 * hidden, even if the bean's own flags would show them.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.OrderMoneyBean;

import unnamed.IdRes;

public class PayOrderMoneyAdapter extends BaseQuickAdapter<OrderMoneyBean, BaseViewHolder> {


    @Override
    public void convert(BaseViewHolder holder, OrderMoneyBean orderMoneyBean) {
        ImageView iv_order_right= holder.getView(IdRes.iv_order_right);
        TextView tv_order_btn=holder.getView(IdRes.tv_order_btn);
        TextView tv_order_title=holder.getView(IdRes.tv_order_title);
        TextView tv_order_details=holder.getView(IdRes.tv_order_details);
        iv_order_right.setVisibility(orderMoneyBean.isShowClickTriangle()?View.VISIBLE:View.GONE);
        tv_order_btn.setVisibility(orderMoneyBean.isShowBtn()?View.VISIBLE:View.GONE);
        tv_order_title.setText(orderMoneyBean.getTilte());
        tv_order_details.setText(orderMoneyBean.getContent());
        tv_order_details.setTextColor(Color.parseColor(orderMoneyBean.isShowRedContent()?"#F71111":"#333333"));
        // This runs after the visibility flags, so it overrides the arrow setting from
        // isShowClickTriangle.
        if(orderMoneyBean.isShowBtn()){
            iv_order_right.setVisibility(View.GONE);
            tv_order_details.setVisibility(View.GONE);
        }
    }

    /**
     * The constructor passes 0 as the layout id to the base adapter.
     */
    protected PayOrderMoneyAdapter() {
        super(0);
    }
}
