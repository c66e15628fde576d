/*
 * Renders category tabs from RecommendCatBean items, with one selected tab tracked through each
 * bean's selected flag. selectItem writes those flags and rebinds every row, and convert reads
 * them: the selected tab shows iv_indicator with 14sp bold text, the others hide it with 13sp
 * normal text. The wrapContent flag picks between items sized to their title with a dp_15 right
 * margin and items that fill the parent width with no margin.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.Dimens;

/*
 * 行业推荐分类适配器
 */
public class IndustryRecommendCategoryAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendCatBean, BaseViewHolder> {
    /**
     * Read on every bind rather than cached, so changing it after construction affects only rows
     * bound afterwards.
     */
    public boolean wrapContent;

    public IndustryRecommendCategoryAdapter(List<PublicCustomDataBean.RecommendCatBean> data, boolean wrapContent) {
        super(LayoutRes.item_rv_industry_chain_recommend_cat_layout, data);
        this.wrapContent = wrapContent;
    }

    /**
     * Every flag is cleared before the one at p is set, so at most one item ends up selected. p
     * must lie in 0..size-1 or get throws IndexOutOfBoundsException. notifyDataSetChanged rebinds
     * all rows so the previously selected tab loses its styling too.
     */
    public void selectItem(int p) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(p).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, PublicCustomDataBean.RecommendCatBean getGroupList) {
        TextView tv_category_title = helper.getView(IdRes.tv_category_title);
        tv_category_title.setText(getGroupList.getCat_alars());
        // Both branches set the margins explicitly, so a reused holder never keeps the other
        // mode's gap.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (wrapContent) {
            itemParams.setMargins(0, 0, (int) getContext().getResources().getDimension(Dimens.dp_15), 0);
        } else {
            itemParams.setMargins(0, 0, 0, 0);
        }
        helper.getView(IdRes.ll_item_content).setLayoutParams(itemParams);
        // Visibility, size and typeface are written in both branches so no stale selected styling
        // survives a rebind.
        if (getGroupList.isSelected()) {
            helper.setVisible(IdRes.iv_indicator, true);
            tv_category_title.setTextSize(14);
            Typeface font = Typeface.defaultFromStyle(Typeface.BOLD);
            tv_category_title.setTypeface(font);
        } else {
            helper.setVisible(IdRes.iv_indicator, false);
            tv_category_title.setTextSize(13);
            Typeface font = Typeface.defaultFromStyle(Typeface.NORMAL);
            tv_category_title.setTypeface(font);
        }
    }
}
