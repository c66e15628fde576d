/*
 * Shows a grid of quote cells, each half the screen wide, with a name, a price and a change rate.
 * The price and rate are coloured, and an arrow icon shown, according to the sign of the change
 * value. The items list is raw, and each element is cast to ZiXunIndexMacroFuturesBean.ZiShuHQBean
 * when bound, so any other element type throws. Cell params are cast to
 * GridLayoutManager.LayoutParams, so the list must use a grid layout manager. Tapping a cell sends
 * event code 2 and the item's URL to the listener, if one is set.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.home.ZiXunIndexMacroFuturesBean;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;

import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class IndexHQAdapter extends RecyclerView.Adapter<IndexHQAdapter.TopicViewHolder> {

    public Context context;
    public List items;


    public PublicHomePageAdapter.ItemEventListener listener;

    /**
     * Measured once, in the constructor, from the top activity's display metrics.
     */
    public int screenWidth = 0;


    public IndexHQAdapter(Context context,List items) {
        DisplayMetrics dm2 = MyApplication.getTopActivity().getResources().getDisplayMetrics();
        screenWidth = dm2.widthPixels;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TopicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.layout_index_hong_qi_item, viewGroup, false));
    }


    public void setListener(PublicHomePageAdapter.ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, final int position) {

        // Null entries are skipped entirely, so their cells are not filled in.
        if (items.get(position) != null) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // Each cell is half the screen wide. For example, a 1080-pixel-wide screen gives
            // 540-pixel cells.
            params.width = screenWidth / 2;
            holder.itemView.setLayoutParams(params);
            holder.titleView.setText(((ZiXunIndexMacroFuturesBean.ZiShuHQBean) items.get(position)).getName());
            holder.priceView.setText(((ZiXunIndexMacroFuturesBean.ZiShuHQBean) items.get(position)).getP());
            holder.changeView.setText(((ZiXunIndexMacroFuturesBean.ZiShuHQBean) items.get(position)).getRate());
            // A change above zero is shown in red with the red icon. Zero and negative values both
            // take the green branch; for example, "0.00" shows green.
            try {
                holder.iconView.setVisibility(View.VISIBLE);
                double change = Double.parseDouble(((ZiXunIndexMacroFuturesBean.ZiShuHQBean) items.get(position)).getChange());
                if (change > 0.0) {
                    holder.changeView.setTextColor(Color.parseColor("#F71111"));
                    holder.priceView.setTextColor(Color.parseColor("#F71111"));
                    holder.iconView.setImageResource(ArrowIconResIds.common_icon_index_red);
                } else {
                    holder.changeView.setTextColor(Color.parseColor("#FF00B578"));
                    holder.priceView.setTextColor(Color.parseColor("#FF00B578"));
                    holder.iconView.setImageResource(ArrowIconResIds.common_icon_index_green);
                }
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                holder.changeView.setTextColor(Color.parseColor("#FF333333"));
                holder.priceView.setTextColor(Color.parseColor("#FF333333"));
                holder.iconView.setVisibility(View.INVISIBLE);
            }


            // Only the last cell hides its right divider. For example, with four items only
            // position 3 hides it.
            if ((items.size()-1) == position) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // The listener is checked at click time, so setListener may be called after rows are
            // bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.dispatch(2,((ZiXunIndexMacroFuturesBean.ZiShuHQBean) items.get(position)).getUrl());
                    }
                }
            });
        }
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView priceView;
        public TextView changeView;
        public TextView titleView;
        public ImageView iconView;
        public View divider;

        public TopicViewHolder(View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(IdRes.tv_price);
            titleView = (TextView) itemView.findViewById(IdRes.tv_title);
            changeView = (TextView) itemView.findViewById(IdRes.tv_change);
            iconView = (ImageView) itemView.findViewById(IdRes.iv_image_icon);
            divider = itemView.findViewById(IdRes.right_line);
        }
    }



}
