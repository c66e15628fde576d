/*
 * Binds each order to a card showing its goods in a nested list, order number, time and status
 * message. It also shows either a presale deposit/balance block or a split total amount, the shop
 * name, the latest logistics line, a fixed evaluation row, action buttons and a group-buy block
 * with avatars and a countdown. Clicks either start activities directly or go to the two listener
 * interfaces the host registers. The countdown rests on shared state: startCountdown fixes
 * currentTime and starts a one-second Timer. Each tick lowers every group's end_time and calls
 * notifyItemChanged with the "notifyTime" payload, which makes the payload convert redraw only the
 * countdown text.
 */
package com.evdania.ddshop.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantOrderBottomBtnRvAdapter;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.evdania.ddshop.widget.star.SimpleRatingBarCustomImage;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class OrderRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean, BaseViewHolder> {

    /**
     * Set by the host through the setters near the end of the class; while either is null, the
     * matching clicks do nothing.
     */
    public OnOrderButtonClickListener orderButtonClickListener;
    public OnShopClickListener shopClickListener;

    public List list=new ArrayList();
    /**
     * Reference time in the same units as group end_time. While it is 0, convert loads it from the
     * first group's now_time it sees, and the timer skips its tick. Ticks never advance it; they
     * shrink each end_time instead, so end_time minus currentTime is the time left.
     */
    public long currentTime = 0;

    /**
     * Kept so cancelTimer can stop the running timer before another starts; it is null when no
     * timer runs.
     */
    public Timer refreshTimer;

    public OrderRvAdapter(List<OrderBean.OrderListBean.DataBean> list) {
        super(LayoutRes.rv_item_order, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, OrderBean.OrderListBean.DataBean b) {
        // A full bind passes an empty payload list, so the countdown-only shortcut in the payload convert never
        // applies here.
        convert(baseViewHolder, b,new ArrayList());
    }


    @Override
    public void convert(BaseViewHolder holder, final OrderBean.OrderListBean.DataBean b, List list) {
        // The holder is marked non-recyclable, so RecyclerView does not reuse this item's view for
        // another position; every bind here creates fresh nested adapters and listeners on it.
        holder.setIsRecyclable(false);
        RecyclerView recyclerView = holder.getView(IdRes.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderBean.OrderListBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();
        OrderImageRvAdapter orderImageRvAdapter = new OrderImageRvAdapter(goodsBeanList, b);
        // With more than three goods, only the first three are listed and the expand row shows the
        // rest as a count. For example, 5 goods show 3 rows and a label carrying 2.
        if (b.getGoods().size() > 3) {
            goodsBeanList.add(b.getGoods().get(0));
            goodsBeanList.add(b.getGoods().get(1));
            goodsBeanList.add(b.getGoods().get(2));
            holder.getView(IdRes.ll_show_remaining).setVisibility(View.VISIBLE);
            // The click handler refills the same list the nested adapter was built on, so
            // notifyDataSetChanged shows every item without a new adapter, and the expand row
            // hides itself.
            holder.getView(IdRes.ll_show_remaining).setOnClickListener(v -> {
                goodsBeanList.clear();
                goodsBeanList.addAll(b.getGoods());
                holder.getView(IdRes.ll_show_remaining).setVisibility(View.GONE);
                orderImageRvAdapter.notifyDataSetChanged();
            });
            holder.setText(IdRes.tv_show_remaining_num, String.format("查看剩余%s个商品", String.valueOf(b.getGoods().size() - 3)));
        } else {
            goodsBeanList.addAll(b.getGoods());
            holder.getView(IdRes.ll_show_remaining).setVisibility(View.GONE);
        }
        orderImageRvAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(b,adapter,view,position));
        recyclerView.setAdapter(orderImageRvAdapter);
        // Touches on the nested goods list are passed to the card's own onTouchEvent, so pressing
        // the goods area acts like pressing the card.
        recyclerView.setOnTouchListener((view, motionEvent) -> holder.itemView.onTouchEvent(motionEvent));

        holder.setText(IdRes.tv_order_sn, "订单号: " + b.getOrder_info().getOrder_sn())
                .setText(IdRes.tv_add_time, b.getOrder_info().getAdd_time());
        TextView textView = (TextView) holder.getView(IdRes.tv_msg);
        textView.setText(b.getOrder_info().getMsg());
        if (b.getOrder_info().isMsg_gray()) {
            textView.setTextColor(Color.parseColor("#999999"));
        } else {
            textView.setTextColor(Color.parseColor("#F71111"));
        }
        // Only the presale type "buy_type_deposit" gets the deposit/balance block; any other
        // value, or an empty one, gets the plain amount row.
        if (!TextUtils.isEmpty(b.getPre_info().getPre_sale_type()) && b.getPre_info().getPre_sale_type().equals("buy_type_deposit")) {
            bindPresellInfo(holder, b);
            holder.setGone(IdRes.ll_presell, false);
            holder.setGone(IdRes.ll_normal_counts, true);
        } else {
            holder.setGone(IdRes.ll_presell, true);
            holder.setGone(IdRes.tv_msg_desc, true);
            holder.setGone(IdRes.ll_normal_counts, false);
            // The amount is split on a literal dot into integer and decimal parts. "128.5" gives
            // "128." and "5", while "128" has no dot and gets "00" as its decimal part.
            String[] spits = b.getOrder_info().getOrder_amount().split("\\.");
            holder.setText(IdRes.tv_order_amount_format, spits[0] + ".");
            holder.setText(IdRes.tv_order_amount_format_end, spits.length > 1 ? spits[1] : "00");
        }

        // Orders of type "integral_shop" show a fixed label instead of the shop name, but clicking
        // still reports the seller id and the type.
        holder.setText(IdRes.tv_shop_name, b.getOrder_info().getType().equals("integral_shop") ? "积分商城" : b.getOrder_info().getShop_name());
        ((TextView) holder.getView(IdRes.tv_shop_name)).setOnClickListener(v -> onShopNameClick(b,v));
        // The logistics row appears only when the whole chain logistics → ship_info → context
        // exists and the context text is not empty.
        if (b.getLogistics() == null || b.getLogistics().getShip_info() == null || TextUtils.isEmpty(b.getLogistics().getShip_info().getContext())) {
            holder.setGone(IdRes.ll_logistics, true);
        } else {
            holder.setGone(IdRes.ll_logistics, false);
            holder.setText(IdRes.tv_logistics_status, b.getLogistics().getShip_info().getStatus());
            holder.setText(IdRes.tv_logistics_msg, b.getLogistics().getShip_info().getContext());
            holder.getView(IdRes.ll_logistics).setOnClickListener(v -> onLogisticsClick(b,v));
        }

        if (b.getOrder_info().isShow_evaluate()) {
            holder.setGone(IdRes.ll_star, false);
            ((SimpleRatingBarCustomImage) holder.getView(IdRes.srb_star)).setRating(4);
            holder.setText(IdRes.tv_comment, "非常满意");
        } else {
            holder.setGone(IdRes.ll_star, true);
        }

        RecyclerView recyclerViewBottomBtn = (RecyclerView) holder.getView(IdRes.rv_bottom_btn);
        if (b.getButton().size() > 0) {
            List<OrderBean.OrderListBean.DataBean.ButtonBean> buttons = new ArrayList<>();
            holder.setGone(IdRes.ll_bottom_btn, false);
            // With more than three buttons, the last three go in the bar and the "more" view opens
            // a popup with the rest. For example, 5 buttons put indices 2, 3 and 4 in the bar and
            // 0 and 1 in the popup.
            if (b.getButton().size() > 3) {
                for (int i = b.getButton().size() - 3; i < b.getButton().size(); i++) {
                    buttons.add(b.getButton().get(i));
                }
                TextView tvBtnMore = (TextView) holder.getView(IdRes.tv_more);
                tvBtnMore.setVisibility(View.VISIBLE);
                tvBtnMore.setOnClickListener(v -> onMoreClick(tvBtnMore,b,v));
            } else {
                holder.setGone(IdRes.tv_more, true);
                buttons = b.getButton();
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewBottomBtn.setLayoutManager(linearLayoutManager);
            AiAssistantOrderBottomBtnRvAdapter orderBottomBtnRvAdapter = new AiAssistantOrderBottomBtnRvAdapter(buttons, true, true);
            recyclerViewBottomBtn.setAdapter(orderBottomBtnRvAdapter);
            recyclerViewBottomBtn.setNestedScrollingEnabled(false);
            orderBottomBtnRvAdapter.setList(buttons);
            orderBottomBtnRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (orderButtonClickListener != null) {
                        // getItemPosition(b) is looked up when the click happens, so the reported
                        // position follows the order's current place in the data.
                        orderButtonClickListener.onButtonClick(((OrderBean.OrderListBean.DataBean.ButtonBean) orderBottomBtnRvAdapter.getItem(position)).getAlias(), b.getOrder_info().getOrder_id(), getItemPosition(b));
                    }
                }
            });
        } else {
            holder.setGone(IdRes.ll_bottom_btn, true);
        }

        if (b.getGroup() != null) {
            holder.setGone(IdRes.ll_group, false);
            if (!TextUtils.isEmpty(b.getGroup().getNow_time())) {
                try {
                    // currentTime is shared by every item. After the first group loads it, later
                    // items' now_time values are ignored until startCountdown sets a new value.
                    if (0 == currentTime) {
                        currentTime = Long.parseLong(b.getGroup().getNow_time());
                    }
                    // An empty end_time counts as 0, so its time left is negative and the group
                    // block is hidden. A number that fails to parse ends in the catch below, which
                    // hides the block too.
                    if (Long.parseLong(TextUtils.isEmpty(b.getGroup().getEnd_time()) ? "0" : b.getGroup().getEnd_time()) - currentTime > 0) {
                        // Here "list" is the payload parameter, not the field. On a "notifyTime"
                        // payload the method returns after the countdown text, skipping the avatar
                        // rebuild. The countdown text is written only on this path.
                        if (list != null && list.size() > 0 && "notifyTime".equals(list.get(0).toString())) {
                            updateGroupCountdown(holder, b.getGroup());
                            return;
                        }
                    } else {
                        holder.setGone(IdRes.ll_group, true);
                    }
                } catch (Exception e) {
                    holder.setGone(IdRes.ll_group, true);
                    e.printStackTrace();
                }
            } else {
                holder.setGone(IdRes.ll_group, true);
            }
            DiscussionAvatarView discussionAvatarView = (DiscussionAvatarView) holder.getView(IdRes.iv_group);

            //设置头像
            if (CommonUtils.isNotEmpty(b.getGroup().getDefault_portrait())) {
                discussionAvatarView.setVisibility(View.VISIBLE);
                List<String> headList = new ArrayList<>();
                for (int i = 0; i < b.getGroup().getDefault_portrait().size(); i++) {
                    // Only entries equal to "ellipsis" are dropped; empty strings are kept and
                    // handed to the avatar view.
                    if (TextUtils.isEmpty(b.getGroup().getDefault_portrait().get(i)) || !b.getGroup().getDefault_portrait().get(i).equals("ellipsis")) {
                        headList.add(b.getGroup().getDefault_portrait().get(i));
                    }
                }
                discussionAvatarView.setAvatars(headList, false, DrawableRes.icon_group_default_human);
            } else {
                discussionAvatarView.setVisibility(View.GONE);
            }

        } else {
            holder.setGone(IdRes.ll_group, true);
        }
    }

    /**
     * Order type "pre_sale" opens the presale page with the goods id under "seckill_id"; any other
     * type opens the goods page under "goods_id".
     */
    public final void startGoodsDetail(OrderBean.OrderListBean.DataBean.GoodsBean goodsBean, String type) {
        if ("pre_sale".equals(type)) {
            Intent intent = new Intent(getContext(), PreSellDetailsActivity.class);
            intent.putExtra("seckill_id", goodsBean.getGoods_id());
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", goodsBean.getGoods_id());
            getContext().startActivity(intent);
        }
    }

    /**
     * The goods item comes from the nested adapter's data at the clicked position. Gift items,
     * marked "1" or "true", open their goods page; all other items open the order detail for the
     * whole order.
     */
    public final void onGoodsItemClick(OrderBean.OrderListBean.DataBean b,BaseQuickAdapter adapter, View view, int position) {
        OrderBean.OrderListBean.DataBean.GoodsBean goodsBean = (OrderBean.OrderListBean.DataBean.GoodsBean) adapter.getData().get(position);
        if ("1".equals(goodsBean.getIs_gift()) || "true".equals(goodsBean.getIs_gift())) {
            startGoodsDetail(goodsBean, b.getOrder_info().getType());
        } else {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("order_id", b.getOrder_info().getOrder_id());
            getContext().startActivity(intent);
        }
    }

    /**
     * 处理店铺名称点击
     */
    public final void onShopNameClick(OrderBean.OrderListBean.DataBean b,View v) {
        if (shopClickListener!= null) {
            shopClickListener.onShopClick(b.getOrder_info().getSeller_id(), b.getOrder_info().getType());
        }
    }

    /**
     * 处理物流信息点击
     */

    public final void onLogisticsClick(OrderBean.OrderListBean.DataBean b,View v) {
        // The cast needs the adapter's context to be an Activity; any other context throws
        // ClassCastException here.
        GlobalRequest.checkOrderLogistics((Activity) getContext(), b.getOrder_info().getOrder_id());
    }

    /**
     * 处理更多按钮点击
     */
    public final void onMoreClick(TextView tvBtnMore,OrderBean.OrderListBean.DataBean orderInfo, View v) {
        showMoreOptionsPopup(tvBtnMore, orderInfo);

    }

    /**
     * Any running timer is cancelled first, so repeated calls leave one timer ticking against the
     * new reference time.
     */
    public void startCountdown(long currentTime, Context context) {
        this.currentTime = currentTime;
        cancelTimer();
        startTimer(context);
    }


    private void startTimer(Context context) {
        // Timer runs its task on its own background thread; the adapter data and notifications are
        // touched only inside runOnUiThread, which again needs an Activity context.
        refreshTimer = new Timer();
        TimerTask remainTimeTask = new TimerTask() {

            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                ((Activity) context).runOnUiThread(() -> {
                    // Until a reference time exists, a tick changes nothing.
                    if (currentTime == 0) {
                        return;
                    }
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).getGroup() == null) {
                            continue;
                        }
                        String time = TextUtils.isEmpty(getData().get(i).getGroup().getEnd_time()) ? "0" : getData().get(i).getGroup().getEnd_time();
                        // For example, end 1000 and currentTime 900 give 100 left. The tick stores
                        // end 999 (900 + 99), and notifying the position redraws the text from the
                        // new end.
                        long remainTime = Long.parseLong(time) - currentTime;
                        if (remainTime > 1) {
                            remainTime -= 1;
                            getData().get(i).getGroup().setEnd_time(currentTime + remainTime + "");
                            // The flag is cleared only when time left has dropped to 1 or less and
                            // the flag was set; every other tick sets it.
                            if (remainTime <= 1 && getData().get(i).getGroup().isTimeFlag()) {
                                getData().get(i).getGroup().setTimeFlag(false);
                            } else {
                                getData().get(i).getGroup().setTimeFlag(true);
                            }
                            // This payload sends the payload convert down its countdown-only path for this position.
                            notifyItemChanged(i, "notifyTime");
                        }
                    }
                });
            }
        };

        // The first tick runs at once and the rest follow every 1000 ms until cancelTimer.
        refreshTimer.schedule(remainTimeTask, 0, 1000);
    }


    /**
     * Nulling the field after cancel makes a second call do nothing and lets startTimer tell that
     * no timer is running.
     */
    public void cancelTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * A tick only notifies items with more than 1 left before it subtracts one, so time left here
     * can be 1. For example, 2 left becomes 1, and this branch then writes the zero text.
     */
    public final void updateGroupCountdown(BaseViewHolder holder, OrderBean.OrderListBean.DataBean.GroupBean group) {
        String time = TextUtils.isEmpty(group.getEnd_time()) ? "0" : group.getEnd_time();
        long end_time = Long.parseLong(time);
        long remainTime = end_time - currentTime;

        if (remainTime > 1) {
            setCountdownText(holder, group);
        } else {
            holder.setText(IdRes.tv_end_time, "距结束：00天00:00:00");
            // Cancelling stops the shared timer, so countdowns stop for every item in the list,
            // not only this one. An empty event is then posted on the "704" channel of
            // LiveEventBus.
            cancelTimer();
            LiveEventBus.get("704").post("");
        }
    }

    public final void setCountdownText(BaseViewHolder holder, OrderBean.OrderListBean.DataBean.GroupBean group) {
        String time = TextUtils.isEmpty(group.getEnd_time()) ? "0" : group.getEnd_time();
        long end_time = Long.parseLong(time);
        // getLookTime's first four elements fill the day field and the three colon-separated
        // fields; a day value of "0" is written as "00".
        String[] spitEndTime = CommonUtils.getLookTime(end_time - currentTime, false);
        String countdownText = String.format("距结束：%s%s:%s:%s",
                "0".equals(spitEndTime[0]) ? "00天" : spitEndTime[0] + "天",
                spitEndTime[1], spitEndTime[2], spitEndTime[3]
        );
        holder.setText(IdRes.tv_end_time, countdownText);
    }


    public final void showMoreOptionsPopup(View anchorView, OrderBean.OrderListBean.DataBean orderInfo) {
        View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.pop_order_more_option_layout, null);
        RecyclerView recyclerView = contentView.findViewById(IdRes.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        AiAssistantOrderBottomBtnRvAdapter orderBottomBtnRvAdapter = new AiAssistantOrderBottomBtnRvAdapter(new ArrayList<>(), false, false);
        recyclerView.setAdapter(orderBottomBtnRvAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        List<OrderBean.OrderListBean.DataBean.ButtonBean> buttons = new ArrayList<>();
        // The popup takes every button except the last three, which are the ones already in the
        // bar; with three or fewer the loop adds none.
        for (int i = 0; i < orderInfo.getButton().size() - 3; i++) {
            buttons.add(orderInfo.getButton().get(i));
        }
        orderBottomBtnRvAdapter.setList(buttons);
        // The window is created before the click listener so that the listener can dismiss it
        // after reporting the button.
        PopupWindow popupWindow = new PopupWindow(getContext());
        orderBottomBtnRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (orderButtonClickListener != null) {
                    orderButtonClickListener.onButtonClick(((OrderBean.OrderListBean.DataBean.ButtonBean) orderBottomBtnRvAdapter.getItem(position)).getAlias(), orderInfo.getOrder_info().getOrder_id(), getItemPosition(orderInfo));
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置透明
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // With a background set and focusable and outside-touchable on, a touch outside the popup
        // closes it.
        popupWindow.setOutsideTouchable(true);
        int[] locations = new int[2];
        anchorView.getLocationOnScreen(locations);
        // The content is measured before showing so its height is known and the popup can sit
        // above the anchor.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();
        // x is fixed at 10 dp from the screen's left edge. y is the anchor's top minus the popup
        // height minus 10 px, so the popup's bottom rests just above the "more" view.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, ScreenUtil.dip2px(10f), locations[1] - popupHeight - 10);
    }


    // Callback interface for button clicks

    public interface OnOrderButtonClickListener  {
        /**
         * key is the clicked button's alias; position is the order's index in this adapter's data.
         */
        void onButtonClick(String key, String orderId, int position);
    }

    // Method to set the listener
    public void setOnOrderButtonClickListener(OnOrderButtonClickListener listener) {
        this.orderButtonClickListener = listener;
    }

    public interface OnShopClickListener{
        /**
         * type is the order type, so the receiver can tell "integral_shop" orders apart.
         */
        void onShopClick(String sellerId, String type);
    }

    public void setOnShopClickListener(OnShopClickListener listener){
        this.shopClickListener = listener;
    }

    /**
     * 绑定尾款信息到 holder
     * @param holder ViewHolder
     */
    @SuppressLint("SetTextI18n")
    public final void bindPresellInfo(BaseViewHolder holder,OrderBean.OrderListBean.DataBean b) {
        // The description line is hidden when msg_desc is empty.
        holder.setGone(IdRes.tv_msg_desc, TextUtils.isEmpty(b.getPre_info().getMsg_desc()));
        holder.setText(IdRes.tv_msg_desc, TextUtils.isEmpty(b.getPre_info().getMsg_desc())
                ? "" : b.getPre_info().getMsg_desc());

        // 判断是否使用全款字段
        if (TextUtils.isEmpty(b.getPre_info().getBalance_msg())) {
            // Without a balance message, only the deposit label and amount show, in the right-hand
            // views. With one, the deposit moves to the left views and the balance takes the
            // right.
            holder.setGone(IdRes.tv_presell_msg_left, true);
            holder.setGone(IdRes.tv_presell_price_left, true);
            holder.setText(IdRes.tv_presell_msg_right, b.getPre_info().getDeposit_msg());
            CommonUtils.formatAmount((TextView) holder.getView(IdRes.tv_presell_price_right), b.getPre_info().getDeposit_price_format(), 14, 20, 14, 14);
        } else {
            holder.setGone(IdRes.tv_presell_msg_left, false);
            holder.setGone(IdRes.tv_presell_price_left, false);
            holder.setText(IdRes.tv_presell_msg_left, b.getPre_info().getDeposit_msg())
                    .setText(IdRes.tv_presell_price_left, b.getPre_info().getDeposit_price_format())
                    .setText(IdRes.tv_presell_msg_right, b.getPre_info().getBalance_msg());
            // 使用共享方法格式化金额
            CommonUtils.formatAmount((TextView) holder.getView(IdRes.tv_presell_price_right), b.getPre_info().getBalance_price_format(), 14, 20, 14, 14);
        }
    }

}
