/*
 * Binds article entries to list rows with title and display time, drawing a divider above every
 * row except the first. Used as the inner list of ArticleShowAdapter.
 */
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

        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_time, item.getShow_add_time());

        // the first item has no divider
        if (getItemPosition(item) == 0) {
            // Both branches set the divider, so a recycled view reused at position 0 loses the
            // divider it had, and one reused lower down gets it back.
            helper.setGone(IdRes.view_divider, true);
        } else {

            helper.setVisible(IdRes.view_divider, true);
        }
    }
}
