/*
 * Adds a progress dialog to a request callback. The dialog is created only for an Activity
 * context, shown in onStart and dismissed in onFinish.
 */
package com.evdania.ddshop.di;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * A JsonCallback that shows a loading dialog over the given activity while the request runs.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {
    private Activity activity;
    private ProgressDialog dialog;

    public DialogCallback() {
    }

    /**
     * A non-Activity context leaves dialog null, so onStart and onFinish do nothing.
     */
    public DialogCallback(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
            dialog = new ProgressDialog(context);
            // Touches outside do not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("请求网络中...");
        }
    }

    @Override
    public void onStart() {
        // Showing is skipped for a finishing activity, whose window may already be gone, and for a
        // dialog that is already showing.
        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
