/*
 * Reads the gallery list from the ImageDate singleton, which a caller must fill under "data"
 * before starting this screen. It then adds one screen-wide image view per entry to ll_photos.
 */
package com.evdania.ddshop.view.activity.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BasePersonActivity;

import java.util.List;

/**
 * Shows pictures full width, side by side: the GoodsGalleryBean list saved in ImageDate under
 * "data". A tap closes it.
 */
public class PhotoViewActivity extends BasePersonActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view1);
        LinearLayout photos = findViewById(R.id.ll_photos);
        // The unchecked cast assumes "data" holds a List of GoodsGalleryBean.
        List<GoodsGalleryBean> images = (List<GoodsGalleryBean>) ImageDate.getInstance().get("data");
        for (GoodsGalleryBean image : images) {
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setOnClickListener(v -> finish());
            // The width is the screen width in pixels and the height fills the row, so FIT_CENTER
            // scales each picture to fit one screen without cropping.
            photos.addView(view, new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, LinearLayout.LayoutParams.MATCH_PARENT));
            GlideEngine.loadUrlImage(this, image.getImg_url(), view);
        }
    }
}
