/*
 * Every CountDownTimer that subclasses start is kept in one shared list, so that cancelAllTimers
 * can stop them all at once. Subclasses fill the list and answer onCountDownFinish.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;
import android.os.CountDownTimer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of an activity's rows that may count down; its timers stop together when the page drops
 * the list.
 */
public abstract class BaseCountDownTimeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    protected final List<CountDownTimer> timers = new ArrayList<>();

    /**
     * The context is not kept; only the layout and the data reach the base adapter.
     */
    public BaseCountDownTimeAdapter(int layoutResId, List<T> data, Context context) {
        super(layoutResId, data);
    }

    /**
     * Called when the activity's time is up.
     */
    public abstract void onCountDownFinish();

    public void cancelAllTimers() {
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        // The list is cleared after cancelling, so a second call does nothing and later timers
        // start from an empty list.
        timers.clear();
    }
}
