/*
 * Renders news category tabs from PublicNewsCateShowBean items, with one selected tab held in each
 * bean's selected flag. selectItem rewrites the flags and rebinds everything. convert then shows
 * the selected tab bold with its indicator and a darker color, and the rest normal, lighter and
 * without indicator. Text sizes also depend on CommonUtils.isBigSizeMode(). wrapContent chooses
 * content-width items with a dp_15 right margin or parent-width items with none.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.Dimens;
import unnamed.IdRes;

/*
 * 新闻分类适配器
 */
public class NewsCategoryAdapter extends BaseQuickAdapter<PublicNewsCateShowBean, BaseViewHolder> {
    /**
     * Checked on every bind, so a later change only affects rows bound after it.
     */
    public boolean wrapContent;

    public NewsCategoryAdapter(List<PublicNewsCateShowBean> data, boolean wrapContent) {
        super(LayoutRes.item_rv_news_cate_layout, data);
        this.wrapContent = wrapContent;
    }

    /**
     * Leaves at most one flag set. p outside 0..size-1 throws IndexOutOfBoundsException. The full
     * rebind restyles the old and the new tab together.
     */
    public void selectItem(int p) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(p).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, PublicNewsCateShowBean getGroupList) {
        TextView tv_category_title = helper.getView(IdRes.tv_category_title);
        //将name设置到新闻分类
        tv_category_title.setText(getGroupList.getCat_name());
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (wrapContent) {
            itemParams.setMargins(0, 0, (int) getContext().getResources().getDimension(Dimens.dp_15), 0);
        } else {
            itemParams.setMargins(0, 0, 0, 0);
        }
        helper.getView(IdRes.ll_item_content).setLayoutParams(itemParams);
        if (getGroupList.isSelected()) {
            helper.setVisible(IdRes.iv_indicator, true);
            // In big size mode a selected tab is 16sp and an unselected one 15sp; otherwise 15sp
            // and 13sp. The selected tab is therefore 1 or 2 sp larger.
            tv_category_title.setTextSize(CommonUtils.isBigSizeMode() ? 16 : 15);
            tv_category_title.setTextColor(Color.parseColor("#333333"));
            Typeface font = Typeface.defaultFromStyle(Typeface.BOLD);
            tv_category_title.setTypeface(font);
        } else {
            // Color, indicator, size and typeface are all reset here so a reused holder drops the
            // selected look.
            tv_category_title.setTextColor(Color.parseColor("#666666"));
            helper.setVisible(IdRes.iv_indicator, false);
            tv_category_title.setTextSize(CommonUtils.isBigSizeMode() ? 15 : 13);
            Typeface font = Typeface.defaultFromStyle(Typeface.NORMAL);
            tv_category_title.setTypeface(font);
        }
    }
}
