/*
 * Shows each order returned to the assistant as one block of coloured label and value text, plus a
 * row of action buttons. convert builds the text from the order info and the first goods entry. It
 * then fills a horizontal nested AiAssistantOrderBottomBtnRvAdapter with the order's buttons. A
 * button tap reaches OrderActionListener with the button alias, order id, the source given at
 * construction and the order's position.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.LayoutRes;
import unnamed.IdRes;

public class AiAssistantChatOrderAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean, BaseViewHolder> {
    /**
     * Null until setOrderListener is called; button taps are ignored while it is null.
     */
    public OrderActionListener orderListener;
    /**
     * i is stored as source and returned unchanged in every action callback; the chat adapter
     * passes its own row position.
     */
    public AiAssistantChatOrderAdapter(List<OrderBean.OrderListBean.DataBean> data, int i) {
        super(LayoutRes.rv_item_ai_chat_order, data);
        source = i;
    }
    @Override
    public void convert(BaseViewHolder holder, OrderBean.OrderListBean.DataBean item) {
        // Delegates to the payload variant with an empty list; that variant does not read
        // payloads.
        convert(holder, item, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder holder, OrderBean.OrderListBean.DataBean item, List payloads) {

        // Only the first goods entry contributes: its name plus a trailing space, and its number
        // followed by its unit (number 2 and unit "box" give "2box"). With no goods, both stay
        // empty.
        StringBuilder goodsNames = new StringBuilder();
        StringBuilder goodsNumbers = new StringBuilder();
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            goodsNames.append(item.getGoods().get(0).getGoods_name()).append(" ");
            goodsNumbers.append(item.getGoods().get(0).getGoods_number()).append(item.getGoods().get(0).getUnit());
        }

        // Labels are grey and values keep the default colour. The two-character labels carry a
        // white "占位" between their characters, which pads them to the width of the four-character
        // labels.
        CharSequence orderMsg = new ColorTextBuilder()
                .appendColored("订单编号：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getOrder_sn())
                .appendColored("\n订单状态：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getMsg())
                .appendColored("\n商品名称：", Color.parseColor("#999999"))
                .append(goodsNames.toString())
                .appendColored("\n下单时间：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getAdd_time())
                .appendColored("\n数", Color.parseColor("#999999"))
                .appendColored("占位", Color.parseColor("#ffffff"))
                .appendColored("量：", Color.parseColor("#999999"))
                .append(goodsNumbers.toString())
                .appendColored("\n价", Color.parseColor("#999999"))
                .appendColored("占位", Color.parseColor("#ffffff"))
                .appendColored("格：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getOrder_amount())
                .append("元")
                .build();
        holder.setText(IdRes.tv_order_msg, orderMsg);


        RecyclerView rv_bottom_btn = holder.getView(IdRes.rv_bottom_btn);

        // Orders with an empty button list hide the button bar instead.
        if (item.getButton().size() > 0) {
            List<OrderBean.OrderListBean.DataBean.ButtonBean> selectBtnNames = new ArrayList<>();

            holder.setGone(IdRes.ll_bottom_btn, false);

            selectBtnNames = item.getButton();

            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
            gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_bottom_btn.setLayoutManager(gridLayoutManager);


            // compact true and highlightLast false, so every button here gets the grey stroke and
            // text.
            AiAssistantOrderBottomBtnRvAdapter orderBottomBtnAdapter1 = new AiAssistantOrderBottomBtnRvAdapter(item.getButton(),
                    true,
                    false);

            rv_bottom_btn.setAdapter(orderBottomBtnAdapter1);
            rv_bottom_btn.setNestedScrollingEnabled(false);


            orderBottomBtnAdapter1.setList(selectBtnNames);

            // The listener is read at tap time, so one set after binding still receives later
            // taps; position is this order's index found by getItemPosition.
            orderBottomBtnAdapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (AiAssistantChatOrderAdapter.getOrderListener(AiAssistantChatOrderAdapter.this) != null) {
                        AiAssistantChatOrderAdapter.OrderActionListener orderActionListener = AiAssistantChatOrderAdapter.getOrderListener(AiAssistantChatOrderAdapter.this);

                        orderActionListener.onOrderAction(
                                ( orderBottomBtnAdapter1.getItem(position)).getAlias(),
                                item.getOrder_info().getOrder_id(),
                                AiAssistantChatOrderAdapter.getSource(AiAssistantChatOrderAdapter.this),
                                AiAssistantChatOrderAdapter.this.getItemPosition(item));

                    }
                }
            });

        } else {
            holder.setGone(IdRes.ll_bottom_btn, true);
        }
    }
    /**
     * Chat row position given at construction, reported back as source in callbacks.
     */
    public int source;

    public static OrderActionListener getOrderListener(AiAssistantChatOrderAdapter adapter) {
        return adapter.orderListener;
    }

    public static int getSource(AiAssistantChatOrderAdapter adapter) {
        return adapter.source;
    }

    public void setOrderListener(OrderActionListener listener) {
        this.orderListener = listener;
    }
    /**
     * alias is the tapped button's alias (such as "can_pay"), orderId the order's id, source the
     * constructor value, and position the order's index in this adapter.
     */
    public interface OrderActionListener {
        void onOrderAction(String alias, String orderId, int source, int position);
    }
}
