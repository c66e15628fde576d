/*
 * Reuses HotSaleGoodsRecommendAdapter's rows as they are and adds only a click hook that forwards
 * to the home page's ItemEventListener.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.lifecycle.LifecycleOwner;

import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;

import java.util.List;

/**
 * The recommended goods of the home page, in the hot-selling goods rows; a tap sends the goods'
 * address to the page as event 2.
 */
public class PublicRecommendGoodsAndAdAdapter extends HotSaleGoodsRecommendAdapter {

    /**
     * The rows hold no banner or player that would follow the owner's lifecycle.
     */
    public PublicRecommendGoodsAndAdAdapter(List<PublicHomeRecommendGoodsBean> data, LifecycleOwner lifecycleOwner) {
        super(data);
    }

    public void setListener(PublicHomePageAdapter.ItemEventListener listener) {
        // The lambda reads listener at tap time, so it must not be null. A later setListener call
        // replaces this click listener.
        setOnItemClickListener((adapter, view, position) -> listener.dispatch(2, getItem(position).getUrl()));
    }
}
