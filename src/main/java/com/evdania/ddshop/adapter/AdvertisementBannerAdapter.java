/*
 * Shows a list of advertisement beans in a carousel banner. Each page is a full-size image with a
 * small label pinned to its bottom-right corner. onCreateHolder builds these views in code, and
 * ImageHolder picks them out by child index, so the two must agree on order. onBindView then loads
 * each bean's image and shows the label only for beans flagged as ads.
 */
package com.evdania.ddshop.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.ColorRes2;
import unnamed.Dimens;
import unnamed.DrawableRes;

public class AdvertisementBannerAdapter<A> extends BannerAdapter<AdvertisementBannerBean, com.evdania.ddshop.adapter.AdvertisementBannerAdapter.ImageHolder> {

    /**
     * Scale type given to each new page image in onCreateHolder; onBindView sets FIT_XY again on
     * every bind.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    public AdvertisementBannerAdapter(List<AdvertisementBannerBean> datas) {
        super(datas);
    }


    @Override
    public void onBindView(ImageHolder holder, AdvertisementBannerBean data, int position, int size) {
        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), data.getImg_url(), holder.image);

        // Both branches set visibility because holders are reused between pages; setting only
        // VISIBLE would leave the label showing on a later non-ad page.
        if (data.isIs_ad()){
            holder.adText.setVisibility(View.VISIBLE);
        }else {
            holder.adText.setVisibility(View.GONE);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RelativeLayout layout = new RelativeLayout(parent.getContext());
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT, so both the image and its container fill the banner page.
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(scaleType);
        layout.addView(imageView);

        TextView textView = new TextView(parent.getContext());
        textView.setText("广告");
        textView.setTextColor(parent.getContext().getColor(ColorRes2.white));
        textView.setTextSize(12f);
        textView.setGravity(Gravity.CENTER);
        // getDimension returns pixels as a float, which the cast truncates; padding is dp_18 left
        // and right and dp_4 top and bottom.
        textView.setPadding((int) parent.getResources().getDimension(Dimens.dp_18),(int) parent.getResources().getDimension(Dimens.dp_4),
                (int) parent.getResources().getDimension(Dimens.dp_18),(int) parent.getResources().getDimension(Dimens.dp_4));
        textView.setBackgroundResource(DrawableRes.shape_corner_99333333_99000000_8);
        layout.addView(textView);

        // RelativeLayout gives a child added without params its own LayoutParams type, so this
        // cast holds; the two rules pin the label to the bottom-right corner over the image.
        RelativeLayout.LayoutParams layoutParams =  (RelativeLayout.LayoutParams) layout.getChildAt(1).getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        return new ImageHolder(layout);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public RelativeLayout layout;

        public TextView adText;

        public ImageHolder(View view) {
            super(view);
            // Relies on onCreateHolder's order: the image at child 0 and the label at child 1.
            layout=(RelativeLayout)view;
            image = (ImageView)(layout.getChildAt(0));
            adText = (TextView)(layout.getChildAt(1));
        }
    }
}
