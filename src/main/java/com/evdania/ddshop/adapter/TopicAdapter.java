/*
 * Fills a grid of home-page menu entries, loading each icon and optional GIF with Glide and
 * forwarding taps to a TopicItemClickListener. displayMode picks the text: 1 shows the name with
 * size scaling and a 35 dp icon, any other value shows the title. When setTotalWidth has supplied
 * a non-zero width, each cell is sized to totalWidth / columnCount; both setters take effect on
 * the next bind.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.widget.ChangeTextSizeView;

import java.util.List;

import unnamed.Dimens;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    public Context context;
    public List<HomePageBean.MenuBean> menus;
    public int displayMode;
    /**
     * Divisor for the cell width; defaults to 5 and must not be 0 once totalWidth is set.
     */
    public int columnCount = 5;
    /**
     * Zero leaves cell widths to the layout manager.
     */
    public int totalWidth = 0;

    public TopicAdapter(Context context, List<HomePageBean.MenuBean> menus, int displayMode) {
        this.menus = menus;
        this.context = context;
        this.displayMode = displayMode;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout contentLayout;//条目最外层布局
        public ImageView iconView;//菜单图标
        public ChangeTextSizeView nameView;//菜单名称
        public ImageView gifView;//GIF图标

        public TopicViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(IdRes.ll_item_content);
            iconView = itemView.findViewById(IdRes.topic_icon_iv);
            nameView = itemView.findViewById(IdRes.topic_name_tv);
            gifView = itemView.findViewById(IdRes.iv_gif_icon);
        }
    }

    /**
     * Returns the default type, so every entry uses the single layout from onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.layout_topic_item, parent, false);
        return new TopicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        HomePageBean.MenuBean menu = menus.get(position);
        // A null entry binds nothing, leaving whatever the recycled holder last showed.
        if (menu != null) {
            // A failing icon load is logged, and binding continues with the GIF, text and click
            // setup.
            try {
                // Caches every variant on disk and allows memory caching; thumbnail(0.1f) shows a
                // preview at a tenth of the size while the full image loads.
                RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(menu.getImage()).thumbnail(0.1f).apply(options).into(holder.iconView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The GIF view is visible only when a GIF address exists, so a recycled holder does
            // not keep an old GIF showing.
            if (!TextUtils.isEmpty(menu.getGif())) {
                Glide.with(context).load(menu.getGif()).into(holder.gifView);
                holder.gifView.setVisibility(View.VISIBLE);
            } else {
                holder.gifView.setVisibility(View.GONE);
            }
            if (1 == displayMode) {

                holder.nameView.setText(menu.getName());
                //开启支持随系统大小
                holder.nameView.setCtsv_openTextSizeMode(true);
                // Supplies the sizes for both text modes before updateTextSize is called.
                holder.nameView.setCtsv_bigModeTextSize(context.getResources().getDimensionPixelSize(Dimens.sp_14));
                holder.nameView.setCtsv_NormalModeTextSize(context.getResources().getDimensionPixelSize(Dimens.sp_13));
                holder.nameView.updateTextSize();

                ViewGroup.LayoutParams layoutParams = holder.iconView.getLayoutParams();
                // Changes the existing params object in place, so the 35 dp size applies when the
                // icon is next laid out.
                layoutParams.width = ScreenUtil.dip2px(35f);
                layoutParams.height = ScreenUtil.dip2px(35f);
            } else {
                holder.nameView.setText(menu.getTitle());
            }
            holder.itemView.setOnClickListener(v -> onMenuItemClick(menu, v));

            // Reset on every bind so a recycled holder gets the line limit of the current mode:
            // one line in big size mode, otherwise unlimited.
            if (CommonUtils.isBigSizeMode()) {
                holder.nameView.setMaxLines(1);
            } else {
                holder.nameView.setMaxLines(Integer.MAX_VALUE);
            }
            if (totalWidth != 0) {
                // The cast requires the RecyclerView to use a GridLayoutManager.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // Integer division, e.g. 1080 / 5 gives 216 px per cell; any remainder is dropped.
                layoutParams.width = totalWidth / columnCount;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }
    }

    public final void onMenuItemClick(HomePageBean.MenuBean menu, View view) {
        // Reads the field once into a local so the null check and the call use the same listener.
        TopicItemClickListener listener = this.listener;
        if (listener != null) {
            listener.onTopicItemClick(menu);
        }
    }

    @Override
    public int getItemCount() {
        // menus must not be null; its size is the item count.
        return menus.size();
    }

    public TopicItemClickListener listener;

    public void setOnTopicItemClickListener(TopicItemClickListener listener) {
        this.listener = listener;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setTotalWidth(int totalWidth) {
        this.totalWidth = totalWidth;
    }

    public interface TopicItemClickListener {
        void onTopicItemClick(HomePageBean.MenuBean menuBean);
    }
}
