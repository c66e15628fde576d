/*
 * Shows a dialog that lists refund certificate pictures. The Builder gathers the picture URLs and
 * whether back or an outside tap closes the dialog, and build passes both to a new fragment.
 * initView binds the URLs to a vertical RecyclerView whose rows load each picture with Glide. The
 * confirm button only closes the dialog.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.databinding.DialogOrderRefundCertificationBinding;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of an order's refund certificates, one under another, with a button that closes.
 */
public class OrderRefundCertificationDialog extends BaseDialogFragment {
    /**
     * Starts empty, so a dialog built without setCertificates shows no rows instead of failing.
     */
    private List<String> certificates = new ArrayList<>();

    public static class Builder {
        private boolean cancelable = true;
        private List<String> certificates = new ArrayList<>();

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCertificates(List<String> certificates) {
            // Stores the caller's list as given, so later changes to that list are seen by the
            // dialog's adapter.
            this.certificates = certificates;
            return this;
        }

        public OrderRefundCertificationDialog build() {
            OrderRefundCertificationDialog dialog = new OrderRefundCertificationDialog();
            dialog.certificates = certificates;
            // This is the DialogFragment setting: false stops both the back key and an outside tap
            // from closing the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_refund_certification;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDialog(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DialogOrderRefundCertificationBinding b = (DialogOrderRefundCertificationBinding) viewBinding;
        // activity comes from the base fragment; the rows stack top to bottom.
        b.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Every row inflates rv_item_order_image. convert loads that row's URL into the row's
        // iv_image view.
        b.recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_item_order_image, certificates) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String url) {
                GlideEngine.loadUrlImage(getContext(), url, (ImageView) holder.getView(R.id.iv_image));
            }
        });
        b.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
