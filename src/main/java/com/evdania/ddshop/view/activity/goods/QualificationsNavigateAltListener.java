/*
 * Opens the qualifications screen from a dialog button, launching from the submitting callback's
 * activity with no extras, and leaves the order screen open rather than closing it.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;

public class QualificationsNavigateAltListener implements View.OnClickListener {
    public final SubmitOrderCallback parent;

    public QualificationsNavigateAltListener(SubmitOrderCallback parent) {
        this.parent = parent;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        ActivityUtil.create(parent.activity).go(MyQualificationsActivity.class).start();
    }
}
