/*
 * Binds menu grid cells: each cell's width is set to the screen width minus 28dp, divided evenly
 * by spanCount. The icon is loaded through GlideEngine and the title is drawn at textSize. Both
 * fields must be set before any row is bound.
 */
package com.evdania.ddshop.adapter;

import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.MineMenu;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import unnamed.IdRes;

public class MineMenuChildAdapter extends BaseQuickAdapter<MineMenu.DataBean, BaseViewHolder> {

    public float textSize;
    public int spanCount;

    protected MineMenuChildAdapter() {
        super(0);

    }

    @Override
    public void convert(BaseViewHolder holder, MineMenu.DataBean item) {

        DisplayMetrics dm2 = getContext().getResources().getDisplayMetrics();
        // Uses integer division. For example, a 1080-pixel screen at density 3 loses 84 pixels,
        // and with spanCount 4 each cell gets (1080 − 84) / 4 = 249 pixels.
        int topWidth = (dm2.widthPixels - ScreenUtil.dip2px(28f))/spanCount;
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.getView(IdRes.item_view).getLayoutParams();
        layoutParams.width = topWidth;
        holder.getView(IdRes.item_view).setLayoutParams(layoutParams);

        GlideEngine.loadUrlImage(getContext(),item.getImage(),holder.getView(IdRes.iv_menu));

        TextView textView = holder.getView(IdRes.tv_name);
        textView.setTextSize(textSize);
        holder.setText(IdRes.tv_name,item.getTitle());
    }
}
