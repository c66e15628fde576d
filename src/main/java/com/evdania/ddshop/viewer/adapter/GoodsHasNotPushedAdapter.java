/*
 * Lists goods not yet pushed, one lv_goods_item_has_not_pushed row per LvGoodsBean, with name,
 * activity tag, price split into a currency part and a number part, unit and thumbnail. Each row
 * has two actions: pushing the goods through PushActivity.updatePushStatus with "is_push", and
 * deleting it through PushActivity.deleteGoods after a confirmation dialog. onBindViewHolder
 * resets the top divider, bottom spacer and tag before applying the row's values, because holders
 * are recycled. The list is held by reference, and refreshData swaps it wholesale and redraws all
 * rows.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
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
import unnamed.MessageDialogBuilder;
import unnamed.ViewIds;

public class GoodsHasNotPushedAdapter extends BaseRecycleViewAdapter {
    public List dataList;
    public Context context;
    public LayoutInflater inflater;
    public int selectedPosition = -1;

    /**
     * A null list becomes an empty ArrayList so getItemCount returns 0; a non-null list is kept by
     * reference, not copied.
     */
    public GoodsHasNotPushedAdapter(Context context, List dataList) {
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
        // Returns the position as the id, so ids stay with row slots rather than goods.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.lv_goods_item_has_not_pushed, parent, false);
        return new DiscoverViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;

        // The top divider shows on every row but the first and the bottom spacer only on the last;
        // with 3 goods, position 0 hides the divider and position 2 shows the spacer, and with a
        // single item both rules apply to position 0.
        viewHolder.topDivider.setVisibility(View.VISIBLE);
        if (position == 0) {
            viewHolder.topDivider.setVisibility(View.GONE);
        }

        viewHolder.lastItemBottom.setVisibility(View.GONE);
        if (position == dataList.size() - 1) {
            viewHolder.lastItemBottom.setVisibility(View.VISIBLE);
        }

        // The cast assumes every element is an LvGoodsBean.
        final LvGoodsBean goodsBean = (LvGoodsBean) dataList.get(position);
        // The index view is always hidden in this list.
        viewHolder.goodsIndexText.setVisibility(View.GONE);
        viewHolder.titleText.setText(goodsBean.getGoods_name());

        viewHolder.seckillText.setVisibility(View.GONE);
        // The tag shows only for a non-empty act_sign; TextUtils.isEmpty treats null as empty too.
        if (TextUtils.isEmpty(goodsBean.getAct_sign())) {
            viewHolder.seckillText.setVisibility(View.GONE);
        } else {
            viewHolder.seckillText.setText(goodsBean.getAct_sign());
            viewHolder.seckillText.setVisibility(View.VISIBLE);
        }

        // Both the currency view and the price view derive their text from the same shop_price
        // string through the CommonUtils helpers.
        viewHolder.unitOfMoneyText.setText(CommonUtils.getFirstElement(goodsBean.getShop_price()));
        viewHolder.priceText.setText(CommonUtils.replaceDNumber(goodsBean.getShop_price()));
        // A non-empty unit is shown after a slash, so a unit "box" reads "/box"; a null or empty
        // unit hides the view.
        if (TextUtils.isEmpty(goodsBean.getUnit())) {
            viewHolder.unitText.setVisibility(View.GONE);
        } else {
            viewHolder.unitText.setText("/" + goodsBean.getUnit());
            viewHolder.unitText.setVisibility(View.VISIBLE);
        }

        // Listeners are set on every bind so a recycled holder acts on its current bean rather
        // than the one it held before.
        viewHolder.pushText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the goods id with an empty coupon id; the adapter leaves the list
                // untouched, so the row stays until new data is bound.
                PushActivity.updatePushStatus(goodsBean.getGoods_id(), "", "is_push");
            }
        });

        viewHolder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog cannot be dismissed by back or outside taps, and only the positive
                // button calls deleteGoods; the adapter itself removes nothing from dataList.
                new MessageDialogBuilder(context)
                        .builder()
                        .setCancelable(false)
                        .setMsg("您确定删除该商品吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PushActivity.deleteGoods(goodsBean.getGoods_id());
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });


        // The same drawable serves as placeholder while loading and as the fallback for a failed
        // load; a synchronous exception from Glide is only logged, and the rest of the row is
        // already bound.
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
        public TextView pushText;
        public TextView deleteText;

        public View topDivider;
        public View lastItemBottom;

        public LinearLayout parentLayout;
        public XCRoundRectImageView goodsIcon;

        /**
         * Looks up every row view once so binds reuse the references; viewType plays no part here.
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
            pushText = (TextView) view.findViewById(ViewIds.push_tv);
            deleteText = (TextView) view.findViewById(ViewIds.delete_tv);
            goodsIcon = (XCRoundRectImageView) view.findViewById(ViewIds.goods_icon_iv);

            topDivider = (View) view.findViewById(ViewIds.top_divider_line);
            lastItemBottom = (View) view.findViewById(ViewIds.last_item_bottom);
        }
    }

}
