/*
 * Applies a delivery-mode choice from a bottom sheet to one of two checkout screens. Each
 * constructor sets exactly one of the two activity fields and leaves the other null, and the
 * selection callback branches on which one is set. Both paths read the chosen entry from the
 * checkout bean's delivery type options. They show its label and message and store its value as
 * the screen's delivery type. They then mark that value checked and tell the goods adapter whether
 * default delivery applies. The direct-buy path reads the activity's fields directly, while the
 * cart path goes through static accessors on the cart screen.
 */
package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;

/**
 * Delivery mode selection listener of {@link GoodsBuyNowActivity} and
 * {@link ShoppingCarGoodsBuyNowActivity}. Holds an outer reference to the hosting activity.
 */
public class DeliveryModeSelectedListener implements ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeSelectedListener {
    /**
     * Set only by the direct-buy constructor; null when the cart constructor is used.
     */
    public final GoodsBuyNowActivity directActivity;

    /**
     * Set only by the cart constructor; it is tested first on each selection to choose the path.
     */
    public final ShoppingCarGoodsBuyNowActivity activity;

    public DeliveryModeSelectedListener(GoodsBuyNowActivity directActivity) {
        this.directActivity = directActivity;
        this.activity = null;
    }

    public DeliveryModeSelectedListener(ShoppingCarGoodsBuyNowActivity activity) {
        this.directActivity = null;
        this.activity = activity;
    }

    @Override  // com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeSelectedListener
    public void onDeliveryModeSelected(int pos) {
        // A non-null cart activity sends the choice to onModeSelected; otherwise directActivity is
        // used and must be non-null for the lines below.
        if (this.activity != null) {
            onModeSelected(pos);
            return;
        }
        GoodsBuyNowActivity activity = directActivity;
        // pos must be a valid index into default_list, since every line here looks the entry up by
        // it.
        activity.binding.tvDeliveryMode.setText(activity.checkoutBean.getDelivery_type_options().getDefault_list().get(pos).getLabel());
        activity.binding.tvTipsOfDeliveryMode.setText(activity.checkoutBean.getDelivery_type_options().getDefault_list().get(pos).getMessage());
        // The delivery type is stored before setChecked and the adapter call because both of them
        // read it back from the activity.
        activity.deliveryType = activity.checkoutBean.getDelivery_type_options().getDefault_list().get(pos).getValue();
        activity.checkoutBean.getDelivery_type_options().setChecked(activity.deliveryType);
        // Default delivery is on when the value is empty or "2": a value of "1" turns it off,
        // while "" or "2" turns it on.
        activity.goodsAdapter.setDefaultDelivery(TextUtils.isEmpty(activity.deliveryType) || "2".equals(activity.deliveryType));
    }

    public void onModeSelected(int position) {
        ShoppingCarGoodsBuyNowActivity.getBinding(activity).tvDeliveryMode.setText(
                ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                        .getDelivery_type_options().getDefault_list()
                        .get(position).getLabel());
        ShoppingCarGoodsBuyNowActivity.getBinding(activity).tvTipsOfDeliveryMode.setText(
                ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                        .getDelivery_type_options().getDefault_list()
                        .get(position).getMessage());
        ShoppingCarGoodsBuyNowActivity.setDeliveryType(activity,
                ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                        .getDelivery_type_options().getDefault_list()
                        .get(position).getValue());
        ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity)
                .getDelivery_type_options().setChecked(
                ShoppingCarGoodsBuyNowActivity.getDeliveryType(activity));
        // Same rule as the direct path, written as a ternary: an empty type gives true, and any
        // other value gives the result of the "2" comparison.
        ShoppingCarGoodsBuyNowActivity.getGoodsAdapter(activity).setDefaultDelivery(
                TextUtils.isEmpty(ShoppingCarGoodsBuyNowActivity.getDeliveryType(activity))
                        ? true
                        : "2".equals(ShoppingCarGoodsBuyNowActivity.getDeliveryType(activity)));
    }
}
