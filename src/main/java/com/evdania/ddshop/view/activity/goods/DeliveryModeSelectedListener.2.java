package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;

import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;

/**
 * Delivery mode selection listener of {@link ShoppingCarGoodsBuyNowActivity}.
 * Holds an outer reference to the hosting activity.
 */
public class DeliveryModeSelectedListener implements ChooseDeliveryModeBottomDialogFragment.OnModeSelectedListener {

    public final ShoppingCarGoodsBuyNowActivity activity;

    public DeliveryModeSelectedListener(ShoppingCarGoodsBuyNowActivity activity) {
        this.activity = activity;
    }

    /**
     * position must index getDelivery_type_options().getDefault_list(). Label, tip and value all
     * come from that one entry.
     */
    @Override
    public void onModeSelected(int position) {
        ShoppingCarGoodsBuyNowActivity.getBinding(activity).tvDeliveryMode.setText(
                ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                        .getDelivery_type_options().getDefault_list()
                        .get(position).getLabel());
        ShoppingCarGoodsBuyNowActivity.getBinding(activity).tvTipsOfDeliveryMode.setText(
                ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                        .getDelivery_type_options().getDefault_list()
                        .get(position).getMessage());
        // Stored on the activity first, because setChecked and the adapter update below read it
        // back.
        ShoppingCarGoodsBuyNowActivity.setDeliveryType(activity,
                ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                        .getDelivery_type_options().getDefault_list()
                        .get(position).getValue());
        ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                .getDelivery_type_options().setChecked(
                ShoppingCarGoodsBuyNowActivity.getDeliveryType(activity));
        // A null or empty delivery type counts as the default; otherwise only "2" does.
        ShoppingCarGoodsBuyNowActivity.getGoodsAdapter(activity).setDefaultDelivery(
                TextUtils.isEmpty(ShoppingCarGoodsBuyNowActivity.getDeliveryType(activity))
                        ? true
                        : "2".equals(ShoppingCarGoodsBuyNowActivity.getDeliveryType(activity)));
    }
}
