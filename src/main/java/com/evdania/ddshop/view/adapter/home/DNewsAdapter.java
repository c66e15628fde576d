/*
 * Binds each article list entry to a news row: its title, add time and click count as text, and
 * its file URL as an image with a square placeholder. An extra badge view is shown only for
 * articles whose type is "1".
 */
package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class DNewsAdapter extends BaseQuickAdapter<ArticleListBean.DataBean, BaseViewHolder> {
    public DNewsAdapter(List<ArticleListBean.DataBean> data) {
        super(LayoutRes.rv_item_dnews, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleListBean.DataBean item) {
        helper.setText(IdRes.tv_news_title, item.getTitle());
        helper.setText(IdRes.tv_news_time, item.getAdd_time());
        // The count is concatenated with a fixed reading-count label, so a null count renders as
        // "null" followed by the label.
        helper.setText(IdRes.tv_new_browse_numbers, item.getClick_count() + "次阅读");
        GlideEngine.loadImageWithPlaceHolder(helper.itemView.getContext(), item.getFile_url(), (ImageView) helper.getView(IdRes.iv_news_image), DrawableRes.app_nopic_square);
        // Any other type, including null, sets the badge to GONE, so rows without it lose its
        // space entirely.
        if ("1".equals(item.getArticle_type())) {
            helper.setVisible(IdRes.sl_news_type, true);
        } else {
            helper.setGone(IdRes.sl_news_type, true);
        }
    }
}
