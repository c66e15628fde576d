/*
 * Lists the default_list entries of the DeliveryTypeOptionsBean that newInstance stores under
 * "data". A row is marked when its value equals the bean's checked value. A tap closes the sheet
 * and then gives the listener the row's index in default_list. The listener is set through a
 * chainable setter and is not kept in the arguments, so it belongs only to this instance.
 */
package com.evdania.ddshop.view.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.FragmentChooseDeliveryModeLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

import java.util.List;

import unnamed.LayoutRes;

/**
 * Chooses when the goods of an order are delivered (delivery_type_options), each with its
 * note; the checked one is marked, and a tap hands its position to the listener.
 */
public class ChooseDeliveryModeBottomDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Held only in this field; with none set, a tap just closes the sheet.
     */
    private OnDeliveryModeSelectedListener listener;

    public interface OnDeliveryModeSelectedListener {
        void onDeliveryModeSelected(int pos);
    }

    public static ChooseDeliveryModeBottomDialogFragment newInstance(GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean method) {
        ChooseDeliveryModeBottomDialogFragment fragment = new ChooseDeliveryModeBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", method);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this, so creation, the listener and showing can be chained in one expression.
     */
    public ChooseDeliveryModeBottomDialogFragment setOnDeliveryModeSelectedListener(OnDeliveryModeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_choose_delivery_mode_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentChooseDeliveryModeLayoutBinding binding = (FragmentChooseDeliveryModeLayoutBinding) viewBinding;
        binding.tvTitle.setText("配送方式");
        GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean method = (GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean) getArguments().getSerializable("data");
        // Rows follow the order of default_list, so the position sent to the listener indexes that
        // list.
        List<GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean> modes = method.getDefault_list();
        for (int i = 0; i < modes.size(); i++) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_checkout_option, binding.llOptions, false);
            // Label and message are joined by two spaces: label A and message B on the checked
            // entry give "A  B ✓". equals is called on the entry's value, so the value must not be
            // null, but checked may be.
            row.setText(modes.get(i).getLabel() + "  " + modes.get(i).getMessage() + (modes.get(i).getValue().equals(method.getChecked()) ? " ✓" : ""));
            // A final copy of the loop index for the lambda.
            int pos = i;
            row.setOnClickListener(v -> {
                // The sheet closes before the listener runs, so the listener may open another
                // dialog without this one still showing.
                dismiss();
                if (listener != null) {
                    listener.onDeliveryModeSelected(pos);
                }
            });
            binding.llOptions.addView(row);
        }
    }
}
