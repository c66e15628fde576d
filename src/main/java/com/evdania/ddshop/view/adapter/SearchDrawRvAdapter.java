/*
 * Renders brand choices as ShapeTextView chips. Each brand's isSelected flag drives the chip's
 * selected state, fill, stroke and text color. Selected chips use the app's main color for stroke
 * and text; unselected chips use fixed colors.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.CommonUtils;

public class SearchDrawRvAdapter extends BaseQuickAdapter<SearchResultEntity.BrandsBean, BaseViewHolder> {
    /**
     * Passes 0 as the layout id to BaseQuickAdapter. The constructor is protected, so only this
     * package or subclasses can create the adapter.
     */
    protected SearchDrawRvAdapter() {
        super(0);
    }

    @Override
    public void convert(final BaseViewHolder helper, final SearchResultEntity.BrandsBean item) {
        ShapeTextView textView = (ShapeTextView) helper.getView(unnamed.IdRes.textView);
        textView.setText(item.getBrand_name());
        textView.setSelected(item.isSelected);

        //是否选中
        textView.setMSolid(CommonUtils.getMainSelectedColor(item.isSelected));
        // The fill comes from getMainSelectedColor in both states; only the stroke and text switch
        // between the main color and the fixed colors.
        if (item.isSelected){
            textView.setMStroke(CommonUtils.getMainColor());
            textView.setTextColor(CommonUtils.getMainColor());
        }else{
            textView.setMStroke(CommonUtils.getColor("#f2f2f2"));
            textView.setTextColor(CommonUtils.getColor("#333333"));
        }
    }
}
