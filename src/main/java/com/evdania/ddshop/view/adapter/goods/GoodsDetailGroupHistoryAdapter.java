/*
 * Lists the open group-buy teams on the goods-detail page, each row with a button, the number of
 * places left, an optional area limit and up to two member avatars. A one-second Timer posts
 * refreshCountdowns to the UI thread. That method calls notifyItemChanged with the "notifyTime"
 * payload for each team that has not ended, and the three-argument onBindViewHolder turns such a
 * payload into a countdown-text update only. Rows read their views through the binding field that
 * onBindItem stores, and serverTime is read again from GoodDetailsActivity on every bind. The host
 * must call restartTimer to start ticking and release to stop it.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.ItemGoodsGroupBuyingLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.DrawableRes;
import unnamed.LayoutRes;

/**
 * 商品详情页面拼团列表
 */
public class GoodsDetailGroupHistoryAdapter extends BaseRvAdapter<GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean> {

    /**
     * Reused buffer for avatars. It is cleared and refilled on each full bind, so it only holds
     * the row bound last.
     */
    public ArrayList portraitList = new ArrayList();
    public List groupList;
    public long serverTime;
    /**
     * Set by onBindItem. The rest of onBindViewHolder writes through this field, not through the
     * holder.
     */
    public ItemGoodsGroupBuyingLayoutBinding binding;
    public GoodsDetailV4Bean detailBean;
    public GoodDetailsActivity activity;
    /**
     * Null until restartTimer runs, and null again after cancelTimer.
     */
    public Timer timer;

    public GoodsDetailGroupHistoryAdapter(GoodDetailsActivity context, long serverTime, GoodsDetailV4Bean detailBean, List groupList) {
        this.serverTime = serverTime;
        this.activity = context;
        this.detailBean = detailBean;
        this.groupList = groupList;
    }

    //倒计时
    private void startTimer(Context mContext) {
        // The task runs at once and then every 1000 ms on the Timer's background thread. It hops
        // to the UI thread because notifyItemChanged touches views.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mContext == null) {
                    return;
                }
                ((Activity) mContext).runOnUiThread(() -> refreshCountdowns());
            }
        }, 0, 1 * 1000);
    }

    private void refreshCountdowns() {
        // A serverTime of zero means there is no server clock yet, so no rows are refreshed.
        if (serverTime == 0) {
            return;
        }
        for (int i = 0; i < groupList.size(); i++) {
            // An empty end_time counts as 0, which is never more than 1 ahead of a real server
            // time, so such a team is skipped.
            long endTime = Long.parseLong(TextUtils.isEmpty(((GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean) groupList.get(i)).getEnd_time()) ? "0" : ((GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean) groupList.get(i)).getEnd_time());
            long currentTime = serverTime;
            //大于1秒才刷新
            if (endTime - currentTime > 1) {

                if (endTime - currentTime <= 1 && ((GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean) groupList.get(i)).isTimeFlag()) {
                    ((GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean) groupList.get(i)).setTimeFlag(false);
                } else {
                    ((GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean) groupList.get(i)).setTimeFlag(true);
                }
                // The payload string must match the one the three-argument onBindViewHolder
                // checks, or the refresh becomes a full rebind.
                notifyItemChanged(i, "notifyTime");
            }
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.item_goods_group_buying_layout;
    }

    @Override
    public void onBindItem(BaseViewHolder helper, ViewDataBinding binding, GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean item) {
        // Stores the row's binding in the shared field for the rest of onBindViewHolder to use.
        this.binding = (ItemGoodsGroupBuyingLayoutBinding) binding;
    }

    @Override
    public int getDataCount() {
        // The count comes from groupList, not from the base adapter's own data.
        return groupList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // Runs the base bind first, which is the path that gives onBindItem its binding.
        super.onBindViewHolder(holder, position);
        // Rows are kept out of recycling, so each team keeps its own holder while it scrolls.
        holder.setIsRecyclable(false);
        GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean itemData = (GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean) groupList.get(position);
        try {
            serverTime = GoodDetailsActivity.getServerTime();
            //判断是不是过期了
            if (Long.parseLong(TextUtils.isEmpty(itemData.getEnd_time()) ? "0" : itemData.getEnd_time()) - serverTime > 0) {
                // A tick payload updates only the countdown text and returns early. The full bind
                // below never writes tvTime, so the countdown appears only after the first timer
                // tick.
                if (payloads != null && payloads.size() > 0 && "notifyTime".equals(payloads.get(0).toString())) {
                    updateCountDown(binding.tvTime, itemData);
                    return;
                }
            } else {
                activity.onGroupExpired();
            }
        } catch (Exception e) {
            // A bad end_time throws NumberFormatException here. It is printed, and the row still
            // gets its full bind.
            e.printStackTrace();
        }


        // Ladder teams get an outlined "invite friends" button. Other teams get a filled "join
        // group" button.
        if (itemData.isIs_ladder()) {
            //邀请好友
            binding.tvClickBtn.setText("邀请好友");
            binding.tvClickBtn.setBackgroundResource(DrawableRes.shape_corner_outline_f71111_20);
            binding.tvClickBtn.setTextColor(Color.parseColor("#F71111"));
        } else {
            //去参团
            binding.tvClickBtn.setText("去参团");
            binding.tvClickBtn.setBackgroundResource(DrawableRes.shape_corner_f64651_f71111_20);
            binding.tvClickBtn.setTextColor(Color.parseColor("#ffffff"));
        }

        //拼团剩余人数
        binding.tvSurplusNumber.setText(String.valueOf(itemData.getSurplus_number()));

        // Sets the default handler first. When itemClickListener is set, the next line replaces
        // it, so only one of the two runs on a tap.
        binding.tvClickBtn.setOnClickListener(v -> onGroupBtnClick(itemData, v));
        if (itemClickListener != null) {
            binding.tvClickBtn.setOnClickListener(v -> onPositionClick(position, v));
        }

        //限制区域
        if (!TextUtils.isEmpty(itemData.getAddress())) {
            // Adds the 限 prefix only when it is missing: "北京" becomes "限北京", and "限北京" stays as it
            // is.
            if (itemData.getAddress().startsWith("限")) {
                binding.tvAreaLimit.setText(String.format("%s", itemData.getAddress()));
            } else {
                binding.tvAreaLimit.setText(String.format("限%s", itemData.getAddress()));
            }
            binding.tvAreaLimit.setVisibility(View.VISIBLE);
        } else {
            binding.tvAreaLimit.setVisibility(View.GONE);
        }

        //用户头像
        if (itemData.getPortrait().size() > 0) {
            binding.llGroup.setVisibility(View.VISIBLE);
            portraitList.clear();
            //当大于2个以上只显示2个  加? 显示不下
            if (itemData.getPortrait().size() > 2) {
                portraitList.add(itemData.getPortrait().get(0));
                portraitList.add(itemData.getPortrait().get(1));

                binding.tvEllipsis.setVisibility(View.VISIBLE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                binding.ivGroup.setAvatars(portraitList, false, DrawableRes.icon_group_default_question_mark);
                binding.ivGroup.setMaxCount(2);
            } else if (itemData.getPortrait().size() == 2) {
                portraitList.add(itemData.getPortrait().get(0));
                portraitList.add(itemData.getPortrait().get(1));
                binding.tvEllipsis.setVisibility(View.INVISIBLE);
                binding.ivGroupDefault.setVisibility(View.INVISIBLE);
                binding.ivGroup.setAvatars(portraitList, false, DrawableRes.icon_group_default_question_mark);
                binding.ivGroup.setMaxCount(2);
            } else {
                portraitList.add(itemData.getPortrait().get(0));
                portraitList.add("");

                binding.tvEllipsis.setVisibility(View.INVISIBLE);
                binding.ivGroupDefault.setVisibility(View.INVISIBLE);
                binding.ivGroup.setAvatars(portraitList, false, DrawableRes.icon_group_default_question_mark);
                binding.ivGroup.setMaxCount(2);
            }
        } else {
            binding.llGroup.setVisibility(View.GONE);
            binding.ivGroup.setVisibility(View.GONE);
        }
    }

    public final void onGroupBtnClick(GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean groupBuyingListBean, View view) {
        // Returns early when CommonUtils.isClickEnable() is false, so the tap does nothing.
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        // A ladder team opens its detail screen with the team id as a string. Any other team joins
        // directly through the host activity, which gets the page's detailBean.
        if (groupBuyingListBean.isIs_ladder()) {
            /*【阶梯团】去到阶梯拼团详情*/
            Intent intent = new Intent(activity, GoodsSpellGroupDetailActivity.class);
            intent.putExtra("isStartActivity", false);
            intent.putExtra("id", String.valueOf(groupBuyingListBean.getId()));
            context.startActivity(intent);
        } else {
            activity.joinGroup(String.valueOf(groupBuyingListBean.getId()), detailBean, "group", "false");
        }
    }

    public final void onPositionClick(int position, View view) {
        // Passes the row's position to the base adapter's item click listener. onBindViewHolder
        // sets this handler only when that listener is not null.
        itemClickListener.onItemClick(view, position);
    }

    /**
     * 释放资源,取消定时器
     */
    public void release() {
        cancelTimer();
    }

    /**
     * Cancels any running Timer before starting a new one, so repeated calls never leave two
     * timers ticking.
     */
    public void restartTimer(long serverTime) {
        this.serverTime = serverTime;
        cancelTimer();
        startTimer(context);
    }

    public final void updateCountDown(TextView callTimeView, GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean item) {
        long endTime = Long.parseLong(TextUtils.isEmpty(item.getEnd_time()) ? "0" : item.getEnd_time());
        // Uses the serverTime taken at the last bind. refreshCountdowns does not move it forward.
        long currentTime = serverTime;
        //大于1秒才刷新
        if (endTime - currentTime > 1) {
            // The text is "剩余" followed by the four parts that getLookTime returns for the
            // remaining span, joined as X, then Y:Z:W. Any "0天" in the result is then removed, so
            // "剩余0天05:10:20" shows as "剩余05:10:20".
            String[] lookTime = CommonUtils.getLookTime(endTime - currentTime, true);
            StringBuffer buffer = new StringBuffer();
            buffer.append("剩余")
                    .append(lookTime[0])
                    .append(lookTime[1]).append(":")
                    .append(lookTime[2]).append(":")
                    .append(lookTime[3]);
            callTimeView.setText(buffer.toString().replace("0天", ""));
        } else {
            // With one unit or less left, the text shows a fixed all-zero countdown.
            callTimeView.setText("剩余0天00:00:00");
        }
    }

    /**
     * 取消定时器
     */
    public void cancelTimer() {
        if (timer != null) {
            // The field is set to null after cancelling so that restartTimer always creates a new
            // Timer; a cancelled Timer cannot be scheduled again.
            timer.cancel();
            timer = null;
        }
    }
}
