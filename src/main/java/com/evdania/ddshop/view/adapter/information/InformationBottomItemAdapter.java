/*
 * Binds bottom menu entries, drawing each with either its selected or its default title, text
 * color and icon, according to the item's selected flag. The two colors are given at construction
 * and shared by every row. Selection is stored in the items, so a caller changes an item's flag
 * and refreshes its row to switch the look.
 */
package com.evdania.ddshop.view.adapter.information;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class InformationBottomItemAdapter extends BaseQuickAdapter<InformationBottomBean.InformationBottomItemBean, BaseViewHolder> {

    /**
     * Both are color ints passed straight to setTextColor, not resource ids.
     */
    public int selectedColor;
    public int defaultColor;

    public InformationBottomItemAdapter(List<InformationBottomBean.InformationBottomItemBean> data, int selectedColor, int defaultColor) {
        super(LayoutRes.rv_item_information_bottom_item,
                data);
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
    }

    @Override
    public void convert(BaseViewHolder helper, InformationBottomBean.InformationBottomItemBean item) {

        // Each branch sets the title, color and icon, so a recycled row never keeps the other
        // state's text or image.
        if (item.isSelected()) {
            helper.setText(IdRes.tv_menu_name,item.getCheck_title());
            helper.setTextColor(IdRes.tv_menu_name,this.selectedColor);

            GlideEngine.loadUrlImage(getContext(),item.getSelection_image(),(ImageView) helper.getView(IdRes.iv_menu_icon));
        } else {

            helper.setText(IdRes.tv_menu_name,item.getTitle());
            helper.setTextColor(IdRes.tv_menu_name,this.defaultColor);
            GlideEngine.loadUrlImage(getContext(),item.getDefault_image(),(ImageView) helper.getView(IdRes.iv_menu_icon));
        }
    }
}
