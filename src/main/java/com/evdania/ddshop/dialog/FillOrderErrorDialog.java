/*
 * Shows a bottom sheet that lists the goods blocking an order and offers two buttons. The builder
 * sets the flags, the texts, both goods lists and two listeners on one instance. onViewCreated
 * runs after the base class prepares the binding; it adds a section for each non-empty list and
 * wires the buttons. Each button dismisses the sheet and then runs its listener, and the right one
 * is hidden unless canContinue is true.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.databinding.DialogFillOrderErrorBinding;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes;

/**
 * The goods of an order that can't be had: those removed from sale and those sold out, each under
 * its title, with a button back and, when the rest can still be ordered (canContinue), one to go
 * on.
 */
public class FillOrderErrorDialog extends BaseBottomSheetDialogFragment {
    /**
     * Defaults to false, which hides the right button.
     */
    private boolean canContinue;
    /**
     * Shown as given; a null text leaves the button blank.
     */
    private String leftButtonText;
    private String rightButtonText;
    /**
     * Heading row placed before the removed goods; it is added only when that list has items.
     */
    private String deleteGoodsTitle;
    private String soldOutTitle;
    /**
     * Both lists start empty, so a section stays out unless its setter supplies items.
     */
    private List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = new ArrayList<>();
    private List<GoodsOrderDownBean.SoldOutBean> soldOutGoods = new ArrayList<>();
    /**
     * Both listeners are called without a null check: the left one must always be set, and the
     * right one whenever canContinue is true.
     */
    private OnButtonClickListener leftListener;
    private OnButtonClickListener rightListener;

    public interface OnButtonClickListener {
        void onClick();
    }

    /**
     * Every setter writes straight into the same dialog, so build returns it as configured.
     */
    public static class Builder {
        private final FillOrderErrorDialog dialog = new FillOrderErrorDialog();

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCanContinue(boolean canContinue) {
            dialog.canContinue = canContinue;
            return this;
        }

        public Builder setLeftButtonText(String text) {
            dialog.leftButtonText = text;
            return this;
        }

        public Builder setRightButtonText(String text) {
            dialog.rightButtonText = text;
            return this;
        }

        /**
         * Replaces the default list with the caller's reference, which must not be null, since
         * onViewCreated calls isEmpty on it.
         */
        public Builder setDeleteGoods(List<GoodsOrderDownBean.DeleteGoodsBean> goods) {
            dialog.deleteGoods = goods;
            return this;
        }

        /**
         * Same rule as setDeleteGoods: a non-null list, kept by reference.
         */
        public Builder setSoldOutGoods(List<GoodsOrderDownBean.SoldOutBean> goods) {
            dialog.soldOutGoods = goods;
            return this;
        }

        public Builder setDeleteGoodsTitle(String title) {
            dialog.deleteGoodsTitle = title;
            return this;
        }

        public Builder setSoldOutTitle(String title) {
            dialog.soldOutTitle = title;
            return this;
        }

        public Builder setOnLeftClickListener(OnButtonClickListener listener) {
            dialog.leftListener = listener;
            return this;
        }

        public Builder setOnRightClickListener(OnButtonClickListener listener) {
            dialog.rightListener = listener;
            return this;
        }

        public FillOrderErrorDialog build() {
            return dialog;
        }
    }

    public void show(FragmentManager manager) {
        show(manager, "FillOrderErrorDialog");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_fill_order_error;
    }

    /**
     * Ties outside-touch cancelling to the cancelable flag set on the builder, so a non-cancelable
     * sheet also ignores touches outside.
     */
    @Override
    public Boolean isCancelableOnTouchOutside() {
        return isCancelable();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogFillOrderErrorBinding binding = (DialogFillOrderErrorBinding) viewBinding;
        binding.tvTitle.setText("提示");
        // Sections come in a fixed order, removed goods first and sold-out goods second, each
        // starting with its title row. Example: one removed item and two sold-out items give five
        // rows: title, item, title, item, item.
        if (!deleteGoods.isEmpty()) {
            addRow(binding, deleteGoodsTitle);
            for (GoodsOrderDownBean.DeleteGoodsBean goods : deleteGoods) {
                // Each row reads the name, a space, × and the count, as in "Name ×2".
                addRow(binding, goods.getGoods_name() + " ×" + goods.getNumber());
            }
        }
        if (!soldOutGoods.isEmpty()) {
            addRow(binding, soldOutTitle);
            for (GoodsOrderDownBean.SoldOutBean goods : soldOutGoods) {
                addRow(binding, goods.getGoods_name() + " ×" + goods.getNumber());
            }
        }
        binding.tvLeft.setText(leftButtonText);
        binding.tvLeft.setOnClickListener(v -> {
            // Dismisses first, so the listener runs while the sheet is already closing.
            dismiss();
            leftListener.onClick();
        });
        binding.tvRight.setText(rightButtonText);
        // GONE takes the button out of the layout, not just out of view.
        binding.tvRight.setVisibility(canContinue ? View.VISIBLE : View.GONE);
        binding.tvRight.setOnClickListener(v -> {
            dismiss();
            rightListener.onClick();
        });
    }

    /**
     * Shared by title rows and goods rows, so every row uses the same checkout-option layout. Each
     * row is inflated against the list for its layout parameters and then attached.
     */
    private void addRow(DialogFillOrderErrorBinding binding, String text) {
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_checkout_option, binding.llOptions, false);
        row.setText(text);
        binding.llOptions.addView(row);
    }
}
