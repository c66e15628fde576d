/*
 * Hosts RecommendFragment for one category on a plain screen titled with the category name.
 */
package com.evdania.ddshop.view.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.view.fragment.RecommendFragment;

import java.util.List;

/**
 * A category's goods on a screen of their own: hosts RecommendFragment with the extras
 * "cat_name", "cateId", "type" (1 超市, 0 集市) and "titles" (the category's tags).
 */
public class CategoryGoodsActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        String catName = getIntent().getStringExtra("cat_name");
        ((TextView) findViewById(R.id.tv_title)).setText(catName);
        // The fragment is only built on first creation; after recreation the fragment manager
        // brings back the one it holds, together with its state.
        if (savedInstanceState == null) {
            // A missing "cateId" or "type" is read as 0, and "titles" is cast to the list type
            // unchecked.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, RecommendFragment.newInstance(catName,
                    getIntent().getIntExtra("cateId", 0), getIntent().getIntExtra("type", 0),
                    (List<SupermarketBean.DataBeanXX>) getIntent().getSerializableExtra("titles"))).commitNow();
        }
    }
}
