/*
 * Binds a list of LvCouponBean objects to lv_coupon_item rows in a RecyclerView, showing currency,
 * amount, type, description and thumbnail for each coupon, plus push controls. onCreateViewHolder
 * inflates a row and DiscoverViewHolder looks up its views once. onBindViewHolder first resets
 * every state-dependent view, because holders are recycled across positions, and then applies the
 * coupon's push state, which it picks from the string flags is_push and disable_push. Both the
 * push and recall actions call PushActivity.updatePushStatus with the coupon id and "is_coupon".
 * refreshData swaps the whole list and redraws every row.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.viewer.view.PushActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialogBuilder;
import unnamed.RadiusDrawableResIds;
import unnamed.ViewIds;

/**
 * Elements of the raw List must be LvCouponBean, since onBindViewHolder casts each one without
 * checking.
 */
public class CouponAdapter extends BaseRecycleViewAdapter {
    public List dataList;
    public Context context;
    public LayoutInflater inflater;
    public int selectedPosition = -1;

    /**
     * A null list is replaced by an empty ArrayList so getItemCount returns 0; a non-null list is
     * kept by reference, so a caller's later changes to it appear once notifyDataSetChanged runs.
     */
    public CouponAdapter(Context context, List dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList();
        } else {
            this.dataList = dataList;
        }

        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Stores the given list as is and calls notifyDataSetChanged, which makes RecyclerView rebind
     * every row against the new list.
     */
    public void refreshData(List dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id belongs to a row slot and not to a particular
        // coupon.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.lv_coupon_item, parent, false);
        return new DiscoverViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;

        // Sets the middle-row state first, since a recycled holder may still carry the last-row
        // state; with 5 coupons, position 4 shows lastItemBottom and hides the divider, and
        // positions 0 to 3 show the divider.
        viewHolder.lastItemBottom.setVisibility(View.GONE);
        viewHolder.bottomDivider.setVisibility(View.VISIBLE);
        if (position == dataList.size() - 1) {
            viewHolder.lastItemBottom.setVisibility(View.VISIBLE);
            viewHolder.bottomDivider.setVisibility(View.GONE);
        }

        final LvCouponBean couponBean = (LvCouponBean) dataList.get(position);
        viewHolder.currencyText.setText(couponBean.getCurrency_format());
        viewHolder.moneyText.setText(couponBean.getMoney());
        // Wraps the type in full-width parentheses; a null type shows as the text null inside
        // them, because Java string concatenation turns null into "null".
        viewHolder.typeText.setText("（" + couponBean.getType_desc() + "）");
        viewHolder.descText.setText(couponBean.getDesc());

        // Both buttons go back to the outlined style, and pushText back to clickable, on every
        // bind, because the already-pushed branch below changes these and a recycled holder would
        // otherwise keep that look.
        viewHolder.pushText.setBackground(context.getResources().getDrawable(RadiusDrawableResIds.lv_round_cf9c65_14));
        viewHolder.pushText.setTextColor(Color.parseColor("#cf9c65"));

        viewHolder.callBackText.setBackground(context.getResources().getDrawable(RadiusDrawableResIds.lv_round_cf9c65_14));
        viewHolder.callBackText.setTextColor(Color.parseColor("#cf9c65"));
        viewHolder.pushText.setClickable(true);

        // All three action views start hidden and at most one branch reveals any; a coupon
        // matching none of the three flag pairs, such as is_push "1" with disable_push "0", or
        // either flag empty, shows no action at all.
        viewHolder.pushText.setVisibility(View.GONE);
        viewHolder.callBackText.setVisibility(View.GONE);
        viewHolder.hasPushedText.setVisibility(View.GONE);

        // TextUtils.isEmpty is true for null as well as "", so the equals calls after it never run
        // on a null flag.
        if (!TextUtils.isEmpty(couponBean.getIs_push()) && couponBean.getIs_push().equals("0") &&
                !TextUtils.isEmpty(couponBean.getDisable_push()) && couponBean.getDisable_push().equals("0")) {//未推送且可推送

            viewHolder.pushText.setVisibility(View.VISIBLE);
            viewHolder.pushText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends an empty goods id and the coupon id as a string; the adapter does not
                    // change couponBean here, so the row keeps its look until it is bound again
                    // with new data.
                    PushActivity.updatePushStatus("", couponBean.getId() + "", "is_coupon");
                }
            });

        } else if (!TextUtils.isEmpty(couponBean.getIs_push()) && couponBean.getIs_push().equals("1") &&
                !TextUtils.isEmpty(couponBean.getDisable_push()) && couponBean.getDisable_push().equals("1")) {//已推送且不可推送，显示撤回按钮和已推送按钮

            // The push button is shown in the filled style with white text and made non-clickable,
            // so only the recall button responds in this state.
            viewHolder.pushText.setVisibility(View.VISIBLE);
            viewHolder.callBackText.setVisibility(View.VISIBLE);
            viewHolder.pushText.setBackground(context.getResources().getDrawable(RadiusDrawableResIds.lv_round_e9ca9b_cf9c65_14));
            viewHolder.pushText.setTextColor(Color.parseColor("#ffffff"));

            viewHolder.callBackText.setVisibility(View.VISIBLE);
            viewHolder.pushText.setClickable(false);

        } else if (!TextUtils.isEmpty(couponBean.getIs_push()) && couponBean.getIs_push().equals("0") &&
                !TextUtils.isEmpty(couponBean.getDisable_push()) && couponBean.getDisable_push().equals("1")) {//未推送且不可推送，显示已推送按钮，不可点击按钮
            viewHolder.hasPushedText.setVisibility(View.VISIBLE);

        }

        // The same drawable serves as placeholder while loading and as the fallback on a failed
        // load; any exception Glide throws synchronously here is only logged, and the rest of the
        // row is already bound.
        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableIds.lv_picture_default);
        options.error(DrawableIds.lv_picture_default);
        try {
            Glide.with(context).load(couponBean.getThumb()).apply(options).into(viewHolder.goodsIcon);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        viewHolder.callBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog cannot be dismissed by back or outside taps, so the user must pick a
                // button; only the positive button sends the update, with the same arguments as
                // the push click above.
                new MessageDialogBuilder(context)
                        .builder()
                        .setCancelable(false)
                        .setMsg("您确定要撤回吗？\n\n撤回后，您将不能再次推送该优惠券。")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PushActivity.updatePushStatus("", couponBean.getId() + "", "is_coupon");
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            }
        });
    }

    /**
     * Looks up every row view once when the holder is created so that binds reuse the references;
     * the viewType argument plays no part in the lookup.
     */
    public class DiscoverViewHolder extends RecyclerView.ViewHolder {
        public TextView currencyText;
        public TextView moneyText;
        public TextView typeText;
        public TextView descText;
        public TextView pushText;
        public TextView callBackText;
        public TextView hasPushedText;

        public View bottomDivider;
        public View lastItemBottom;

        public LinearLayout parentLayout;
        public XCRoundRectImageView goodsIcon;

        public DiscoverViewHolder(View view, int viewType) {
            super(view);
            parentLayout = (LinearLayout) view.findViewById(ViewIds.goods_parent_ll);
            currencyText = (TextView) view.findViewById(ViewIds.currency_tv);
            moneyText = (TextView) view.findViewById(ViewIds.money_tv);
            descText = (TextView) view.findViewById(ViewIds.desc_tv);
            typeText = (TextView) view.findViewById(ViewIds.type_tv);
            pushText = (TextView) view.findViewById(ViewIds.push_tv);
            callBackText = (TextView) view.findViewById(ViewIds.call_back_tv);
            hasPushedText = (TextView) view.findViewById(ViewIds.has_pushed_tv);
            goodsIcon = (XCRoundRectImageView) view.findViewById(ViewIds.goods_icon_iv);

            bottomDivider = (View) view.findViewById(ViewIds.bottom_divider_line);
            lastItemBottom = (View) view.findViewById(ViewIds.last_item_bottom);

        }

    }

}
