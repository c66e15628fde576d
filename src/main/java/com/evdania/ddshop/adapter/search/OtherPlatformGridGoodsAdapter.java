/*
 * Binds goods from another platform into a grid cell (search_other_platfrom_goods_item). Each cell
 * shows the name, a thumbnail, a price split into integer and fraction views behind a "¥" sign, an
 * optional "/unit" suffix and an optional shop line. RecommendOtherPlatformAdapter creates this
 * adapter in grid mode and attaches its item click handling there.
 */
package com.evdania.ddshop.adapter.search;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import com.evdania.ddshop.databinding.SearchOtherPlatfromGoodsItemBinding;
import com.evdania.ddshop.util.glide.GlideEngine;

import unnamed.LayoutRes;

public class OtherPlatformGridGoodsAdapter extends BaseRvAdapter<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> {

    @Override
    public int getLayoutId(int i) {
        return LayoutRes.search_other_platfrom_goods_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding viewDataBinding, RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean recommendOtherPlatformGoodsBean) {
        SearchOtherPlatfromGoodsItemBinding searchOtherPlatfromGoodsItemBinding = (SearchOtherPlatfromGoodsItemBinding) viewDataBinding;
        searchOtherPlatfromGoodsItemBinding.titleTv.setText(recommendOtherPlatformGoodsBean.getGoods_name());
        // context is not declared here, so it comes from BaseRvAdapter; the thumbnail goes into
        // goodsIconIv through the shared GlideEngine loader.
        GlideEngine.loadGoodsImage(context, recommendOtherPlatformGoodsBean.getGoods_thumb(), searchOtherPlatfromGoodsItemBinding.goodsIconIv);
        searchOtherPlatfromGoodsItemBinding.unitOfMoneyTv.setText("¥");

        String priceData = recommendOtherPlatformGoodsBean.getShop_price();
        // The price is split at the decimal point into an integer view and a fraction view. For
        // example, "12.50" shows "12." and "50"; a whole number such as "12" shows "12" and an empty fraction.
        String[] priceStrings = priceData.split("\\.");
        // A price with more than one dot, such as "1.2.3", uses only the first two pieces and
        // shows "1." and "2".
        searchOtherPlatfromGoodsItemBinding.priceStartTv.setText(priceStrings.length > 1 ? priceStrings[0] + "." : priceStrings[0]);
        searchOtherPlatfromGoodsItemBinding.priceEndTv.setText(priceStrings.length > 1 ? priceStrings[1] : "");
        // A unit such as "kg" shows "/kg"; an empty or null unit sets empty text so a reused cell
        // keeps no earlier suffix.
        if (!TextUtils.isEmpty(recommendOtherPlatformGoodsBean.getUnit())) {
            searchOtherPlatfromGoodsItemBinding.unitTv.setText("/" + recommendOtherPlatformGoodsBean.getUnit());
        } else {
            searchOtherPlatfromGoodsItemBinding.unitTv.setText("");
        }

        // Without a shop name the whole shopLayout is removed with GONE; otherwise it is made
        // visible again before the name is set, since a recycled cell may have hidden it.
        if (TextUtils.isEmpty(recommendOtherPlatformGoodsBean.getShop_name())) {
            searchOtherPlatfromGoodsItemBinding.shopLayout.setVisibility(View.GONE);
        } else {
            searchOtherPlatfromGoodsItemBinding.shopLayout.setVisibility(View.VISIBLE);
            searchOtherPlatfromGoodsItemBinding.shopNameTv.setText(recommendOtherPlatformGoodsBean.getShop_name());
        }

    }
}
