package com.evdania.ddshop.widget.discussionavatarview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of round member portraits, at most maxCount of them; an empty url shows the placeholder.
 */
public class DiscussionAvatarView extends LinearLayout {
    private final List<String> avatars = new ArrayList<>();
    private int maxCount = Integer.MAX_VALUE;
    private int placeholder;

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setImageUrls(List<String> urls, boolean append, int placeholder) {
        this.placeholder = placeholder;
        if (!append) {
            avatars.clear();
        }
        avatars.addAll(urls);
        show();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        show();
    }

    private void show() {
        removeAllViews();
        int size = ScreenUtil.dp2px(getContext(), 24);
        for (int i = 0; i < Math.min(maxCount, avatars.size()); i++) {
            ImageView view = new ImageView(getContext());
            addView(view, new LayoutParams(size, size));
            if (TextUtils.isEmpty(avatars.get(i))) {
                view.setImageResource(placeholder);
            } else {
                GlideEngine.loadUrlImage(getContext(), avatars.get(i), view);
            }
        }
    }
}
