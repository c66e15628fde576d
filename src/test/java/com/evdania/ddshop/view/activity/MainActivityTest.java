/*
 * Builds MainActivity through its full start-up and checks two things. Its entry list must hold
 * one row per MainActivity.entries() item. The application must also report this activity as the
 * top one.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.LinearLayout;

import com.evdania.ddshop.R;
import com.evdania.ddshop.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsOneRowPerEntryAndIsTheTopActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.ll_entries);
        // The count comes from entries() itself, so adding an entry needs no change here.
        assertEquals(MainActivity.entries().size(), list.getChildCount());
        assertSame(activity, MyApplication.getTopActivity());
    }
}
