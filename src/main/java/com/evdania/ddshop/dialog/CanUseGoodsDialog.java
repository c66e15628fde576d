/*
 * Shows a bottom sheet with one text row per goods name. The builder sets the names and the
 * cancelability on one instance. onViewCreated fills the list after the base class call, reading
 * viewBinding for the layout that getLayoutId names.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evdania.ddshop.R;
import com.evdania.ddshop.databinding.DialogCanUseGoodsBinding;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes;

/**
 * The goods that a red packet can be used on.
 */
public class CanUseGoodsDialog extends BaseBottomSheetDialogFragment {
    /**
     * Starts empty, so a dialog built without setGoods shows only its title.
     */
    private List<String> goods = new ArrayList<>();

    public static class Builder {
        private final CanUseGoodsDialog dialog = new CanUseGoodsDialog();

        /**
         * Applies at once to the dialog instance, before it is shown.
         */
        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        /**
         * Stores the caller's list reference; it must not be null, since onViewCreated iterates
         * it.
         */
        public Builder setGoods(List<String> goods) {
            dialog.goods = goods;
            return this;
        }

        public CanUseGoodsDialog build() {
            return dialog;
        }
    }

    public void show(FragmentManager manager) {
        show(manager, "CanUseGoodsDialog");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_can_use_goods;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run first, because the cast below relies on the binding the base class prepares.
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the layout that getLayoutId returns, so the two must change together.
        DialogCanUseGoodsBinding binding = (DialogCanUseGoodsBinding) viewBinding;
        binding.tvTitle.setText("可用商品");
        for (String name : goods) {
            // Inflated with the container as parent but not attached, so the row gets its layout
            // parameters and addView attaches it.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_checkout_option, binding.llOptions, false);
            row.setText(name);
            binding.llOptions.addView(row);
        }
    }
}
