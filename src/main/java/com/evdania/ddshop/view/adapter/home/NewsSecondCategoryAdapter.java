/*
 * Shows second-level news categories as ShapeTextView chips, each bound from a
 * PublicNewsCateShowBean. The chip's text is the category name after
 * CommonUtils.formatStringInMaxLength. selectItem sets exactly one selected flag and rebinds all
 * rows. convert uses that flag to pick one text color and fill, via setMSolid, for the selected
 * chip and another pair for the rest.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.IdRes;

/*
 * 新闻二级分类适配器
 */
public class NewsSecondCategoryAdapter extends BaseQuickAdapter<PublicNewsCateShowBean, BaseViewHolder> {

    public NewsSecondCategoryAdapter(List<PublicNewsCateShowBean> data) {
        super(LayoutRes.public_rv_news_second_category_layout, data);
    }


    /**
     * Clears all flags, then selects p, which must be a valid index or get throws. The full rebind
     * repaints every chip.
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
        // The name goes through formatStringInMaxLength with 4 as its length argument.
        helper.setText(IdRes.stv_category_subtitle, CommonUtils.formatStringInMaxLength(getGroupList.getCat_name(), 4));
        // This is the same view that just received the text. Both branches set text color and
        // fill, so no chip keeps colors from a previous bind.
        ShapeTextView tv_category_title = helper.getView(IdRes.stv_category_subtitle);
        if (getGroupList.isSelected()) {
            tv_category_title.setTextColor(Color.parseColor("#f71111"));
            tv_category_title.setMSolid(Color.parseColor("#FFF1F1"));
        } else {
            tv_category_title.setTextColor(Color.parseColor("#FF3D3D3D"));
            tv_category_title.setMSolid(Color.parseColor("#F7F7F7"));
        }
    }
}
