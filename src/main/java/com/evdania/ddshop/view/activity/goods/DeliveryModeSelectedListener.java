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
        GoodsBuyNowActivity.getBinding(activity).tvDeliveryMode.setText(((GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean) GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_type_options().getDefault_list().get(pos)).getLabel());
        GoodsBuyNowActivity.getBinding(activity).tvTipsOfDeliveryMode.setText(((GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean) GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_type_options().getDefault_list().get(pos)).getMessage());
        // Stored first, because the checked value and adapter flag below read it back.
        GoodsBuyNowActivity.setDeliveryType(activity,  ((GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean) GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_type_options().getDefault_list().get(pos)).getValue());
        GoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_type_options().setChecked(GoodsBuyNowActivity.getDeliveryType(activity));
        // An empty type counts the same as "2" for the adapter's default-delivery flag.
        GoodsBuyNowActivity.getGoodsAdapter(activity).setDefaultDelivery(TextUtils.isEmpty(GoodsBuyNowActivity.getDeliveryType(activity)) || "2".equals(GoodsBuyNowActivity.getDeliveryType(activity)));
    }
}
