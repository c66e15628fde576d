/*
 * Applies a distribution-mode choice from a bottom sheet to either the direct-buy or the cart
 * checkout screen, depending on which constructor set its activity field. Each path shows the
 * chosen label and marks its value checked in the checkout bean. The value "2" hides the address
 * container and clears the screen's address flag, while any other value shows the container and
 * sets the flag. A new checkout is requested only when the choice flips that flag, so picking a
 * mode of the same kind twice sends no second request. Only the direct-buy path also warns when
 * the goods need a store that has not been set.
 */
package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;

/**
 * Distribution mode selection listener of {@link GoodsBuyNowActivity} and
 * {@link ShoppingCarGoodsBuyNowActivity}. Holds an outer reference to the hosting activity.
 */
public class DistributionModeSelectedListener implements ChooseDistributionModeBottomDialogFragment.OnDistributionModeSelectedListener {
    /**
     * Set only by the direct-buy constructor; null when the cart constructor is used.
     */
    public final GoodsBuyNowActivity directActivity;

    /**
     * Set only by the cart constructor; it is tested first on each selection to choose the path.
     */
    public final ShoppingCarGoodsBuyNowActivity activity;

    public DistributionModeSelectedListener(GoodsBuyNowActivity directActivity) {
        this.directActivity = directActivity;
        this.activity = null;
    }

    public DistributionModeSelectedListener(ShoppingCarGoodsBuyNowActivity activity) {
        this.directActivity = null;
        this.activity = activity;
    }

    @Override  // com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment.OnDistributionModeSelectedListener
    public void onDistributionModeSelected(int pos) {
        // A non-null cart activity goes through onModeSelected; otherwise directActivity must be
        // non-null for the lines below.
        if (this.activity != null) {
            onModeSelected(pos);
            return;
        }
        GoodsBuyNowActivity activity = directActivity;
        activity.binding.tvDistributionMode.setText(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos).getLabel());
        activity.checkoutBean.getDelivery_default_method().setChecked(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos).getValue());
        // The value "2" is the mode that needs no address container; every other value is treated
        // as an address mode.
        boolean isChoosedAddressMode = "2".equals(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos).getValue());
        if (isChoosedAddressMode) {
            // For act_type 21 with no storeAddressId yet, the store hint is shown, but the mode
            // change still goes ahead.
            if (21 == activity.goodsBean.getAct_type() &&
                    TextUtils.isEmpty(activity.storeAddressId)) {
                activity.showAddStoreHint();
            }
            // A checkout is requested only when leaving address mode: with addressMode true,
            // choosing "2" calls requestCheckout("2") once, and choosing "2" again skips it
            // because the flag is already false.
            if (activity.addressMode) {
                activity.requestCheckout(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos).getValue());
            }
            activity.binding.llAddressContainer.setVisibility(View.GONE);
           // The flag is cleared after the request so that the check above sees the mode the
           // screen was in before this choice.
           activity.addressMode = false;
            return;
        }
        // The reverse flip: a non-"2" choice requests checkout only when the screen was not
        // already in address mode.
        if (!activity.addressMode) {
            activity.requestCheckout(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(pos).getValue());
        }
        activity.binding.llAddressContainer.setVisibility(View.VISIBLE);
        activity.addressMode = true;
    }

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
        // Same split as the direct path, with isAddressRequired playing the part of addressMode;
        // this path shows no store hint.
        if ("2".equals(ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                .getDelivery_default_method().getDefault_list()
                .get(position).getValue())) {
            // A checkout is requested only when switching away from the address-required state,
            // passing false along with the chosen value.
            if (ShoppingCarGoodsBuyNowActivity.isAddressRequired(activity)) {
                ShoppingCarGoodsBuyNowActivity.invokeRequestCheckout(
                        activity, false,
                        ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                                .getDelivery_default_method().getDefault_list()
                                .get(position).getValue());
            }
            ShoppingCarGoodsBuyNowActivity.getBinding(activity).llAddressContainer.setVisibility(View.GONE);
            ShoppingCarGoodsBuyNowActivity.setAddressRequired(activity, false);
        } else {
            // Switching into the address-required state also triggers one checkout; repeating a
            // non-"2" choice does not.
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
