/*
 * Shows one exchange log entry per rv_exchange_item_logs row, writing its order number and goods
 * count into two text views; it keeps no state beyond the list passed to the constructor.
 */
package com.evdania.ddshop.adapter.exchange;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ExchangeLogsRvAdapter extends BaseQuickAdapter<ExchangeOrderBean.LogsDataBean, BaseViewHolder> {

    public ExchangeLogsRvAdapter(List<ExchangeOrderBean.LogsDataBean> data) {
        super(LayoutRes.rv_exchange_item_logs, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExchangeOrderBean.LogsDataBean item) {
        holder.setText(IdRes.tv_order_sn,item.getOrder_sn());
        // The goods number is passed straight to setText, so it appears exactly as the bean
        // returns it, with no prefix.
        holder.setText(IdRes.tv_order_number,item.getGoods_number());
    }
}
