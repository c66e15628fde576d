/*
 * A RecyclerView adapter for image ads. When there are more than three items it reports a huge
 * count and maps each position back onto the data with a modulo, which makes the list loop. Each
 * item gets a fixed width, a ratio taken from width and height, and a click that sends the item's
 * URL to the listener. The width comes from setItemWidth and stays 0 until it is set.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * Describe:首页图片广告小模板类型，有滚动的
 */
public class ImageAdThreeScrollAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    public int height=190;
    public int width=350;
    public int itemWidth=0;
    /**
     * Held by reference; getItemCount and the modulo lookups read its size each time.
     */
    public final List<HomePageBean.MenuBean> data;
    public PublicHomePageAdapter.ItemEventListener onItemClickListener;

    public ImageAdThreeScrollAdapter(Context context,  List<HomePageBean.MenuBean> data) {

        this.context = context;
        this.data = data;
    }

    /**
     * Uses the same modulo as binding, so a click at position 7 with 3 items reads item 1. It
     * dispatches code 2 with that item's URL, and does nothing when no listener is set.
     */
    private void onItemClick(int position,View view){
        if(onItemClickListener!=null){
            onItemClickListener.dispatch(2,data.get(position% data.size()).getUrl());
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The item width comes straight from itemWidth, so set it before rows are bound; with the
        // default of 0 the layout width is 0.
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The modulo turns the very large loop positions into real indexes. It is never reached
        // with empty data, because the count is then 0.
        String iamgeUrl=data.get(position% data.size()).getIcon();
        ImageView imageView=holder.itemView.findViewById(IdRes.imageView);
        GlideEngine.loadUrlImage(context,iamgeUrl,imageView);
        ConstraintLayout constraintLayout = holder.itemView.findViewById(IdRes.cl_content);
        constraintLayout.setLayoutParams(lp);
        ConstraintSet cs1 = new ConstraintSet();
        cs1.clone(constraintLayout);
        // With the defaults this builds "h,350:190", so the height follows the width in that
        // proportion.
        StringBuffer sb=new StringBuffer("h,");
        sb.append(width+":");
        sb.append(""+height);
        cs1.setDimensionRatio(IdRes.cardview,sb.toString());
        cs1.applyTo(constraintLayout);

        // The lambda captures the raw adapter position, and onItemClick reduces it with the
        // modulo.
        holder.itemView.setOnClickListener(v->onItemClick(position,v));

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(context)
                .inflate(LayoutRes.rv_item_image_ad_three_scroll_theme, parent, false);
        return new BaseViewHolder(itemView);
    }


    public void setOnItemClickListener(PublicHomePageAdapter.ItemEventListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }


    @Override
    public int getItemCount() {
        // More than three items reports Integer.MAX_VALUE so the list can scroll without end;
        // three or fewer reports the real size and does not loop.
        return data.size()>3?Integer.MAX_VALUE:data.size();
    }

    /**
     * The arguments come in the order height, then width; rows bound after the call use the new
     * ratio.
     */
    public void setRatio(int height,int width){
        this.height=height;
        this.width=width;
    }
}
