/*
 * One extra TextView serves as both the loading line and the empty hint, and showHeld toggles
 * every other child; the retry listener is never called here.
 */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the MultipleStatusView library (not served): a frame that shows a loading line
 * over what it holds, an empty hint in its place, or what it holds alone. The retry listener is kept for the
 * library's retry views.
 */
public class MultipleStatusView extends FrameLayout {
    private final TextView loading;
    private View.OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new TextView(context);
        loading.setText("加载中…");
        loading.setGravity(Gravity.CENTER);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void showLoading() {
        loading.setText("加载中…");
        loading.setVisibility(VISIBLE);
        loading.bringToFront();
    }

    public void showContent() {
        loading.setVisibility(GONE);
        showHeld(VISIBLE);
    }

    /**
     * Shows the library's own hint that there is nothing to show.
     */
    public void showEmpty() {
        showEmpty("暂无数据");
    }

    /**
     * Shows this hint in the place of what the view holds.
     */
    public void showEmpty(String hint) {
        loading.setText(hint);
        loading.setVisibility(VISIBLE);
        showHeld(GONE);
    }

    private void showHeld(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != loading) {
                getChildAt(i).setVisibility(visibility);
            }
        }
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        onRetryClickListener = listener;
    }
}
