/*
 * Binds expert entries to list rows, showing each entry's title as the expert name and loading its
 * image from the entry's file URL. The list is handed in by whoever creates the adapter and is
 * kept by BaseQuickAdapter.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ArticleExpertsDataAdapter extends BaseQuickAdapter<ArticleIndexBean.ExpertsData, BaseViewHolder> {

    public ArticleExpertsDataAdapter(List<ArticleIndexBean.ExpertsData> data) {
        super(LayoutRes.rv_item_article_experts_data,data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleIndexBean.ExpertsData item) {

        helper.setText(IdRes.tv_experts_name,item.getTitle());

        // The item view's own context is passed to the image loader, so loading needs no context
        // held by this adapter.
        GlideEngine.loadUrlImage(helper.itemView.getContext(),item.getFile_url(),helper.getView(IdRes.iv_experts_image));
    }
}
