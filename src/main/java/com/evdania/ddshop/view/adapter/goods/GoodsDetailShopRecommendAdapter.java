/*
 * Shows a shop's recommended goods, each cell with a thumbnail, a name and a formatted price.
 * Items are a raw List whose entries are cast to GoodsDetailShopRecommendBean on bind. When
 * itemWidth is set, each cell's width is set to itemWidth divided by spanCount, which assumes the
 * list uses a GridLayoutManager. A tap on a cell is sent to the OnRecommendClickListener if one is
 * set.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class GoodsDetailShopRecommendAdapter extends RecyclerView.Adapter<GoodsDetailShopRecommendAdapter.TopicViewHolder> {

    public List items;
    public Context context;
    /**
     * Used only to divide itemWidth. It does not set the number of columns of any layout manager.
     */
    public int spanCount = 3;
    /**
     * Zero leaves cells at their inflated width. With 900 and a span count of 3, each cell is 300
     * wide.
     */
    public int itemWidth = 0;
    public OnRecommendClickListener listener;

    public GoodsDetailShopRecommendAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setOnRecommendClickListener(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    /**
     * Passes straight to the base method, so every row has the same single view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        GoodsDetailShopRecommendBean item = (GoodsDetailShopRecommendBean) items.get(position);
        // A null entry skips the whole bind, so the holder keeps whatever it showed before.
        if (item != null) {
            holder.contentLayout.getLayoutParams();
            holder.nameView.setText(item.getGoods_name());
            holder.priceView.setText(CommonUtils.formatAmount(item.getShop_price()));
            GlideEngine.loadImage(context, item.getGoods_thumb(), holder.thumbView, 10);

            holder.itemView.setOnClickListener(v -> onItemClick(item, v));
            if (itemWidth != 0) {
                // The cast requires the RecyclerView to use a GridLayoutManager. Under any other
                // layout manager it throws ClassCastException.
                ViewGroup.MarginLayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                lp.width = (itemWidth / spanCount);
                holder.itemView.setLayoutParams(lp);
            }
        }
    }

    /**
     * Does nothing when no listener is set, and the view argument is not used.
     */
    public final void onItemClick(GoodsDetailShopRecommendBean item, View v) {
        if (listener != null) {
            listener.onRecommendClick(item);
        }
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.layout_goods_shop_recommend_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four views once per inflation, so binds do not search the view tree again.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;    //内容布局
        public ImageView thumbView;    //商品图片
        public TextView nameView;    //商品名字
        public TextView priceView;    //商品价格

        public TopicViewHolder(View itemView) {
            super(itemView);

            contentLayout = itemView.findViewById(IdRes.ll_item_content);
            thumbView = itemView.findViewById(IdRes.iv_goods_thumb);
            nameView = itemView.findViewById(IdRes.tv_goods_name);
            priceView = itemView.findViewById(IdRes.tv_price);
        }
    }

    /**
     * Gets the bound item directly, not its position, so the receiver does not need the items
     * list.
     */
    public interface OnRecommendClickListener {
        void onRecommendClick(GoodsDetailShopRecommendBean item);
    }
}
