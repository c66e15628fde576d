/*
 * Binds each hot article to one row: its title, category, add time and click count as text, and
 * its file URL as the thumbnail. The placeholder drawable is shown until the image loads or when
 * it cannot load.
 */
package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class ArticleInfoListRvAdapter extends BaseQuickAdapter<ArticleInfoBean.HotBean, BaseViewHolder> {
    public ArticleInfoListRvAdapter(List<ArticleInfoBean.HotBean> data) {
        super(LayoutRes.rv_item_acticle_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleInfoBean.HotBean item) {
        helper.setText(IdRes.text_title, item.getTitle());
        helper.setText(IdRes.text_classes, item.getCat_name());
        helper.setText(IdRes.text_time,item.getAdd_time());
        // The click count is turned into a string and followed by a fixed reading-count label, so
        // a null count shows as the text "null" plus the label.
        helper.setText(IdRes.text_watch_num,item.getClick_count()+"次阅读");
        GlideEngine.loadImageWithPlaceHolder(helper.itemView.getContext(),item.getFile_url(),(ImageView)helper.getView(IdRes.roundImageView), DrawableRes.app_nopic_square);
    }
}
