package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;

public class DistributionModeSelectedListener implements ChooseDistributionModeBottomDialogFragment.OnDistributionModeSelectedListener {
    public final GoodsBuyNowActivity activity;

    public DistributionModeSelectedListener(GoodsBuyNowActivity $p) {
        this.activity = $p;
    }

    @Override  // com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment.OnDistributionModeSelectedListener
    public void onDistributionModeSelected(int pos) {
        activity.binding.tvDistributionMode.setText(((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos)).getLabel());
        activity.checkoutBean.getDelivery_default_method().setChecked(((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos)).getValue());
        // Value "2" hides the address container; any other value shows it.
        boolean isChoosedAddressMode = "2".equals(((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos)).getValue());
        if (isChoosedAddressMode) {
            // act_type 21 with no store address id shows the add-store hint.
            if (21 == activity.goodsBean.getAct_type() &&
                    TextUtils.isEmpty(activity.storeAddressId)) {
                activity.showAddStoreHint();
            }
            // Refetch checkout only when the mode actually flips, so reselecting the same kind
            // sends no request.
            if (activity.addressMode) {
                activity.requestCheckout(((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos)).getValue());
            }
            activity.binding.llAddressContainer.setVisibility(8);
           activity.addressMode = false;
            return;
        }
        // Mirror case: refetch only when leaving the other mode.
        if (!activity.addressMode) {
            activity.requestCheckout(((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos)).getValue());
        }
        activity.binding.llAddressContainer.setVisibility(0);
        activity.addressMode = true;
    }
}
