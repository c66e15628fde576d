/*
 * Builds one tappable row per entry of a delivery-method bean passed in through the fragment
 * arguments, and marks the entry whose value equals the bean's checked value. The bean must arrive
 * through newInstance, since onViewCreated reads it back from the "data" argument. A tap closes
 * the sheet first and then reports the row's index in default_list to the listener, if one is set.
 */
package com.evdania.ddshop.view.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.FragmentChooseDistributionModeLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

import java.util.List;

import unnamed.LayoutRes;

/**
 * Chooses how the goods of an order reach the buyer (delivery_default_method); the checked one is
 * marked, and a tap hands its position to the listener.
 */
public class ChooseDistributionModeBottomDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Set after construction through the chained setter; it may stay null, and then a tap only
     * closes the sheet.
     */
    private OnDistributionModeSelectedListener listener;

    public interface OnDistributionModeSelectedListener {
        void onDistributionModeSelected(int pos);
    }

    public static ChooseDistributionModeBottomDialogFragment newInstance(GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean method) {
        ChooseDistributionModeBottomDialogFragment fragment = new ChooseDistributionModeBottomDialogFragment();
        Bundle args = new Bundle();
        // onViewCreated reads this same "data" key back, so a fragment made without newInstance
        // has no bean to show.
        args.putSerializable("data", method);
        fragment.setArguments(args);
        return fragment;
    }

    public ChooseDistributionModeBottomDialogFragment setOnDistributionModeSelectedListener(OnDistributionModeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_choose_distribution_mode_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentChooseDistributionModeLayoutBinding binding = (FragmentChooseDistributionModeLayoutBinding) viewBinding;
        binding.tvTitle.setText("收货方式");
        GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean method = (GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean) getArguments().getSerializable("data");
        List<GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean> modes = method.getDefault_list();
        for (int i = 0; i < modes.size(); i++) {
            // Inflated with llOptions as parent but not attached, so the row gets that container's
            // layout params before addView puts it at the end.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_checkout_option, binding.llOptions, false);
            // Example: with values "1" and "2" and checked "2", only the second label gets the "
            // ✓" suffix.
            row.setText(modes.get(i).getLabel() + (modes.get(i).getValue().equals(method.getChecked()) ? " ✓" : ""));
            // A per-row copy of i, because the lambda needs an effectively final value; it is the
            // index into default_list.
            int pos = i;
            row.setOnClickListener(v -> {
                // Closing comes before the callback, so the listener runs with the sheet already
                // dismissed.
                dismiss();
                if (listener != null) {
                    listener.onDistributionModeSelected(pos);
                }
            });
            binding.llOptions.addView(row);
        }
    }
}
