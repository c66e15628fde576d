/*
 * Renders search labels in three layouts chosen by each item's type: 1 is default, 2 is gray and 3
 * is red. BaseMultiItemQuickAdapter picks the layout registered with addItemType, and convert then
 * fills the views that layout has.
 */
package com.evdania.ddshop.adapter.search;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.search.LabelItem;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class LabelMultiAdapter extends BaseMultiItemQuickAdapter<LabelItem, BaseViewHolder> {
    public LabelMultiAdapter(List<LabelItem> list) {
        super(list);
        //绑定item的type
        addItemType(1, LayoutRes.item_label_type_default);
        addItemType(2, LayoutRes.item_label_type_gray);
        addItemType(3, LayoutRes.item_label_type_red);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LabelItem labelItem) {
        // Type 3 also shows iv_arrow, type 1 fills shop_hot_rank with the label's description, and
        // type 2 sets only the text; a type outside 1 to 3 matches no case and binds nothing.
        switch (labelItem.getItemType()) {
            case 3:
                baseViewHolder.setText(IdRes.tv_label_text, labelItem.getText());
                baseViewHolder.setVisible(IdRes.iv_arrow, true);
                break;
            case 2:
                baseViewHolder.setText(IdRes.tv_label_text, labelItem.getText());
                break;
            case 1:
                baseViewHolder.setText(IdRes.tv_label_text, labelItem.getText());
                baseViewHolder.setText(IdRes.shop_hot_rank, labelItem.getDesc());
                break;
        }
    }
}
