/*
 * Splits the menu list into pages of pageSize = numberRow × plateHeight entries. Each page is
 * built on demand in instantiateItem as a RecyclerView grid of numberRow columns, holding a
 * TopicMineAdapter over that page's slice. The page view is itself the key object, so destroyItem
 * removes it and isViewFromObject compares by identity.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

/**
 * The mine page's menu in pages of numberRow columns by plateHeight rows, each page a grid.
 */
public class TopicPagerMineAdapter extends PagerAdapter {

    private final Context context;
    private final List<HomePageBean.MenuBean> menus;
    private final int numberRow;
    private final int pageSize;
    private final TopicAdapter.TopicItemClickListener listener;
    private final int menuType;
    private TopicMineAdapter.TopicMineListener topicMineListener;

    public TopicPagerMineAdapter(Context context, List<HomePageBean.MenuBean> menus, int numberRow, int plateHeight,
                                 TopicAdapter.TopicItemClickListener listener, int menuType) {
        this.context = context;
        this.menus = menus;
        this.numberRow = numberRow;
        // Example: 4 columns and 2 rows give 8 entries a page.
        this.pageSize = numberRow * plateHeight;
        this.listener = listener;
        this.menuType = menuType;
    }

    public void setTopicMineListener(TopicMineAdapter.TopicMineListener topicMineListener) {
        this.topicMineListener = topicMineListener;
    }

    @Override
    public int getCount() {
        // Ceiling division: 10 entries at 8 a page give (10 + 7) / 8 = 2 pages, and an empty list
        // gives 0.
        return (menus.size() + pageSize - 1) / pageSize;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView page = new RecyclerView(context);
        page.setLayoutManager(new GridLayoutManager(context, numberRow));
        TopicMineAdapter adapter = new TopicMineAdapter(context,
                menus.subList(position * pageSize, Math.min(menus.size(), (position + 1) * pageSize)), menuType);
        adapter.setOnTopicItemClickListener(listener);
        page.setAdapter(adapter);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
