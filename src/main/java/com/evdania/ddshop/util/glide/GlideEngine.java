/*
 * Every loader builds a Glide request bound to the given context. Where it applies, it adds the
 * shared app_nopic placeholder and error picture, and sometimes a corner or circle transform. The
 * class keeps no state, and the options are built fresh on every call.
 */
package com.evdania.ddshop.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Loads pictures into image views through Glide, with the shop's placeholder while they load or
 * when they fail.
 */
public class GlideEngine {

    /**
     * The engine that the picture picker shows its pictures with.
     */
    public static GlideEngine createGlideEngine() {
        // Each call makes a new instance; the class has no fields, so any instance serves as well
        // as another.
        return new GlideEngine();
    }

    private static RequestOptions placeholder() {
        // The same drawable is shown while loading and on failure. A fresh RequestOptions on each
        // call means a transform added for one load never reaches another.
        return new RequestOptions().placeholder(R.drawable.app_nopic).error(R.drawable.app_nopic);
    }

    public static void loadUrlImage(Context context, String url, ImageView view) {
        // loadUrlImage, loadGoodsImage, the plain String loadImage and loadShopLogoImage build
        // identical requests, so changing one leaves the others as they are.
        Glide.with(context).load(url).apply(placeholder()).into(view);
    }

    public static void loadGoodsImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).apply(placeholder()).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).apply(placeholder()).into(view);
    }

    public static void loadImage(Context context, int resource, ImageView view) {
        // Local drawable resources load without a placeholder.
        Glide.with(context).load(resource).into(view);
    }

    public static void loadImage(Context context, int resource, ImageView view, float radius) {
        // Glide's RoundedCorners needs a radius above zero, so the radius is rounded and raised to
        // at least 1: 0.4 becomes 1, 6.5 becomes 7.
        Glide.with(context).load(resource).apply(new RequestOptions().transform(new RoundedCorners(Math.max(1, Math.round(radius))))).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view, float radius) {
        Glide.with(context).load(url).apply(placeholder().transform(new RoundedCorners(Math.max(1, Math.round(radius))))).into(view);
    }

    public static void loadImageWithPlaceHolder(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
    }

    /**
     * Rounds only the given corners by radius pixels.
     */
    public static void loadImage(Context context, String url, ImageView view, int radius, RoundedCornersTransformation.CornerType cornerType) {
        // The radius is used as given, with a margin of 0 and no floor of 1.
        Glide.with(context).load(url).apply(placeholder().transform(new RoundedCornersTransformation(radius, 0, cornerType))).into(view);
    }

    public static void loadImageWithPlaceHolder(Context context, String url, ImageView view, int placeholder, int radius) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                .transform(new RoundedCorners(Math.max(1, radius)))).into(view);
    }

    public static void loadShopLogoImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).apply(placeholder()).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view, float radius, int error) {
        loadImage(context, url, view, radius, error, null);
    }

    /**
     * Loads with rounded corners of this radius, showing the error picture when the load fails.
     */
    public static void loadImage(Context context, String url, ImageView view, float radius, int error, RequestListener<Drawable> listener) {
        // The cast drops the fraction, so 2.9 gives 2 here, where the rounding overloads give 3.
        // There is no placeholder while loading, and listener is null when this is called from the
        // five-argument overload.
        Glide.with(context).load(url).apply(new RequestOptions().error(error).transform(new RoundedCorners(Math.max(1, (int) radius)))).listener(listener).into(view);
    }

    public static void loadGroupAvatarImage(Context context, String url, ImageView view) {
        // circleCrop is added on top of the placeholder options, so the avatar shows round.
        Glide.with(context).load(url).apply(placeholder().circleCrop()).into(view);
    }
}
