/*
 * Applies a store picked in the store dialog to the direct-buy order screen by showing it and
 * requesting a fresh checkout in mode "2".
 */
package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.dialog.StoreAddressSelectedDialog;

public class StoreAddressSelectedListener implements StoreAddressSelectedDialog.OnStoreSelectedListener {
    public final GoodsBuyNowActivity activity;

    public StoreAddressSelectedListener(GoodsBuyNowActivity activity) {
        this.activity = activity;
    }

    @Override  // com.evdania.ddshop.dialog.StoreAddressSelectedDialog.OnStoreSelectedListener
    public void onStoreSelected(GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStoreBean) {
        // Picking the store already shown returns early, so no repeat checkout is sent; the
        // current store's getId must be non-null for the equals call.
        if (activity.sellerStore != null && activity.sellerStore.getId().equals(sellerStoreBean.getId())) {
            return;
        }
        activity.showSellerStore(sellerStoreBean);
        activity.requestCheckout("2");
    }
}
