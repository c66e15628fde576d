/*
 * Shows goods gallery pages in a banner, building each page in code rather than from a layout: a
 * RelativeLayout holds the full-size image at child index 0 and a centred play icon at index 1.
 * BannerViewHolder finds both views by those indexes, so the order of addView calls in
 * onCreateHolder must match. Binding loads the image URL through GlideEngine and shows the play
 * icon only for video entries.
 */
package com.evdania.ddshop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.ArrowIconResIds;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GoodsBannerAdapter extends BannerAdapter<GoodsGalleryBean, GoodsBannerAdapter.BannerViewHolder> {

    /**
     * Applied only when a holder is created, so changing it later affects only pages created
     * afterwards.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public GoodsBannerAdapter(List<GoodsGalleryBean> datas){
        super(datas);
    }

    public GoodsBannerAdapter(List<GoodsGalleryBean> datas,ImageView.ScaleType scaleType){
        super(datas);
        this.scaleType = scaleType;
    }

    @Override
    public void onBindView(BannerViewHolder holder, GoodsGalleryBean bean, int position, int size) {
        RequestOptions.bitmapTransform(new RoundedCorners(60));
        GlideEngine.loadGoodsImage(holder.itemView.getContext(),bean.getImg_url(),holder.imageView);

        // The icon is set in both directions because holders are reused across image and video
        // entries.
        if(bean.isVideo()) {
            holder.playIcon.setVisibility(View.VISIBLE);
        }else {
            holder.playIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RelativeLayout relativeLayout = new RelativeLayout(parent.getContext());
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(scaleType);
        relativeLayout.addView(imageView);
        // The play icon is added second, so it is drawn over the image and sits at index 1, where
        // the holder expects it.
        ImageView playIcon = new ImageView(parent.getContext());
        playIcon.setImageResource(ArrowIconResIds.icon_bf);
        relativeLayout.addView(playIcon);
        //播放图标居中显示
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getChildAt(1).getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        return new BannerViewHolder(relativeLayout);
    }


    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView playIcon;
        public ImageView imageView;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.container = (RelativeLayout) view;
            // These index lookups depend on the add order used in onCreateHolder.
            this.imageView = (ImageView) container.getChildAt(0);
            this.playIcon = (ImageView) container.getChildAt(1);
        }
    }
}
