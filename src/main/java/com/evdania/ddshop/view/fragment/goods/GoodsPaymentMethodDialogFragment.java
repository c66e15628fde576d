/*
 * Builds one row per payment method from the list that newInstance stores under "data". A method's
 * mark comes from its own isSelected flag, not from anything chosen in this dialog. A tap posts
 * the method's name and code on "choice_payment" and closes the sheet; the listener on that
 * channel applies the choice, and the dialog never changes the selection itself.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.FragmentGoodsPaymentMethodLayoutBinding;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.List;

import unnamed.LayoutRes;

/**
 * Chooses how an order is paid; the selected method is marked, and a tap posts the choice on
 * "choice_payment".
 */
public class GoodsPaymentMethodDialogFragment extends BaseBottomSheetDialogFragment {

    public static GoodsPaymentMethodDialogFragment newInstance(List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> methods) {
        GoodsPaymentMethodDialogFragment fragment = new GoodsPaymentMethodDialogFragment();
        Bundle args = new Bundle();
        // The list must be non-null, because onViewCreated iterates it without a check.
        args.putSerializable("data", (Serializable) methods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_payment_method_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentGoodsPaymentMethodLayoutBinding binding = (FragmentGoodsPaymentMethodLayoutBinding) viewBinding;
        // The title is set in code, not in the layout.
        binding.tvTitle.setText("支付方式");
        List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> methods = (List<GoodsOrderCheckoutDirectBean.PaymentMethodBean>) getArguments().getSerializable("data");
        for (GoodsOrderCheckoutDirectBean.PaymentMethodBean method : methods) {
            // The row layout item_checkout_option is shared with the coupon and delivery dialogs,
            // and every row is a TextView.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_checkout_option, binding.llOptions, false);
            row.setText(method.getName() + (method.isSelected() ? " ✓" : ""));
            row.setOnClickListener(v -> {
                // A new event is made for each tap, with only the name and code set; its other
                // fields keep their defaults.
                GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
                event.setName(method.getName());
                event.setCode(method.getCode());
                LiveEventBus.get("choice_payment").post(event);
                // The sheet closes right after posting, so a method can be chosen only once per
                // showing.
                dismiss();
            });
            binding.llOptions.addView(row);
        }
    }
}
