/*
 * Shows category chips for the recommended goods section, one per RecommendCategoryBean, labelled
 * with its cat_name. The selected flag picks CommonUtils.getMainColor() text over a
 * CommonUtils.getMainAlphaColor(0.1f) fill; other chips get fixed text and fill colors. selectItem
 * sets exactly one flag and rebinds. PublicHomePageAdapter calls it on clicks over the list it
 * shares with the page bean, so the choice survives outer rebinds.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.IdRes;

/*
 * 热销商品分类适配器
 */
public class PublicHotSaleGoodsCategorydAdapter extends BaseQuickAdapter<RecommendCategoryBean, BaseViewHolder> {
    public PublicHotSaleGoodsCategorydAdapter(List<RecommendCategoryBean> data) {
        super(LayoutRes.public_rv_hot_sale_goods_category_layout, data);
    }


    /**
     * Clears every flag, then selects p, which must be within 0..size-1 or get throws. The full
     * rebind repaints both the old and the new chip.
     */
    public void selectItem(int p) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(p).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendCategoryBean item) {
        LinearLayout ll_content_layout = helper.getView(IdRes.ll_content_layout);
        helper.setText(IdRes.stv_category_subtitle, item.getCat_name());
        ShapeTextView tv_category_title = helper.getView(IdRes.stv_category_subtitle);
        // Both branches write text color and fill so a rebind never leaves the previous
        // selection's colors behind.
        if (item.isSelected()) {
            tv_category_title.setTextColor(CommonUtils.getMainColor());
            tv_category_title.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        } else {
            tv_category_title.setTextColor(Color.parseColor("#333333"));
            tv_category_title.setMSolid(Color.parseColor("#ffffff"));
        }
    }
}
