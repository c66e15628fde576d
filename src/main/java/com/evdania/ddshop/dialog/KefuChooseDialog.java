/*
 * Shows a dialog that asks how to reach customer service. newInstance takes the listener and the
 * platform entry as plain fields. initView hides the phone row when the entry has no number, and
 * wires each row to choose. choose closes the dialog before the listener hears the picked type.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.databinding.DialogKefuLayoutBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;

/**
 * Asks how to reach customer service: online chat (0) or a call (1) to the help entry's phone,
 * which is offered only when the entry has one.
 */
public class KefuChooseDialog extends BaseDialogFragment {
    /**
     * Set only by newInstance and not stored in the arguments, so an instance the system rebuilds
     * has a null listener; choose then only closes.
     */
    private OnKefuChooseListener listener;
    private OrderDetailBean.PlatformBean bean;

    public interface OnKefuChooseListener {
        void onSelect(int kefuType);
    }

    public static KefuChooseDialog newInstance(OnKefuChooseListener listener, OrderDetailBean.PlatformBean bean) {
        KefuChooseDialog dialog = new KefuChooseDialog();
        dialog.listener = listener;
        dialog.bean = bean;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kefu_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDialog(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DialogKefuLayoutBinding b = (DialogKefuLayoutBinding) viewBinding;
        // A null entry and an empty number both count as no phone. The call row is then gone and
        // can never send 1.
        boolean hasPhone = bean != null && !TextUtils.isEmpty(bean.getMobile_phone());
        b.tvKefuPhone.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        if (hasPhone) {
            // Only runs when a number exists, so the label always ends in a real number.
            b.tvKefuPhone.setText("电话客服 " + bean.getMobile_phone());
        }
        b.tvKefuChat.setOnClickListener(v -> choose(0));
        b.tvKefuPhone.setOnClickListener(v -> choose(1));
        b.tvKefuCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Dismisses first and reports second. The type is 0 from the chat row and 1 from the phone
     * row.
     */
    private void choose(int kefuType) {
        dismiss();
        if (listener != null) {
            listener.onSelect(kefuType);
        }
    }
}
