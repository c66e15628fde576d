/*
 * Binds exchange orders to rv_exchange_item_order rows: shop name, goods image and details, two
 * quantity counts, expiration time, and a status badge whose colors follow the status text. It
 * also decides, per row, whether the logs button (stv_logs) and the submit button (stv_submit)
 * appear. The status check runs last, so it can hide submit after the quantity check has shown it.
 */
package com.evdania.ddshop.adapter.exchange;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ExchangeOrderRvAdapter extends BaseQuickAdapter<ExchangeOrderBean, BaseViewHolder> {

    public ExchangeOrderRvAdapter(List<ExchangeOrderBean> data) {
        super(LayoutRes.rv_exchange_item_order, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExchangeOrderBean item) {
        // The shop block and the goods block are each skipped when the bean returns null for them.
        if(item.getShop()!=null){
            holder.setText(IdRes.tv_shop_name,item.getShop().getShop_name());
        }
        if (item.getGoods() != null) {
            Context context = holder.itemView.getContext();
            GlideEngine.loadGoodsImage(context, item.getGoods().getGoods_thumb(), (ImageView) holder.getViewOrNull(IdRes.iv_goods_thumb));
            holder.setText(IdRes.tv_goods_name, item.getGoods().getGoods_name());
            holder.setText(IdRes.tv_goods_attrs, item.getGoods().getGoods_attr());
            // An empty or null attribute hides the attribute line with GONE so it takes no space;
            // otherwise the line is set visible again, because a recycled row may have hidden it.
            if(TextUtils.isEmpty(item.getGoods().getGoods_attr())) {
                holder.setGone(IdRes.tv_goods_attrs, true);
            }else
                holder.setVisible(IdRes.tv_goods_attrs, true);
        }
        // Both counts get an "x " prefix, so a number of 2 shows as "x 2".
        holder.setText(IdRes.tv_goods_number, "x " + item.getNumber());
        holder.setText(IdRes.tv_receive_quantity, "x " + item.getReceive_quantity());
        holder.setText(IdRes.tv_time, item.getExpiration_time());
        // The logs button is shown only when the order has at least one log entry.
        if(item.getLogs()!=null&&item.getLogs().size()>0){
            holder.setVisible(IdRes.stv_logs,true);
        }else holder.setGone(IdRes.stv_logs,true);

        if(item.getLogs()!=null&&item.getLogs().size()>0){
            holder.setVisible(IdRes.stv_logs,true);
        }else holder.setGone(IdRes.stv_logs,true);
        
        // Submit is hidden when the number is the string "0"; any other value, null included,
        // shows it, subject to the status check below.
        if("0".equals(item.getNumber())) {
           holder.setGone(IdRes.stv_submit,true);
        }else holder.setVisible(IdRes.stv_submit,true);

        // This status block must stay after the number check: a finished or unrecognised status
        // hides stv_submit even when the number is nonzero.
        ShapeTextView status = (ShapeTextView) holder.getViewOrNull(IdRes.tv_msg);
        // Only "待提货" (awaiting pickup) leaves submit as the number check set it; "提货完成" (pickup
        // complete) and every other status hide it, and each case sets its own background and text
        // color pair.
        if ("提货完成".equals(item.getStatus())) {
            status.setMSolid(Color.parseColor("#F2FBF8"));
            status.setTextColor(Color.parseColor("#06B67A"));
            holder.setGone(IdRes.stv_submit,true);
        } else if ("待提货".equals(item.getStatus())) {
            status.setMSolid(Color.parseColor("#FFF3F3"));
            status.setTextColor(Color.parseColor("#F71111"));
        } else {
            status.setMSolid(Color.parseColor("#F2F2F2"));
            status.setTextColor(Color.parseColor("#999999"));
            holder.setGone(IdRes.stv_submit,true);
        }
        status.setText(item.getStatus());
    }
}
