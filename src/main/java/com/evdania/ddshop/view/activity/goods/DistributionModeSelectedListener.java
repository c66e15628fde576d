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
        GoodsBuyNowActivity.getBinding(activity).tvDistributionMode.setText(((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_default_method().getDefault_list().get(pos)).getLabel());
        GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_default_method().setChecked(((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_default_method().getDefault_list().get(pos)).getValue());
        // Value "2" hides the address container; any other value shows it.
        boolean isChoosedAddressMode = "2".equals(((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_default_method().getDefault_list().get(pos)).getValue());
        if (isChoosedAddressMode) {
            // act_type 21 with no store address id shows the add-store hint.
            if (21 == GoodsBuyNowActivity.getGoodsBean(activity).getAct_type() &&
                    TextUtils.isEmpty(GoodsBuyNowActivity.getStoreAddressId(activity))) {
                GoodsBuyNowActivity.pushAddStoreHint(activity);
            }
            // Refetch checkout only when the mode actually flips, so reselecting the same kind
            // sends no request.
            if (GoodsBuyNowActivity.isAddressMode(activity)) {
                GoodsBuyNowActivity.pushCheckoutRequest(activity, ((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_default_method().getDefault_list().get(pos)).getValue());
            }
            GoodsBuyNowActivity.getBinding(activity).llAddressContainer.setVisibility(8);
           GoodsBuyNowActivity.setAddressMode(activity, false);
            return;
        }
        // Mirror case: refetch only when leaving the other mode.
        if (!GoodsBuyNowActivity.isAddressMode(activity)) {
            GoodsBuyNowActivity.pushCheckoutRequest(activity, ((GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean) GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_default_method().getDefault_list().get(pos)).getValue());
        }
        GoodsBuyNowActivity.getBinding(activity).llAddressContainer.setVisibility(0);
        GoodsBuyNowActivity.setAddressMode(activity, true);
    }
}
