package com.evdania.ddshop.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdania.ddshop.R;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start: one entry per job of this source, each starting its screen the way the rest of the
 * app would, with the extras that screen reads.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Opens the screen of one entry from the given activity.
     */
    interface Entry {
        void open(Activity activity);
    }

    /**
     * The entries in the order they are shown, by their visible names.
     */
    static Map<String, Entry> entries() {
        Map<String, Entry> entries = new LinkedHashMap<>();
        entries.put("收货地址", activity -> activity.startActivity(new Intent(activity, AddressListActivity.class)));
        return entries;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout list = findViewById(R.id.ll_entries);
        LayoutInflater inflater = getLayoutInflater();
        for (Map.Entry<String, Entry> entry : entries().entrySet()) {
            TextView item = (TextView) inflater.inflate(R.layout.item_main_entry, list, false);
            item.setText(entry.getKey());
            item.setOnClickListener(v -> entry.getValue().open(this));
            list.addView(item);
        }
    }
}
