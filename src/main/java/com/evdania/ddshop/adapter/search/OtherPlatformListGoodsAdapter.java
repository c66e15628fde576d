/*
 * Binds goods from another platform into a full-width list row
 * (search_other_platfrom_list_goods_item) and fills the same fields as the grid cell: name,
 * thumbnail, "¥" with a split price, optional unit and optional shop name.
 * RecommendOtherPlatformAdapter uses it in place of the grid adapter, under a LinearLayoutManager,
 * when gridMode is false.
 */
package com.evdania.ddshop.adapter.search;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import com.evdania.ddshop.databinding.SearchOtherPlatfromListGoodsItemBinding;
import com.evdania.ddshop.util.glide.GlideEngine;

import unnamed.LayoutRes;

public class OtherPlatformListGoodsAdapter extends BaseRvAdapter<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> {
    @Override
    public int getLayoutId(int i) {
        return LayoutRes.search_other_platfrom_list_goods_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding viewDataBinding, RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean recommendOtherPlatformGoodsBean) {
        // The cast targets the list-row binding class, which matches the layout returned by
        // getLayoutId; the variable name is the same as in the grid adapter, but the type differs.
        SearchOtherPlatfromListGoodsItemBinding searchOtherPlatfromGoodsItemBinding = (SearchOtherPlatfromListGoodsItemBinding) viewDataBinding;
        searchOtherPlatfromGoodsItemBinding.titleTv.setText(recommendOtherPlatformGoodsBean.getGoods_name());
        GlideEngine.loadGoodsImage(context, recommendOtherPlatformGoodsBean.getGoods_thumb(), searchOtherPlatfromGoodsItemBinding.goodsIconIv);
        searchOtherPlatfromGoodsItemBinding.unitOfMoneyTv.setText("¥");
        String priceData = recommendOtherPlatformGoodsBean.getShop_price();
        // The price is split at the decimal point: "12.50" shows "12." and "50"; a whole price
        // such as "12" shows "12" with an empty fractional part.
        String[] priceStrings = priceData.split("\\.");
        // For "8.0.1" only the first two pieces are used, giving "8." and "0".
        searchOtherPlatfromGoodsItemBinding.priceStartTv.setText(priceStrings.length > 1 ? priceStrings[0] + "." : priceStrings[0]);
        searchOtherPlatfromGoodsItemBinding.priceEndTv.setText(priceStrings.length > 1 ? priceStrings[1] : "");
        // A unit such as "box" becomes "/box"; an empty or null unit sets empty text so no suffix
        // from an earlier item remains on a reused row.
        if (!TextUtils.isEmpty(recommendOtherPlatformGoodsBean.getUnit())) {
            searchOtherPlatfromGoodsItemBinding.unitTv.setText("/" + recommendOtherPlatformGoodsBean.getUnit());
        } else {
            searchOtherPlatfromGoodsItemBinding.unitTv.setText("");
        }

        // The shop block is hidden with GONE when the name is empty or null, and made visible
        // again otherwise before its text is set.
        if (TextUtils.isEmpty(recommendOtherPlatformGoodsBean.getShop_name())) {
            searchOtherPlatfromGoodsItemBinding.shopLayout.setVisibility(View.GONE);
        } else {
            searchOtherPlatfromGoodsItemBinding.shopLayout.setVisibility(View.VISIBLE);
            searchOtherPlatfromGoodsItemBinding.shopNameTv.setText(recommendOtherPlatformGoodsBean.getShop_name());
        }
    }
}
