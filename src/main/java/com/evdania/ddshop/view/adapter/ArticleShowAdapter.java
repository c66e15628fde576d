/*
 * Shows article sections, each with a coloured title banner, a one-column list of articles and a
 * "more" control. The paper showcase section gets a red banner and every other title a blue one.
 * Each bind builds a fresh ArticleShowDataAdapter over the section's articles, and a tapped
 * article opens its URL. The more control posts the first article's category id on the
 * "selected_dn_article_new" bus channel.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class ArticleShowAdapter extends BaseQuickAdapter<ArticleIndexBean.ArticleShowData, BaseViewHolder> {

    public ArticleShowAdapter(List<ArticleIndexBean.ArticleShowData> data) {
        super(LayoutRes.rv_item_article_show_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleIndexBean.ArticleShowData item) {

        String showTitle = item.getTitle();

        // Matching is an exact comparison with the paper showcase title; any other title,
        // including null, gets the blue banner.
        if ("论文展示".equals(showTitle)) {
            helper.setBackgroundResource(IdRes.tv_data_title, ArrowIconResIds.iv_article_red_bg);
        } else {
            helper.setBackgroundResource(IdRes.tv_data_title, ArrowIconResIds.iv_article_blue_bg);
        }
        helper.setText(IdRes.tv_data_title, item.getTitle());

        // 创建并设置GridLayoutManager ------ 论文展示
        ArticleShowDataAdapter adapter = new ArticleShowDataAdapter(item.getData());
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView_data);
        // A one-column grid lays the articles out as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //单个展示数据
        adapter.setOnItemClickListener((bAdapter, view, position) -> onExpertClick(adapter, bAdapter, view, position));

        // The text forwards its click to the icon, so both run the same handler set below.
        helper.getView(IdRes.tv_experts_more).setOnClickListener(v -> {
            helper.getView(IdRes.iv_experts_more).callOnClick();
        });
        helper.getView(IdRes.iv_experts_more).setOnClickListener(v -> {
            if (item.getData() != null && item.getData().size() > 0) {
                // The first article's category id is sent on the assumption that all articles in a
                // section share one category; with no articles, nothing is posted.
                LiveEventBus.get("selected_dn_article_new").post(item.getData().get(0).getCat_id());
            }
        });
    }

    /**
     * Opens the tapped article's URL through NavigateUtils, and does nothing when the URL is empty
     * or null.
     */
    public final void onExpertClick(ArticleShowDataAdapter adapter, BaseQuickAdapter bAdapter, View view, int position) {
        if (!TextUtils.isEmpty(adapter.getData().get(position).getUrl())) {
            NavigateUtils.navigate(getContext(), adapter.getData().get(position).getUrl());
        }
    }
}
