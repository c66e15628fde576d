/*
 * Shows coupon search results as selectable lv_coupon_search_item rows with currency, amount,
 * type, description, thumbnail and a selection icon. Selection lives in each LvCouponBean's
 * is_selected flag and is mirrored into the static AddCouponActivity.selectedCouponIds and
 * AddCouponActivity.couponList, so the activity reads the user's choice from those, not from this
 * adapter. onBindViewHolder sets the icon from the flag on every bind, and a row click flips the
 * icon, the id collection and the flag directly without asking RecyclerView to rebind. refreshData
 * replaces the list and redraws every row.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.viewer.view.AddCouponActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class CouponSearchAdapter extends BaseRecycleViewAdapter {
    public List dataList;
    public Context context;
    public LayoutInflater inflater;
    public int selectedPosition = -1;

    /**
     * A null list becomes an empty ArrayList so getItemCount returns 0; otherwise the caller's
     * list is kept by reference.
     */
    public CouponSearchAdapter(Context context, List dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList();
        } else {
            this.dataList = dataList;
        }

        this.context = context;
        inflater = LayoutInflater.from(context);

    }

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
        // The position serves as the id, so ids follow row slots, not coupons.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.lv_coupon_search_item, parent, false);
        return new DiscoverViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;

        // The cast assumes every element is an LvCouponBean.
        final LvCouponBean couponBean = (LvCouponBean) dataList.get(position);
        viewHolder.currencyText.setText(couponBean.getCurrency_format());
        viewHolder.moneyText.setText(couponBean.getMoney());
        viewHolder.typeText.setText("（" + couponBean.getType_desc() + "）");
        viewHolder.descText.setText(couponBean.getDesc());

        // Only the last row hides its divider; with 3 coupons, positions 0 and 1 show it and
        // position 2 does not. It is reset to visible first because a recycled holder may come
        // from a last row.
        viewHolder.bottomDivider.setVisibility(View.VISIBLE);
        if (position == dataList.size() - 1) {
            viewHolder.bottomDivider.setVisibility(View.GONE);
        }

        // The icon is set in both branches because a recycled holder keeps the previous row's
        // image.
        if (couponBean.isIs_selected()) {//显示选中的
            viewHolder.selectedIcon.setImageResource(DrawableIds.lv_good_selected_icon);
        } else {
            viewHolder.selectedIcon.setImageResource(DrawableIds.lv_good_not_selected_icon);
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableIds.lv_picture_default);
        options.error(DrawableIds.lv_picture_default);
        try {
            Glide.with(context).load(couponBean.getThumb()).apply(options).into(viewHolder.goodsIcon);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The listener captures this bind's position and bean, so a click acts on the coupon that
        // was bound, not on whatever the slot shows after later list changes without a rebind.
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reads the flag from couponBean but writes it to the entry at the same
                // index in AddCouponActivity.couponList; the next click sees the new state only
                // when that entry is couponBean itself, that is when dataList and couponList hold
                // the same objects in the same order.
                if (couponBean.isIs_selected()) {
                    viewHolder.selectedIcon.setImageResource(DrawableIds.lv_good_not_selected_icon);
                    // The id is turned into a String by concatenation, the same form used when
                    // adding, so remove looks for an equal value.
                    AddCouponActivity.selectedCouponIds.remove(couponBean.getId() + "");
                    ((LvCouponBean) AddCouponActivity.couponList.get(position)).setIs_selected(false);
                } else {//点击选中
                    viewHolder.selectedIcon.setImageResource(DrawableIds.lv_good_selected_icon);
                    AddCouponActivity.selectedCouponIds.add(couponBean.getId() + "");
                    ((LvCouponBean) AddCouponActivity.couponList.get(position)).setIs_selected(true);
                }
            }
        });

    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {
        public TextView currencyText;
        public TextView moneyText;
        public TextView typeText;
        public TextView descText;

        public View bottomDivider;
        public LinearLayout parentLayout;
        public XCRoundRectImageView goodsIcon;

        public ImageView selectedIcon;

        public DiscoverViewHolder(View view, int viewType) {
            super(view);
            selectedIcon = (ImageView) view.findViewById(ViewIds.selected_iv);

            parentLayout = (LinearLayout) view.findViewById(ViewIds.goods_parent_ll);
            currencyText = (TextView) view.findViewById(ViewIds.currency_tv);
            moneyText = (TextView) view.findViewById(ViewIds.money_tv);
            descText = (TextView) view.findViewById(ViewIds.desc_tv);
            typeText = (TextView) view.findViewById(ViewIds.type_tv);
            goodsIcon = (XCRoundRectImageView) view.findViewById(ViewIds.goods_icon_iv);
            bottomDivider = (View) view.findViewById(ViewIds.bottom_divider_line);
        }


    }


}
