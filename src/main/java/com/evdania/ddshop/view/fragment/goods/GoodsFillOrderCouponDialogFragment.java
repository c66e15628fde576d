/*
 * Builds the coupon list from the arguments that newInstance packs, redrawing all of it in
 * showCoupons from the public fields whenever the selection changes. A tap on a usable coupon
 * first copies the current selection into backupCouponIds, then toggles that coupon as the single
 * selection, redraws, and posts the event. The checkout reaches the open dialog through the static
 * instance, which is set in onViewCreated and cleared in onDestroyView, and calls refreshSelection
 * or updateSelection on it. Unusable coupons are listed below the usable ones without click
 * handling.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.FragmentGoodsFillOrderCouponLayoutBinding;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes;

/**
 * The coupon twin of GoodsRedPacketDialogFragment: the usable coupons of the order, one of which
 * may be chosen (a tap on the chosen one drops it), then the unusable ones. Every change is posted
 * on "choice_coupon_bonus" with type "coupon"; the checkout answers with refreshSelection, or
 * with updateSelection(false, true) to undo the last tap when the price can't be computed.
 */
public class GoodsFillOrderCouponDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Non-null only while this dialog's view exists; getInstance returns null at any other time,
     * so callers must check.
     */
    public static GoodsFillOrderCouponDialogFragment instance;
    public FragmentGoodsFillOrderCouponLayoutBinding binding;
    /**
     * The list taken from the "coupon_id" argument; it is changed in place by taps and by
     * updateSelection.
     */
    public List<String> selectedCouponIds;
    /**
     * Copied into the selection when updateSelection is called with useRecommendCoupon.
     */
    public List<String> recommendedCouponIds;
    /**
     * The selection as it stood before the last tap; each tap overwrites it, so only one step can
     * be undone.
     */
    public List<String> backupCouponIds = new ArrayList<>();
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> canUseCoupons;
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> cannotUseCoupons;

    public static GoodsFillOrderCouponDialogFragment getInstance() {
        return instance;
    }

    public static GoodsFillOrderCouponDialogFragment newInstance(String shopName, List<String> couponIds, List<String> recommendedIds,
                                                                 List<GoodsOrderCheckoutDirectBean.CouponListBean> canUseCoupons,
                                                                 List<GoodsOrderCheckoutDirectBean.CouponListBean> cannotUseCoupons, GoodsBean goods) {
        GoodsFillOrderCouponDialogFragment fragment = new GoodsFillOrderCouponDialogFragment();
        Bundle args = new Bundle();
        args.putString("shopName", shopName);
        // A null id list becomes an empty list, so contains, clear and addAll never meet null.
        args.putSerializable("coupon_id", couponIds == null ? new ArrayList<>() : (Serializable) couponIds);
        args.putSerializable("wonderfulId", recommendedIds == null ? new ArrayList<>() : (Serializable) recommendedIds);
        // The coupon lists get no such default; showCoupons iterates both, so callers must pass
        // non-null lists.
        args.putSerializable("data", (Serializable) canUseCoupons);
        args.putSerializable("data1", (Serializable) cannotUseCoupons);
        args.putSerializable("bean", goods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_fill_order_coupon_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Published before the list is drawn, so the checkout can reach this dialog from the
        // moment it has a view.
        instance = this;
        binding = (FragmentGoodsFillOrderCouponLayoutBinding) viewBinding;
        selectedCouponIds = (List<String>) getArguments().getSerializable("coupon_id");
        recommendedCouponIds = (List<String>) getArguments().getSerializable("wonderfulId");
        canUseCoupons = (List<GoodsOrderCheckoutDirectBean.CouponListBean>) getArguments().getSerializable("data");
        cannotUseCoupons = (List<GoodsOrderCheckoutDirectBean.CouponListBean>) getArguments().getSerializable("data1");
        binding.tvSubmit.setOnClickListener(v -> dismiss());
        showCoupons();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
    }

    private void showCoupons() {
        // Every redraw starts from an empty container, so rows are never duplicated.
        binding.llOptions.removeAllViews();
        for (int i = 0; i < canUseCoupons.size(); i++) {
            GoodsOrderCheckoutDirectBean.CouponListBean coupon = canUseCoupons.get(i);
            // A row is marked when its coupon_id is among the selected ids.
            TextView row = addRow(coupon, selectedCouponIds.contains(coupon.getCoupon_id()));
            // A final copy of the loop index for the lambda; it is the coupon's index in
            // canUseCoupons and is sent as the event's position.
            int position = i;
            row.setOnClickListener(v -> onCanUseItemClick(coupon, position));
        }
        // The heading is added only when unusable coupons exist; three of them give "不可用优惠券(3)".
        if (!cannotUseCoupons.isEmpty()) {
            TextView title = (TextView) getLayoutInflater().inflate(R.layout.item_checkout_option, binding.llOptions, false);
            title.setText(String.format("不可用优惠券(%d)", cannotUseCoupons.size()));
            binding.llOptions.addView(title);
        }
        for (GoodsOrderCheckoutDirectBean.CouponListBean coupon : cannotUseCoupons) {
            // Unusable rows are grey, never marked, and have no click listener.
            addRow(coupon, false).setTextColor(Color.parseColor("#999999"));
        }
    }

    private TextView addRow(GoodsOrderCheckoutDirectBean.CouponListBean coupon, boolean selected) {
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_checkout_option, binding.llOptions, false);
        // The amount is formatted by CommonUtils.formatAmount, while the minimum amount is printed
        // as it is, followed by the name and " ✓" when the row is selected.
        row.setText(String.format("%s 满%s可用 %s%s", CommonUtils.formatAmount(coupon.getMoney()), coupon.getMin_amount(), coupon.getName(), selected ? " ✓" : ""));
        binding.llOptions.addView(row);
        return row;
    }

    private void onCanUseItemClick(GoodsOrderCheckoutDirectBean.CouponListBean coupon, int position) {
        // The snapshot is taken before any change, so updateSelection(false, true) can restore
        // exactly this state.
        backupCouponIds.clear();
        backupCouponIds.addAll(selectedCouponIds);
        // Toggle with at most one selection: with [A] selected, a tap on B gives [B] (backup [A]);
        // another tap on B gives [] (backup [B]).
        boolean wasSelected = selectedCouponIds.contains(coupon.getCoupon_id());
        selectedCouponIds.clear();
        if (!wasSelected) {
            selectedCouponIds.add(coupon.getCoupon_id());
        }
        showCoupons();
        GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
        event.setType("coupon");
        // The event carries this list object itself, not a copy, so later taps and updateSelection
        // calls change what the receiver holds.
        event.setIds(selectedCouponIds);
        event.setPosition(position);
        // Always empty on a tap; only the checkout's reply decides whether the recommendation is
        // used.
        event.setUse_recommend("");
        LiveEventBus.get("choice_coupon_bonus").post(event);
    }

    /**
     * Keeps the current selection unless useRecommendCoupon is true; in every case the list is
     * redrawn.
     */
    public void refreshSelection(boolean useRecommendCoupon) {
        updateSelection(useRecommendCoupon, false);
    }

    /**
     * cancelSelection puts back the choice from before the last tap; useRecommendCoupon takes the
     * server's recommendation.
     */
    public void updateSelection(boolean useRecommendCoupon, boolean cancelSelection) {
        // Cancelling takes precedence: with both flags true, the backup is restored and the
        // recommendation is ignored.
        if (cancelSelection) {
            selectedCouponIds.clear();
            selectedCouponIds.addAll(backupCouponIds);
        } else if (useRecommendCoupon) {
            selectedCouponIds.clear();
            selectedCouponIds.addAll(recommendedCouponIds);
        }
        // The list is redrawn even when neither flag changed the selection.
        showCoupons();
    }
}
