/*
 * Lists pushed goods in lv_goods_item_pushed rows, showing the sort index, name, activity tag,
 * price, unit and thumbnail of each LvGoodsBean. Two buttons reflect the is_explain and is_top
 * flags by switching between an outlined and a filled style. Each of them, like the recall button,
 * sends PushActivity.updatePushStatus the goods id with its own status kind: "is_explain",
 * "is_top" or "is_push". The adapter changes no bean itself, so new flag values show only when
 * rows are bound again, for instance after refreshData.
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
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.view.PushActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableRes;
import unnamed.LayoutIds;
import unnamed.RadiusDrawableResIds;
import unnamed.ViewIds;

public class GoodsPushedAdapter extends BaseRecycleViewAdapter {
    public List dataList;
    public Context context;
    public LayoutInflater inflater;
    public int selectedPosition = -1;

    /**
     * A null list becomes an empty ArrayList so getItemCount returns 0; otherwise the caller's
     * list is kept by reference.
     */
    public GoodsPushedAdapter(Context context, List dataList) {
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
        // The position is the id, so ids follow row slots and not goods.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.lv_goods_item_pushed, parent, false);
        return new DiscoverViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;

        // Only the first row hides its top divider; it is set visible first because a recycled
        // holder may come from position 0.
        viewHolder.topDivider.setVisibility(View.VISIBLE);

        if (position == 0) {
            viewHolder.topDivider.setVisibility(View.GONE);

        }

        final LvGoodsBean goodsBean = (LvGoodsBean) dataList.get(position);
        // Concatenating with "" yields a String, so setText never treats the value as a string
        // resource id even if getSort returns a number.
        viewHolder.goodsIndexText.setText(goodsBean.getSort() + "");
        viewHolder.titleText.setText(goodsBean.getGoods_name());

        // The tag is shown only for a non-empty act_sign, with null treated as empty.
        viewHolder.seckillText.setVisibility(View.GONE);
        if (TextUtils.isEmpty(goodsBean.getAct_sign())) {
            viewHolder.seckillText.setVisibility(View.GONE);
        } else {
            viewHolder.seckillText.setText(goodsBean.getAct_sign());
            viewHolder.seckillText.setVisibility(View.VISIBLE);
        }

        viewHolder.unitOfMoneyText.setText(CommonUtils.getFirstElement(goodsBean.getShop_price()));
        viewHolder.priceText.setText(CommonUtils.replaceDNumber(goodsBean.getShop_price()));
        // A non-empty unit is shown after a slash, such as "/box"; a null or empty unit hides the
        // view.
        if (TextUtils.isEmpty(goodsBean.getUnit())) {
            viewHolder.unitText.setVisibility(View.GONE);
        } else {
            viewHolder.unitText.setText("/" + goodsBean.getUnit());
            viewHolder.unitText.setVisibility(View.VISIBLE);
        }

        // Both buttons go back to the outlined style on every bind, since the flag checks below
        // only ever switch to the filled style and a recycled holder would keep it.
        viewHolder.explainingText.setBackground(context.getResources().getDrawable(RadiusDrawableResIds.lv_round_cf9c65_14));
        viewHolder.explainingText.setTextColor(Color.parseColor("#cf9c65"));
        viewHolder.hotSellingText.setBackground(context.getResources().getDrawable(RadiusDrawableResIds.lv_round_cf9c65_14));
        viewHolder.hotSellingText.setTextColor(Color.parseColor("#cf9c65"));

        // Each flag is checked on its own, so both buttons can be filled at once; with is_explain
        // true and is_top false, only the explaining button turns filled with white text.
        if (goodsBean.isIs_explain()) {//正在讲解
            viewHolder.explainingText.setBackground(context.getResources().getDrawable(RadiusDrawableResIds.lv_round_e9ca9b_cf9c65_14));
            viewHolder.explainingText.setTextColor(Color.parseColor("#ffffff"));
        }
        if (goodsBean.isIs_top()) {//热销
            viewHolder.hotSellingText.setBackground(context.getResources().getDrawable(RadiusDrawableResIds.lv_round_e9ca9b_cf9c65_14));
            viewHolder.hotSellingText.setTextColor(Color.parseColor("#ffffff"));
        }

        // The same call is sent whether the flag is on or off; the adapter does not pass the
        // current value.
        viewHolder.explainingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PushActivity.updatePushStatus(goodsBean.getGoods_id(), "", "is_explain");
            }
        });

        viewHolder.hotSellingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PushActivity.updatePushStatus(goodsBean.getGoods_id(), "", "is_top");
            }
        });

        // Recall uses the "is_push" kind with the goods id and an empty coupon id, the same
        // arguments the push button in the not-pushed list sends.
        viewHolder.callBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PushActivity.updatePushStatus(goodsBean.getGoods_id(), "", "is_push");
            }
        });


        // The same drawable is placeholder and load-error fallback; a synchronous exception from
        // Glide is only logged, leaving the rest of the row as bound.
        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableRes.app_nopic);
        options.error(DrawableRes.app_nopic);
        try {
            Glide.with(context).load(goodsBean.getGoods_thumb()).apply(options).into(viewHolder.goodsIcon);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {
        public TextView goodsIndexText;
        public TextView titleText;
        public TextView seckillText;
        public TextView unitOfMoneyText;
        public TextView priceText;
        public TextView unitText;
        public TextView explainingText;
        public TextView hotSellingText;
        public TextView callBackText;

        public View topDivider;

        public LinearLayout parentLayout;
        public XCRoundRectImageView goodsIcon;

        /**
         * Looks up every row view once so binds reuse the references; viewType plays no part in
         * the lookup.
         */
        public DiscoverViewHolder(View view, int viewType) {
            super(view);
            parentLayout = (LinearLayout) view.findViewById(ViewIds.goods_parent_ll);
            goodsIndexText = (TextView) view.findViewById(ViewIds.goods_index_tv);
            titleText = (TextView) view.findViewById(ViewIds.title_tv);
            seckillText = (TextView) view.findViewById(ViewIds.seckill_tv);
            unitOfMoneyText = (TextView) view.findViewById(ViewIds.unit_of_money_tv);
            priceText = (TextView) view.findViewById(ViewIds.price_tv);
            unitText = (TextView) view.findViewById(ViewIds.unit_tv);
            explainingText = (TextView) view.findViewById(ViewIds.explaining_tv);
            hotSellingText = (TextView) view.findViewById(ViewIds.hot_selling_tv);
            callBackText = (TextView) view.findViewById(ViewIds.call_back_tv);
            goodsIcon = (XCRoundRectImageView) view.findViewById(ViewIds.goods_icon_iv);

            topDivider = (View) view.findViewById(ViewIds.top_divider_line);
        }
    }

}
