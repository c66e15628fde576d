/*
 * Moves the indicator's first child along a row of equal-width tabs, one tab per pager page.
 * setUpWithViewPager records the current page and follows every scroll callback through moveTo.
 * onLayout re-applies the last position, because the widths that moveTo needs are only known after
 * layout.
 */
package com.evdania.ddshop.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The bar under a row of equal-width tabs: its one child moves under the tab of the page that a
 * view pager shows, following the pager as it scrolls.
 */
public class TabIndicator extends FrameLayout {
    private ViewPager viewPager;
    /**
     * Fractional page index: 1.5 means halfway between page 1 and page 2.
     */
    private float position;

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Starting from the pager's current item places the bar correctly before any scrolling
        // happens.
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
                moveTo(page + offset);
            }
        });
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(position);
    }

    private void moveTo(float position) {
        this.position = position;
        // The position is stored before this early return, so a move requested before the pager,
        // its adapter or the bar exists is applied at the next layout.
        if (viewPager == null || viewPager.getAdapter() == null || getChildCount() == 0) {
            return;
        }
        View bar = getChildAt(0);
        float tabWidth = (float) getWidth() / viewPager.getAdapter().getCount();
        // Centres the bar within its tab. For a 900 px width over 3 pages, the tab is 300 px; a 60
        // px bar at position 1.5 moves 300 × 1.5 + (300 − 60) / 2 = 570 px.
        bar.setTranslationX(tabWidth * position + (tabWidth - bar.getWidth()) / 2);
    }
}
