/*
 * Lays out portraits from left to right as fixed 24 dp squares, loaded through GlideEngine and
 * capped at maxCount. Every setter rebuilds all child views from the stored URL list, so
 * setAvatars and setMaxCount work in either order.
 */
package com.evdania.ddshop.widget.discussionavatarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of round member portraits, at most maxCount of them.
 */
public class DiscussionAvatarView extends LinearLayout {
    private final List<String> avatars = new ArrayList<>();
    /**
     * No cap until setMaxCount is called; 0 or a negative value shows nothing.
     */
    private int maxCount = Integer.MAX_VALUE;
    /**
     * 0 means no default picture, so every URL goes to GlideEngine.
     */
    private int defaultRes;

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows exactly these portraits: a reused row or a reloaded page shows no stale ones. The
     * flag the callers pass says nothing the row needs.
     */
    public void setAvatars(List<String> urls, boolean flag) {
        avatars.clear();
        avatars.addAll(urls);
        show();
    }

    /**
     * The portraits, an empty one drawn as the default picture.
     */
    public void setAvatars(List<String> urls, boolean flag, int defaultRes) {
        this.defaultRes = defaultRes;
        setAvatars(urls, flag);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        show();
    }

    private void show() {
        // Old images are dropped first, so a rebuild never doubles the row.
        removeAllViews();
        int size = ScreenUtil.dp2px(getContext(), 24);
        // Example: maxCount 2 and three URLs give two images, and the third is skipped.
        for (int i = 0; i < Math.min(maxCount, avatars.size()); i++) {
            ImageView view = new ImageView(getContext());
            addView(view, new LayoutParams(size, size));
            if (avatars.get(i).isEmpty() && defaultRes != 0) {
                view.setImageResource(defaultRes);
            } else {
                GlideEngine.loadGroupAvatarImage(getContext(), avatars.get(i), view);
            }
        }
    }
}
