/*
 * Binds each store entry's image URL into the row's image view and shows its shop name in the
 * row's text view. Nothing else from the bean is read.
 */
package com.evdania.ddshop.view.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import unnamed.IdRes;

public class HomePageStoreRvAdapter extends BaseQuickAdapter<HomePageBean.StoreBean,BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.StoreBean item) {
        // The image view is passed to loadUrlImage through the helper's generic getView, with no
        // explicit cast.
        GlideEngine.loadUrlImage(helper.itemView.getContext(),item.getImage(),helper.getView(IdRes.imageView));
        helper.setText(IdRes.textView,item.getShop_name());
    }

    protected HomePageStoreRvAdapter() {
        super(0);
    }
}
