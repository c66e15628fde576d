package com.evdania.ddshop.view.activity.goods;

import android.view.View;

import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;

/**
 * Distribution mode selection listener of {@link ShoppingCarGoodsBuyNowActivity}.
 * Holds an outer reference to the hosting activity.
 */
public class DistributionModeSelectedListener implements ChooseDistributionModeBottomDialogFragment.OnModeSelectedListener {

    public final ShoppingCarGoodsBuyNowActivity activity;

    public DistributionModeSelectedListener(ShoppingCarGoodsBuyNowActivity activity) {
        this.activity = activity;
    }

    /**
     * position must index getDefault_list() of the checkout bean. Value "2" hides the address
     * block; any other value shows it.
     */
    @Override
    public void onModeSelected(int position) {
        ShoppingCarGoodsBuyNowActivity.getBinding(activity).tvDistributionMode.setText(
                ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                        .getDelivery_default_method().getDefault_list()
                        .get(position).getLabel());
        ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                .getDelivery_default_method().setChecked(
                ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                        .getDelivery_default_method().getDefault_list()
                        .get(position).getValue());
        if ("2".equals(ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                .getDelivery_default_method().getDefault_list()
                .get(position).getValue())) {
            // Checkout is requested again only when the address requirement flips. Choosing a mode
            // that keeps the same requirement does not refetch.
            if (ShoppingCarGoodsBuyNowActivity.isAddressRequired(activity)) {
                ShoppingCarGoodsBuyNowActivity.invokeRequestCheckout(
                        activity, false,
                        ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                                .getDelivery_default_method().getDefault_list()
                                .get(position).getValue());
            }
            ShoppingCarGoodsBuyNowActivity.getBinding(activity).llAddressContainer.setVisibility(View.GONE);
            // The flag is set after the request call, so the request runs while the flag still
            // holds the previous state.
            ShoppingCarGoodsBuyNowActivity.setAddressRequired(activity, false);
        } else {
            // The mirror case: the refetch happens only when the address was not required before.
            if (!ShoppingCarGoodsBuyNowActivity.isAddressRequired(activity)) {
                ShoppingCarGoodsBuyNowActivity.invokeRequestCheckout(
                        activity, false,
                        ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                                .getDelivery_default_method().getDefault_list()
                                .get(position).getValue());
            }
            ShoppingCarGoodsBuyNowActivity.getBinding(activity).llAddressContainer.setVisibility(View.VISIBLE);
            ShoppingCarGoodsBuyNowActivity.setAddressRequired(activity, true);
        }
    }
}
