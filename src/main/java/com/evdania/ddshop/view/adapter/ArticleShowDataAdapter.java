package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ArticleShowDataAdapter extends BaseQuickAdapter<ArticleIndexBean.ExpertsData, BaseViewHolder> {

    public ArticleShowDataAdapter(List<ArticleIndexBean.ExpertsData> data) {
        super(LayoutRes.rv_item_article_show_item_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleIndexBean.ExpertsData item) {

        helper.j(IdRes.tv_title, item.getTitle());
        helper.j(IdRes.tv_time, item.getShow_add_time());

        // the first item has no divider
        if (I(item) == 0) {
            helper.g(IdRes.view_divider, true);
        } else {

            // Both branches touch the divider, so a recycled row never keeps the state left by
            // another item.
            helper.l(IdRes.view_divider, true);
        }
    }
}
