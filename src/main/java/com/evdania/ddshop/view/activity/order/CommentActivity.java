/*
 * Draws two tab labels that only change colour: a tap recolours them, and the starting tab comes
 * from the intent, defaulting to 0.
 */
package com.evdania.ddshop.view.activity.order;

import android.widget.TextView;

import com.evdania.ddshop.databinding.ActivityCommentLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * The user's reviews, on two tabs: goods waiting for a review (index 0) and reviews written
 * (index 1). The extra "index" picks the tab shown first.
 */
public class CommentActivity extends BaseBindingActivity {
    /**
     * Kept as a field because selectTab, called from the click listeners, reads both tab views.
     */
    private ActivityCommentLayoutBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_comment_layout;
    }

    @Override
    public void initView() {
        binding = (ActivityCommentLayoutBinding) viewBinding;
        initHeader(binding.headerLayout, "评价中心");
        binding.tvNoComment.setOnClickListener(v -> selectTab(0));
        binding.tvHasComment.setOnClickListener(v -> selectTab(1));
        selectTab(getIntent().getIntExtra("index", 0));
    }

    /**
     * Gives the main colour to the tab at index and opaque grey to the other; an index outside 0
     * and 1, such as 2 from the intent, leaves both grey.
     */
    private void selectTab(int index) {
        TextView[] tabs = {binding.tvNoComment, binding.tvHasComment};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? CommonUtils.getMainColor() : 0xff333333);
        }
    }
}
