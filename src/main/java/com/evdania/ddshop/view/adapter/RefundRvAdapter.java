/*
 * Lists refund requests and, for those waiting on the seller (status "0") with a deadline, shows a
 * live countdown. Deadlines and nowTime are numbers parsed from strings in the same unit. start()
 * seeds nowTime and launches a one-second Timer. Each tick runs updateCountdowns on the UI thread,
 * which lowers every pending item's stored deadline by one and calls notifyItemChanged with the
 * "notifyTime" payload. That payload reaches the three-argument convert, which redraws only the
 * status text through refreshStatus; the full convert binds everything else. When a remaining time
 * reaches zero, the timer stops and a refresh_refund_list event is posted on LiveEventBus.
 */
package com.evdania.ddshop.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.after_market.RefundDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ColorTextBuilder;

/**
 * 作用：退款列表rvAdapter
 */
public class RefundRvAdapter extends BaseQuickAdapter<RefundListBean.DataBean, BaseViewHolder> {

    public List<RefundListBean.DataBean> items =new ArrayList<>();
    public OnSellerClickListener sellerClickListener;

    /**
     * The reference time that deadlines are measured against, with 0 meaning unset. The tick loop
     * never advances it; each pending item's deadline moves down instead.
     */
    public long nowTime = 0;
    // 定时器,用于设置定时
    public Timer countdownTimer;

    public RefundRvAdapter(List<RefundListBean.DataBean> data) {
        super(unnamed.LayoutRes.rv_item_refund, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final RefundListBean.DataBean item) {

        // Marks this holder as not recyclable, so the RecyclerView keeps it out of its reuse pool.
        helper.setIsRecyclable(false);

        // 退款编号
        helper.setText(unnamed.IdRes.tv_order_sn, "退款编号: " + item.getFlow_sn()).setText(unnamed.IdRes.tv_add_time, item.getCreated_at());

        // 商户名称
        helper.setText(unnamed.IdRes.tv_shop_name, item.getShop_name());

        // Shop name taps go to onShopNameClick, which reports seller id and type to
        // sellerClickListener.
        helper.getView(unnamed.IdRes.tv_shop_name).setOnClickListener(v -> onShopNameClick(item,v));

        if (TextUtils.isEmpty(item.getGoods_attr())){
            // BaseViewHolder.setVisible(false) makes the view INVISIBLE, so the attribute line
            // keeps its space.
            helper.setVisible(unnamed.IdRes.tv_goods_attrs,false);
        }else {
            helper.setText(unnamed.IdRes.tv_goods_attrs,item.getGoods_attr());
            helper.setVisible(unnamed.IdRes.tv_goods_attrs,true);
        }

        //查看
        helper.getView(unnamed.IdRes.tv_details).setOnClickListener(v -> onDetailsClick(item,v));

        // 商品图标
        GlideEngine.loadImage(getContext(),item.getGoods_thumb(),(ImageView)helper.getView(unnamed.IdRes.iv_goods_thumb),0);

        // 商品名称
        helper.setText(unnamed.IdRes.tv_goods_name, item.getGoods_name());

        // 金额
        helper.setText(unnamed.IdRes.tv_shop_price, CommonUtils.formatAmount( item.getMoney()));

        // Each known status writes its own styled label into tv_status; any other code leaves
        // tv_status as it was.
        switch (item.getStatus()){
            case "0"://待卖家处理
                if (!TextUtils.isEmpty(item.getSeller_deal_end_time())){
                    try {
                        // Only the first pending item bound while nowTime is 0 seeds it from its
                        // now_time. Later items reuse that value, so all countdowns share one
                        // clock.
                        if (0 == nowTime){
                            nowTime = Long.parseLong(item.getNow_time());
                        }
                        refreshStatus(helper, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    // A pending refund without a deadline gets the plain label and no countdown.
                    helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder().append("待卖家处理 ", Color.parseColor("#F71111"), 13, true).build());
                }
                break;
            case "1"://卖家已拒绝退款
                helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder().append("卖家已拒绝退款 ", Color.parseColor("#F71111"), 13, true).build());
                break;
            case "2"://待买家发货
                helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder().append("待买家发货 ", Color.parseColor("#333333"), 13, true).build());
                break;
            case "3"://待卖家收货
                helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder().append("待卖家收货 ", Color.parseColor("#333333"), 13, true).build());
                break;
            case "4"://退款中
                helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder().append("退款中 ", Color.parseColor("#333333"), 13, true).build());
                break;
            case "5"://退款成功
                // A successful refund also shows the refunded amount, formatted the same way as
                // the price line.
                helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder().append("退款成功 ", Color.parseColor("#F71111"), 13, true).append("  退款金额： ", Color.parseColor("#333333"), 13, false).append(CommonUtils.formatAmount( item.getMoney()), Color.parseColor("#F71111"), 13, true).build());
                break;
            case "6"://退款已关闭
                helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder().append("退款已关闭 ", Color.parseColor("#333333"), 13, true).build());
                break;
        }
    }

    /**
     * 通知刷新item view , 用于刷新item 的处理倒计时状态
     */
    @Override
    public void convert(BaseViewHolder helper, RefundListBean.DataBean item, List payloads) {
        super.convert(helper, item, payloads);
        // Only the first payload is checked. A "notifyTime" payload from updateCountdowns redraws
        // just the status of a pending item and leaves the image, text and click listeners as they
        // were bound.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            switch (item.getStatus()){
                case "0"://待卖家处理
                    if (!TextUtils.isEmpty(item.getSeller_deal_end_time())){
                        try {
                            if (0 == nowTime){
                                nowTime = Long.parseLong(item.getNow_time());
                            }
                            refreshStatus(helper, item);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Does nothing until a listener has been set through setSellerClickListener.
     */
    public final void onShopNameClick(RefundListBean.DataBean item, View view){
        if (null != sellerClickListener){
            sellerClickListener.onSellerClick(item.getSeller_id(),item.getType());
        }
    }

    /**
     * Opens RefundDetailsActivity with goods_id, order_id and apply_refund_id extras, taken from
     * the row's goods id, order id and refund id.
     */
    public final void onDetailsClick(RefundListBean.DataBean item, View view){
        getContext().startActivity(new Intent(getContext(), RefundDetailsActivity.class).putExtra("goods_id",item.getGoods_id())
                .putExtra("order_id",item.getOrder_id()).putExtra("apply_refund_id",item.getId()));
    }
    public interface OnSellerClickListener{
        void onSellerClick(String seller_id,String type);
    }

    public void setSellerClickListener(OnSellerClickListener sellerClickListener){
        this.sellerClickListener = sellerClickListener;
    }



    /**
     * Replaces nowTime and restarts the ticking. Stopping first means repeated calls leave a
     * single Timer running. context must be an Activity, because ticks are posted through
     * runOnUiThread.
     */
    public void start(long time ,Context context) {
        this.nowTime = time;
        stopCountdown();
        startCountdown(context);
    }

    public final void refreshStatus(BaseViewHolder helper, RefundListBean.DataBean item) throws ParseException {
        // diff is the deadline minus nowTime, with an empty deadline read as 0. Example: deadline
        // 1000 and nowTime 880 give 120, which is over 1, so the countdown is shown.
        long diff = Long.parseLong(TextUtils.isEmpty(item.getSeller_deal_end_time()) ? "0" : item.getSeller_deal_end_time()) - nowTime;

        // 距离卖家处理截止时间 > 1秒, 显示倒计时
        if (diff > 1) {
            showCountdownStatus(helper, item);
        }else if (diff == 0){
            // At exactly 0 the plain label is shown, the timer is cancelled and
            // refresh_refund_list is posted for any subscriber.
            helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder().append("待卖家处理 ", Color.parseColor("#F71111"), 13, true).build());
            stopCountdown();
            LiveEventBus.get("refresh_refund_list").post("");
        }else {
            // The remaining cases, a diff of 1 or a negative one, show the plain label and leave
            // the timer running.
            helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder().append("待卖家处理 ", Color.parseColor("#F71111"), 13, true).build());
        }
    }


    public final void showCountdownStatus(BaseViewHolder helper, RefundListBean.DataBean item) {
        // getLookTime returns the remaining span as four strings that the suffixes below read as
        // days, hours, minutes and seconds. A day part of "0" is dropped, so the text reads 2时5分9秒
        // rather than 0天2时5分9秒.
        String[] lookTime = CommonUtils.getLookTime(Long.parseLong(TextUtils.isEmpty(item.getSeller_deal_end_time()) ? "0" : item.getSeller_deal_end_time()) - nowTime, false);

        StringBuffer buffer = new StringBuffer()
                // 天
                .append("0".equals(lookTime[0]) ? "" : lookTime[0] + "天")
                // 时
                .append(lookTime[1] + "时")
                // 分
                .append(lookTime[2] + "分")
                // 秒
                .append(lookTime[3] + "秒");
        helper.setText(unnamed.IdRes.tv_status, new ColorTextBuilder()
                .append("待卖家处理 ", Color.parseColor("#F71111"), 13, true)
                .append("卖家将在 ", Color.parseColor("#333333"), 13, false)
                .append(buffer.toString(), Color.parseColor("#F71111"), 13, true)
                .append(" 内处理", Color.parseColor("#333333"), 13, false)
                .build());
    }

    /**
     * 开启倒计时
     */
    private void startCountdown(Context context) {
        // No initial delay and a 1000 ms period, so the first tick runs at once. Timer tasks run
        // on the Timer's own thread, which is why each tick hops to the UI thread before touching
        // adapter data.
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                ((Activity) context).runOnUiThread(() -> updateCountdowns());
            }
        }, 0, 1000);
    }

    /**
     * 更新倒计时
     */
    private void updateCountdowns() {
        // Until nowTime has been seeded there is nothing to count against.
        if (0 == nowTime){
            return;
        }

        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.isEmpty(getData().get(i).getStatus())){
                continue;
            }

            switch (getData().get(i).getStatus()){
                case "0":
                    // Same remaining-time formula as refreshStatus, with an empty deadline read as
                    // 0.
                    long diff = Long.parseLong(TextUtils.isEmpty(getData().get(i).getSeller_deal_end_time()) ? "0":getData().get(i).getSeller_deal_end_time()) - nowTime;

                    // 进行订单时间减一
                    if (diff > 0) {
                        // Example: nowTime 880 and deadline 1000 give diff 120. The tick stores
                        // 999 as the new deadline, so the next redraw through refreshStatus sees
                        // 119.
                        diff--;
                        getData().get(i).setSeller_deal_end_time(nowTime + diff + "");
                        // timeFlag is set true on each tick, except when diff has dropped to 1 or
                        // less while the flag was already true; in that case it is cleared.
                        if (diff <=1 && getData().get(i).isTimeFlag()){
                            getData().get(i).setTimeFlag(false);
                        }else {
                            getData().get(i).setTimeFlag(true);
                        }

                        // The "notifyTime" payload routes this refresh to the payload convert, so
                        // only the status text is rebuilt.
                        notifyItemChanged(i, "notifyTime");
                    }
                    break;
                default:
            }
        }
    }
    /**
     * 关闭倒计时
     */
    public void stopCountdown() {
        // A cancelled Timer cannot be scheduled again, so the field is cleared and startCountdown
        // builds a new one. A second stopCountdown call then does nothing.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
