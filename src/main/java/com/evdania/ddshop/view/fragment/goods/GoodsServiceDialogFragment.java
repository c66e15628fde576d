/*
 * Shows a product's service details in a bottom sheet, built from the ServiceBean stored under
 * "data" by newInstance. onStart makes the material container transparent, keeps the sheet
 * expanded and non-hideable, and wires the close button. It then fills the title, the subheading
 * and a vertical list of the bean's items.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.FragmentGoodsServiceLayoutBinding;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailServiceDialogAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

import unnamed.LayoutRes;

public class GoodsServiceDialogFragment extends BaseBottomSheetDialogFragment {

    public FragmentGoodsServiceLayoutBinding binding;
    public GoodsDetailServiceDialogAdapter serviceAdapter;
    public GoodsDetailV4Bean.ServiceBean service;

    /**
     * The bean must be non-null, because onStart reads its title, subhead and items without a
     * check.
     */
    public static GoodsServiceDialogFragment newInstance(GoodsDetailV4Bean.ServiceBean bean) {
        GoodsServiceDialogFragment fragment = new GoodsServiceDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_service_layout;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // binding comes from the base class's viewBinding field on every onStart, so it is null
        // before the sheet starts.
        this.binding = (FragmentGoodsServiceLayoutBinding) super.viewBinding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        @SuppressLint("RestrictedApi")
        View bottomSheet = dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(0x00000000));
        FrameLayout bottomSheet2 = (FrameLayout) dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // All view setup sits inside this check; if the container is not found, the title, content
        // and list stay empty.
        if (bottomSheet2 != null) {
            CoordinatorLayout.LayoutParams frameParams2 = (CoordinatorLayout.LayoutParams) bottomSheet2.getLayoutParams();
            // The layout params are set back unchanged, so the sheet keeps the height from its
            // layout, unlike the red packet sheet, which fixes a height.
            bottomSheet2.setLayoutParams(frameParams2);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet2);
            // Swiping down cannot hide the sheet; ivClose dismisses it.
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // 关闭
            binding.ivClose.setOnClickListener(v -> dialog.dismiss());
            service = (GoodsDetailV4Bean.ServiceBean) this.getArguments().getSerializable("data");
            binding.tvTitle.setText(service.getTitle());
            binding.tvContent.setText(service.getSubhead());
            binding.rvService.setLayoutManager(new LinearLayoutManager(getContext()));
            // The list shows service.getItems() through GoodsDetailServiceDialogAdapter.
            serviceAdapter = new GoodsDetailServiceDialogAdapter(service.getItems());
            binding.rvService.setAdapter(serviceAdapter);

        }
    }
}
