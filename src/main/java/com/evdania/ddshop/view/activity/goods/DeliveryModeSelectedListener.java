package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;

public class DeliveryModeSelectedListener implements ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeSelectedListener {
    public final GoodsBuyNowActivity activity;

    public DeliveryModeSelectedListener(GoodsBuyNowActivity $p) {
        this.activity = $p;
    }

    @Override  // com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeSelectedListener
    public void onDeliveryModeSelected(int pos) {
        activity.binding.tvDeliveryMode.setText(((GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean) activity.checkoutBean.getDelivery_type_options().getDefault_list().get(pos)).getLabel());
        activity.binding.tvTipsOfDeliveryMode.setText(((GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean) activity.checkoutBean.getDelivery_type_options().getDefault_list().get(pos)).getMessage());
        // Stored first, because the checked value and adapter flag below read it back.
        activity.deliveryType = ((GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean) activity.checkoutBean.getDelivery_type_options().getDefault_list().get(pos)).getValue();
        activity.checkoutBean.getDelivery_type_options().setChecked(activity.deliveryType);
        // An empty type counts the same as "2" for the adapter's default-delivery flag.
        activity.goodsAdapter.setDefaultDelivery(TextUtils.isEmpty(activity.deliveryType) || "2".equals(activity.deliveryType));
    }
}
