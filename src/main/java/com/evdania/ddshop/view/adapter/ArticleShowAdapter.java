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

        // Only the exact title 论文展示 gets the red header background. Every other title, null
        // included, gets blue.
        if ("论文展示".equals(showTitle)) {
            helper.f(IdRes.tv_data_title, ArrowIconResIds.iv_article_red_bg);
        } else {
            helper.f(IdRes.tv_data_title, ArrowIconResIds.iv_article_blue_bg);
        }
        helper.j(IdRes.tv_data_title, item.getTitle());

        // 创建并设置GridLayoutManager ------ 论文展示
        ArticleShowDataAdapter adapter = new ArticleShowDataAdapter(item.getData());
        RecyclerView recyclerView = helper.c(IdRes.recyclerView_data);
        GridLayoutManager manager = new GridLayoutManager(x(), 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //单个展示数据
        adapter.f0((bAdapter, view, position) -> onExpertClick(adapter, bAdapter, view, position));

        // The text label forwards to the icon's click, so both run the same handler, which is
        // resolved when the click happens.
        helper.a(IdRes.tv_experts_more).setOnClickListener(v -> {
            helper.a(IdRes.iv_experts_more).callOnClick();
        });
        helper.a(IdRes.iv_experts_more).setOnClickListener(v -> {
            // Posts the cat_id of the first entry only. Nothing is posted for a null or empty
            // list.
            if (item.getData() != null && item.getData().size() > 0) {
                LiveEventBus.get("selected_dn_article_new").post(item.getData().get(0).getCat_id());
            }
        });
    }

    public final void onExpertClick(ArticleShowDataAdapter adapter, BaseQuickAdapter bAdapter, View view, int position) {
        // Rows with a null or empty url do nothing on tap.
        if (!TextUtils.isEmpty(adapter.y().get(position).getUrl())) {
            NavigateUtils.navigate(x(), adapter.y().get(position).getUrl());
        }
    }
}
