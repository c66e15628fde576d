/*
 * Hosts DNArticleIndustryFragment on a plain screen titled 行业会议.
 */
package com.evdania.ddshop.view.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdania.ddshop.R;
import com.evdania.ddshop.view.fragment.DNArticleIndustryFragment;

/**
 * The industry meetings on a screen of their own: hosts DNArticleIndustryFragment with the
 * extras "catId" and "type".
 */
public class IndustryMeetingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.tv_title)).setText("行业会议");
        // Built only on first creation; after recreation the fragment manager restores the
        // fragment it already holds.
        if (savedInstanceState == null) {
            // "catId" is read as an int, 0 when missing, while "type" is read as a string, null
            // when missing.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,
                    DNArticleIndustryFragment.newInstance(getIntent().getIntExtra("catId", 0), getIntent().getStringExtra("type"))).commitNow();
        }
    }
}
