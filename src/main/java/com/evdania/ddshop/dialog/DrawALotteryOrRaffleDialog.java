/*
 * Shows a full-screen, bottom-anchored dialog listing an order's gifts, built through its Builder
 * with an OrderGiftInfo. initView closes the dialog at once when no gift info was set, makes the
 * gift image open the gift's link when one exists, and fills a horizontal list from the gift list
 * or hides it when that list is empty. The close button and a tap on the gift image both dismiss
 * the dialog, the latter after navigating.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.DrawALotteryOrRaffleAdapter;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.databinding.DialogDrawALotteryOrFaffleBinding;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import unnamed.ColorRes2;
import unnamed.LayoutRes;

/**
 * 赠品弹窗
 */
public class DrawALotteryOrRaffleDialog extends BaseDialogFragment {

    private Activity activity;  // 当前页面 Activity
    private DialogDrawALotteryOrFaffleBinding binding;
    private DrawALotteryOrRaffleAdapter adapter;
    /**
     * Set only through the Builder, so a dialog that the system restores has none: it closes,
     * and the screen, which asks for the gifts again, shows a new one.
     */
    private OrderGiftInfo giftInfo;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_draw_a_lottery_or_faffle;
    }

    @Override
    public void initView(Bundle bundle) {
        binding = (DialogDrawALotteryOrFaffleBinding) viewBinding;

        binding.ivDialogClose.setOnClickListener(this::onCloseClicked);
        if (giftInfo == null) {
            dismiss();
            return;
        }

        // An empty gift URL leaves the image without a click listener, so tapping it does nothing.
        if (!TextUtils.isEmpty(giftInfo.getGift_url())) {
            binding.ivGift.setOnClickListener(this::onGiftClicked);
        }

        // A null or empty gift list hides the list view entirely rather than showing an empty
        // strip.
        if(giftInfo.getGift_list() != null && giftInfo.getGift_list().size() > 0) {

            adapter = new DrawALotteryOrRaffleAdapter(giftInfo.getGift_list());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // Horizontal, so the gifts scroll side by side.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerViewData.setLayoutManager(linearLayoutManager);
            binding.recyclerViewData.setAdapter(adapter);
            binding.recyclerViewData.setVisibility(View.VISIBLE);
        }else
            binding.recyclerViewData.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // fragmentManager is a base-class field, set to the child manager before initDialog runs.
        fragmentManager = getChildFragmentManager();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Translucent black background with dimming off, bottom gravity and a match-parent
            // size make the dialog fill the screen over a shaded backdrop.
            window.setBackgroundDrawableResource(ColorRes2.black_percent_80);
            window.setDimAmount(0.0f);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Called after the window is configured.
        initDialog(savedInstanceState);

    }

    /**
     * 构建器类，用于创建 DrawALotteryOrRaffleDialog 实例
     */
    public  static class Builder{


        private Activity activity;  // 当前页面 Activity
        private boolean cancelable = false;
        private OrderGiftInfo giftInfo;  // 赠品信息



        /**
         * Only giftInfo has a setter here, so activity stays null and cancelable stays false, and
         * build always yields a non-cancelable dialog.
         */
        public DrawALotteryOrRaffleDialog build(){
            DrawALotteryOrRaffleDialog drawALotteryOrRaffleDialog = new DrawALotteryOrRaffleDialog();
            drawALotteryOrRaffleDialog.activity = activity;  // 当前页面 Activity
            drawALotteryOrRaffleDialog.giftInfo = giftInfo;  // 赠品信息
            drawALotteryOrRaffleDialog.setCancelable(cancelable);

            return drawALotteryOrRaffleDialog;
        }

        public Builder setGiftInfo(OrderGiftInfo giftInfo) {
            this.giftInfo = giftInfo;
            return this;
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Navigates with the gift URL first, then closes; this listener is attached only when that URL
     * is non-empty.
     */
    private void onGiftClicked(View view) {
        NavigateUtils.navigate(getActivity(), giftInfo.getGift_url());
        dismiss();
    }


}
