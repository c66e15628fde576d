/*
 * Shows a bottom sheet of red packets, split into a usable tab and an unusable tab, where the user
 * picks usable packets under stacking rules. newInstance packs the lists and the id lists into the
 * arguments, and onStart reads them back, builds both lists and restores the earlier selection.
 * The selected ids live in selectedBonusIds, and each item also has a selected flag.
 * refreshDiscountSummary rebuilds those flags from the ids and shows the total. Each change the
 * user makes is posted on the "choice_coupon_bonus" LiveEventBus channel. The static instance lets
 * outside code call updateSelection or restoreBackupSelection, but only after onStart has set
 * binding and canUseAdapter.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.FragmentGoodsRedPacketLayoutBinding;
import com.evdania.ddshop.dialog.CanUseGoodsDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.goods.GoodsCanNotUseRedPacketAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsCanUseRedPacketAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.DialogFactory;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MessageDialogBuilder;

public class GoodsRedPacketDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Assigned only in onStart from the base class's viewBinding, so it is null before the sheet
     * first starts.
     */
    public FragmentGoodsRedPacketLayoutBinding binding;
    /**
     * Set in onStart and cleared in onDestroyView, so getInstance returns null outside that
     * window.
     */
    public static GoodsRedPacketDialogFragment instance;
    /**
     * Built over the canUseBonuses list itself, so item indexes in canUseBonuses and in the
     * adapter data are treated as the same.
     */
    public GoodsCanUseRedPacketAdapter canUseAdapter;


    /**
     * Raw lists: canUseBonuses holds BonusListBean and cannotUseBonuses holds
     * CannotUseBonusListBean, and each use casts the element.
     */
    public List canUseBonuses;
    public List cannotUseBonuses;
    /**
     * The isAdditivity value of the last clicked usable item, set even when the click deselects
     * it; "1" is the only value treated as stackable.
     */
    public String selectedAdditivity;
    public GoodsBean goods;
    /**
     * onStart replaces this with the "bonus_id" argument list, so this initial empty list only
     * matters before onStart.
     */
    public List selectedBonusIds = new ArrayList();
    /**
     * A copy of selectedBonusIds taken at the start of each usable-item click, which
     * restoreBackupSelection puts back.
     */
    public List backupBonusIds = new ArrayList();
    /**
     * Replaced in onStart by the "wonderfulId" argument, the ids applied when the user asks for
     * the recommended packets.
     */
    public List recommendedBonusIds = new ArrayList();

    public static GoodsRedPacketDialogFragment getInstance() {
        return instance;
    }

    /**
     * Null bonusIds or recommendedIds are stored as empty lists. canUseBonuses and cannotUseBonuses
     * are stored as given and must be non-null, because onStart calls size() on them. Every list
     * must be Serializable, such as an ArrayList, or the casts throw ClassCastException.
     */
    public static GoodsRedPacketDialogFragment newInstance(
            String shopName,
            List bonusIds,
            List recommendedIds,
            List canUseBonuses,
            List cannotUseBonuses,
            GoodsBean goods) {
        GoodsRedPacketDialogFragment fragment = new GoodsRedPacketDialogFragment();
        Bundle args = new Bundle();
        args.putString("shopName", shopName);
        if (bonusIds == null) {
            // onStart reads each value back under the same key: "bonus_id" selected ids,
            // "wonderfulId" recommended ids, "data" usable list, "data1" unusable list, "bean"
            // goods.
            args.putSerializable("bonus_id", new ArrayList());
        } else {
            args.putSerializable("bonus_id", (Serializable) bonusIds);
        }

        if (recommendedIds == null) {
            args.putSerializable("wonderfulId", new ArrayList());
        } else {
            args.putSerializable("wonderfulId", (Serializable) recommendedIds);
        }

        args.putSerializable("data", (Serializable) canUseBonuses);
        args.putSerializable("data1", (Serializable) cannotUseBonuses);
        args.putSerializable("bean", goods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_red_packet_layout;
    }

    public int getPeekHeight() {
        int height = getResources().getDisplayMetrics().heightPixels;
        // Leaves a quarter of the screen uncovered: for 2400 px the result is 2400 - 600 = 1800,
        // and for 2401 integer division still gives 600, so 1801.
        return height - (height / 4);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onStart casts getDialog() to BottomSheetDialog, so this must stay that type.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        this.binding = (FragmentGoodsRedPacketLayoutBinding) super.viewBinding;
        // Publishing the instance here means outside callers reach it only once the lists and
        // adapter below are being set up.
        instance = this;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        @SuppressLint("RestrictedApi")
        View bottomSheet = dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Makes the material container transparent so only the inflated layout's own background
        // shows.
        bottomSheet.setBackgroundDrawable(new ColorDrawable(0x00000000));
        FrameLayout bottomSheet2 = (FrameLayout) dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // All list, adapter and listener setup sits inside this check; if the container is not
        // found, canUseAdapter stays null and the public update methods would fail.
        if (bottomSheet2 != null) {
            // 设置Dialog高度
            CoordinatorLayout.LayoutParams frameParams2 = (CoordinatorLayout.LayoutParams) bottomSheet2.getLayoutParams();
            // The sheet height is fixed to the same value as the peek height, so collapsed and
            // expanded show the same area.
            frameParams2.height = getPeekHeight();
            bottomSheet2.setLayoutParams(frameParams2);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet2);
            // Swiping down cannot hide the sheet; ivClose and tvSubmit dismiss it instead.
            behavior.setHideable(false);
            behavior.setPeekHeight(getPeekHeight());// 显示高度
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // 关闭
            binding.ivClose.setOnClickListener(v -> dialog.dismiss());
            // Arguments are read on every onStart, so the fields are reset to the bundle's lists
            // each time the sheet starts.
            goods = (GoodsBean) this.getArguments().getSerializable("bean");
            canUseBonuses = (List) this.getArguments().getSerializable("data");
            cannotUseBonuses = (List) this.getArguments().getSerializable("data1");
            selectedBonusIds = (List) this.getArguments().getSerializable("bonus_id");
            recommendedBonusIds = (List) this.getArguments().getSerializable("wonderfulId");
            binding.ivCanUse.setVisibility(View.VISIBLE);
            binding.ivNotUse.setVisibility(View.GONE);
            binding.recyclerViewCan.setVisibility(View.VISIBLE);
            binding.recyclerViewCanNot.setVisibility(View.GONE);

            binding.tvCan.setTextColor(Color.parseColor("#333333"));
            binding.tvCanNot.setTextColor(Color.parseColor("#666666"));
            // Counts above 99 are capped: 150 items gives "可用红包(99+)", 7 gives "可用红包(7)"; both
            // lists must be non-null here.
            binding.tvCan.setText(String.format("可用红包(%s)", canUseBonuses.size() > 99 ? "99+" : String.valueOf(canUseBonuses.size())));
            binding.tvCanNot.setText(String.format("不可用红包(%s)", cannotUseBonuses.size() > 99 ? "99+" : String.valueOf(cannotUseBonuses.size())));

            // 1.1 可使用红包
            binding.recyclerViewCan.setLayoutManager(new LinearLayoutManager(getActivity()));
            canUseAdapter = new GoodsCanUseRedPacketAdapter(canUseBonuses);
            binding.recyclerViewCan.setAdapter(canUseAdapter);
            canUseAdapter.setOnItemClickListener((adapter, view, position) -> onCanUseItemClick(adapter, view, position));
            View emptyView = LayoutInflater.from(getActivity()).inflate(LayoutRes.goods_empty_coupon, null);
            ((TextView) emptyView.findViewById(IdRes.tv_msg_2)).setText("您暂无可以使用的红包");
            canUseAdapter.setEmptyView(emptyView);

            // Clearing every flag first means restoreSelection below marks only the ids in
            // selectedBonusIds.
            if (canUseBonuses.size() > 0) {
                // 可用列表默认不选中
                for (int i = 0; i < canUseBonuses.size(); i++) {
                    ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(i)).setSelected(false);
                }
                canUseAdapter.notifyDataSetChanged();
            }

            // 初始化红包选择
            restoreSelection();

            // 1.2 不可使用红包
            binding.recyclerViewCanNot.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Only the two child views registered below react to taps; tapping the row itself does
            // nothing.
            BaseQuickAdapter canNotUseAdapter = new GoodsCanNotUseRedPacketAdapter(cannotUseBonuses);
            binding.recyclerViewCanNot.setAdapter(canNotUseAdapter);
            View cannotUseEmptyView = LayoutInflater.from(getActivity()).inflate(LayoutRes.goods_empty_coupon, null);
            ((TextView) cannotUseEmptyView.findViewById(IdRes.tv_msg_2)).setText("暂无红包");
            canNotUseAdapter.setEmptyView(cannotUseEmptyView);
            canNotUseAdapter.addChildClickViewIds(IdRes.ll_limitInfo, IdRes.tv_can_use_goods);
            canNotUseAdapter.setOnItemChildClickListener((adapter, view, position) -> onCannotUseItemClick(adapter, view, position));

            // 2.0 可用红包
            binding.llCan.setOnClickListener(this::showCanUseTab);

            // 3.0 不可用红包
            binding.llCanNot.setOnClickListener(this::showCannotUseTab);

            // Submit only dismisses; each selection change has already been posted by the click
            // handlers.
            binding.tvSubmit.setOnClickListener(v -> dialog.dismiss());
            binding.tvClickExplains.setOnClickListener(this::onExplainsClick);
            // The sheet always opens on the usable tab.
            updateSubmitVisibility(0);
        }
    }

    /**
     * Clicking an unselected stackable item ("1") clears any selected non-stackable items and adds
     * it; clicking an unselected non-stackable item clears all and selects only it; clicking a
     * selected item deselects it. Example: A and B stackable and selected, then click C
     * (non-stackable) gives [C]; then click A clears C and gives [A]. The ids are then rebuilt
     * from the flags, the summary is refreshed and an event is posted.
     */
    private void onCanUseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When CommonUtils.isClickEnable() returns false the click is dropped, with no state
        // change and no event.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The backup is taken before any flag changes, so restoreBackupSelection reverts to the
        // state just before this click.
        backupBonusIds.clear();
        backupBonusIds.addAll(selectedBonusIds);
        this.selectedAdditivity = ((GoodsOrderCheckoutDirectBean.BonusListBean) (canUseAdapter.getItem(position))).getIsAdditivity();
        canUseAdapter.setSelectedAdditivity(this.selectedAdditivity);

        // 适配红包 先判断当前实体是否是选中状态
        if (!((GoodsOrderCheckoutDirectBean.BonusListBean) (canUseAdapter.getItem(position))).isSelected()) {
            if ("1".equals(selectedAdditivity)) { // 叠加红包 ，可以勾选多个
                // 之前选择的是否有不可叠加的
                for (int i = 0; i < canUseAdapter.getData().size(); i++) {
                    if (((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getItem(i)).isSelected()) {
                        // An empty isAdditivity, or any value other than "1", counts as
                        // non-stackable and is deselected.
                        if (TextUtils.isEmpty(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getItem(i)).getIsAdditivity()) || !((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getItem(i)).getIsAdditivity().equals("1")) {
                            // 如果是不可叠加的 ，需要全部取消
                            ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getItem(i)).setSelected(false);
                        }
                    }
                }
                // 选中状态
                ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getItem(position)).setSelected(true);
            } else {
                for (int i = 0; i < canUseAdapter.getData().size(); i++) {
                    // 不可叠加，取消之前所有选中
                    ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getItem(i)).setSelected(false);
                }
                // 当前点击选中
                ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getItem(position)).setSelected(true);
            }
        } else {
            // 当前点击的是取消
            ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getItem(position)).setSelected(false);
        }
        // Rebuilt from the flags rather than edited in place, so the ids follow list order, not
        // click order.
        selectedBonusIds.clear();
        List<GoodsOrderCheckoutDirectBean.BonusListBean> canUseDatas = canUseAdapter.getData();
        for (GoodsOrderCheckoutDirectBean.BonusListBean currentBean : canUseDatas) {
            if (currentBean.isSelected()) {
                selectedBonusIds.add(currentBean.getBonusId());
            }
        }
        // With nothing selected the adapter's stacking mode is reset to "".
        if (selectedBonusIds.size() == 0) {
            canUseAdapter.setSelectedAdditivity("");
        }
        refreshDiscountSummary();
        canUseAdapter.notifyDataSetChanged();
        // Carries the clicked position, with an empty use_recommend value because this is a manual
        // pick.
        postSelectionEvent(position, false);
    }

    private void onCannotUseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes cannotUseBonuses by the adapter position, which works because the adapter was
        // built over this same list.
        GoodsOrderCheckoutDirectBean.CannotUseBonusListBean currentBean = (GoodsOrderCheckoutDirectBean.CannotUseBonusListBean) cannotUseBonuses.get(position);
        if (IdRes.ll_limitInfo == view.getId()) {
            // The limit dialog opens only when the item allows clicks and has non-empty limitInfo.
            if (currentBean.isCanClick()) {
                if (!TextUtils.isEmpty(currentBean.getLimitInfo())) {
                    new MessageDialogBuilder(MyApplication.getTopActivity())
                            .builder()
                            .setButtonText("我知道了")
                            .setTitle((!"".equals(currentBean.getLimitTitle())) ? String.format("%s红包", currentBean.getLimitTitle().replace(":", "").replace("：", "")) : "")
                            .setMessage(currentBean.getLimitInfo())
                            .setCancelable(true)
                            .show();
                }
            }
        } else if (IdRes.tv_can_use_goods == view.getId()) {
            // Lists the goods this unusable packet applies to, shown through the child fragment
            // manager.
            new CanUseGoodsDialog.Builder()
                    .setCancelable(true)
                    .setGoods(currentBean.getGoods())
                    .build().show(getChildFragmentManager());
        }
    }

    /**
     * Mirrors showCannotUseTab: swaps the arrow, list visibility and label colours, then
     * recomputes the bottom bars for tab 0.
     */
    private void showCanUseTab(View view) {
        binding.ivCanUse.setVisibility(View.VISIBLE);
        binding.ivNotUse.setVisibility(View.INVISIBLE);
        binding.recyclerViewCan.setVisibility(View.VISIBLE);
        binding.recyclerViewCanNot.setVisibility(View.GONE);

        binding.tvCan.setTextColor(Color.parseColor("#333333"));
        binding.tvCanNot.setTextColor(Color.parseColor("#666666"));
        updateSubmitVisibility(0);
    }

    private void showCannotUseTab(View view) {
        binding.ivCanUse.setVisibility(View.INVISIBLE);
        binding.ivNotUse.setVisibility(View.VISIBLE);
        binding.recyclerViewCan.setVisibility(View.GONE);
        binding.recyclerViewCanNot.setVisibility(View.VISIBLE);

        binding.tvCan.setTextColor(Color.parseColor("#666666"));
        binding.tvCanNot.setTextColor(Color.parseColor("#333333"));
        updateSubmitVisibility(1);
    }

    private void onExplainsClick(View view) {
        showExplainsDialog();
    }

    /**
     * Wired in refreshDiscountSummary only while nothing is selected.
     */
    private void onDiscountSelectClick(View view) {
        applyRecommendedBonusesAndNotify();
    }

    /**
     * Reuses the coupon layout: the header is hidden and tv_shop_name holds the rules text, ending
     * with the "shop_name" preference (default "").
     */
    private void showExplainsDialog() {
        View layout = getLayoutInflater().inflate(LayoutRes.dialog_redpacket_explains, null);
        // 红包头部布局
        View includedView = layout.findViewById(IdRes.coupon_content_layout);
        includedView.findViewById(IdRes.header_layout).setVisibility(View.GONE);
        ((TextView) includedView.findViewById(IdRes.tv_shop_name)).setText("红包须在有效期内使用，每个订单只能使用一张红包；\n每个用户只能领取一个红包，每个红包只能使用一次，不能叠加或拆分使用；\n红包无店铺限制，满足使用条件才能使用；\n如果红包面额高于订单支付金额，多余部分将不能被其他订单使用；\n红包不能充值/提现、抵扣运费、不开发票、仅限本人使用；\n平台发布的红包为现金红包，购买商品时可直接抵扣现金使用；\n具体面额比例按每次平台活动展示为主，优惠金额非固定；\n如有疑问请联系" + PreferencesManger.getValue("shop_name", "") + "客服或电话热线处理。");
        Dialog dialog = DialogFactory.showDialog(getActivity(), layout);
        layout.findViewById(IdRes.tv_i_know).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Tab 0 is the usable tab; any other value hides the submit and discount bars. On tab 0 they
     * hide only when the usable list is empty, and a null list counts as non-empty.
     */
    private void updateSubmitVisibility(int tab) {
        if (tab == 0) {
            if (canUseBonuses == null || (canUseBonuses != null && canUseBonuses.size() != 0)) {
                binding.llSubmitLayout.setVisibility(View.VISIBLE);
                binding.llDiscount.setVisibility(View.VISIBLE);
            } else {
                binding.llSubmitLayout.setVisibility(View.GONE);
                binding.llDiscount.setVisibility(View.GONE);
            }
        } else {
            binding.llSubmitLayout.setVisibility(View.GONE);
            binding.llDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Three states: no usable packets hides both summaries; no selection shows the no-discount
     * layout, whose button applies the recommended ids; otherwise the flags are rebuilt from
     * selectedBonusIds and the amounts summed. Example: selected ids for packets with money "5"
     * and "2.5" give total 7.5, and the text shows 2 packets.
     */
    private void refreshDiscountSummary() {
        if (canUseBonuses.size() < 1) {
            binding.llNoDiscountLayout.setVisibility(View.GONE);
            binding.llCurrentDiscountLayout.setVisibility(View.GONE);
        } else if (selectedBonusIds.size() < 1) {
            binding.llNoDiscountLayout.setVisibility(View.VISIBLE);
            binding.llCurrentDiscountLayout.setVisibility(View.GONE);
            binding.tvSelectedDiscount.setOnClickListener(v -> onDiscountSelectClick(v));
        } else {
            double totalAmount = 0.0d;
            // Resetting all flags first means only ids still in selectedBonusIds end up selected.
            for (int i = 0; i < canUseBonuses.size(); i++) {
                ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(i)).setSelected(false);
            }
            for (int i = 0; i < canUseBonuses.size(); i++) {
                for (int j = 0; j < selectedBonusIds.size(); j++) {
                    if (((String) selectedBonusIds.get(j)).equals(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(i)).getBonusId())) {
                        ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(i)).setSelected(true);
                        // If several selected items match, the adapter ends with the isAdditivity
                        // of the last one in list order.
                        canUseAdapter.setSelectedAdditivity(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(i)).getIsAdditivity());
                        // getMoney must hold a decimal string or Double.parseDouble throws
                        // NumberFormatException.
                        totalAmount = CommonUtils.doubleAdd(totalAmount, Double.parseDouble(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(i)).getMoney()));
                        // The break counts each packet once even if its id appears twice in
                        // selectedBonusIds.
                        break;
                    }
                }
            }
            binding.llNoDiscountLayout.setVisibility(View.GONE);
            binding.llCurrentDiscountLayout.setVisibility(View.VISIBLE);
            binding.tvCurrentSelectedDiscount.setText(new ColorTextBuilder().append("您已选中红包").appendColored("" + selectedBonusIds.size(), -585455).append("张，共可抵用").appendColored(CommonUtils.formatAmount(CommonUtils.decimalFormat.format(totalAmount)), -585455).build());
        }
    }

    /**
     * Only sets flags and never clears them, so it relies on onStart having cleared every flag
     * just before.
     */
    private void restoreSelection() {
        // With no usable packets it returns before refreshDiscountSummary, leaving both summary
        // layouts as the layout file sets them.
        if (canUseBonuses.size() == 0) {
            return;
        }
        for (int i = 0; i < selectedBonusIds.size(); i++) {
            for (int j = 0; j < canUseBonuses.size(); j++) {
                if (((String) selectedBonusIds.get(i)).equals(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(j)).getBonusId())) {
                    ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getData().get(j)).setSelected(true);
                    break;
                }
            }
        }
        refreshDiscountSummary();
        canUseAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the selection with the recommended ids that exist in the usable list, in
     * recommended order, and drops unknown ids: recommended [x, y] with only y present gives [y].
     * It then posts with position -1 and the recommend marker.
     */
    private void applyRecommendedBonusesAndNotify() {
        if (canUseBonuses.size() == 0) {
            return;
        }
        this.selectedBonusIds.clear();
        for (int i = 0; i < recommendedBonusIds.size(); i++) {
            for (int j = 0; j < canUseBonuses.size(); j++) {
                if (((String) recommendedBonusIds.get(i)).equals(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(j)).getBonusId())) {
                    canUseAdapter.setSelectedAdditivity(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(j)).getIsAdditivity());
                    ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getData().get(j)).setSelected(true);
                    this.selectedBonusIds.add(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(j)).getBonusId());
                    break;
                }
            }
        }
        refreshDiscountSummary();
        canUseAdapter.notifyDataSetChanged();
        postSelectionEvent(-1, true);
    }

    /**
     * Same as applyRecommendedBonusesAndNotify, except that it posts no event.
     */
    private void applyRecommendedBonuses() {
        if (canUseBonuses.size() == 0) {
            return;
        }
        this.selectedBonusIds.clear();
        for (int i = 0; i < recommendedBonusIds.size(); i++) {
            for (int j = 0; j < canUseBonuses.size(); j++) {
                if (((String) recommendedBonusIds.get(i)).equals(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(j)).getBonusId())) {
                    canUseAdapter.setSelectedAdditivity(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(j)).getIsAdditivity());
                    ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseAdapter.getData().get(j)).setSelected(true);
                    this.selectedBonusIds.add(((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(j)).getBonusId());
                    break;
                }
            }
        }
        refreshDiscountSummary();
        canUseAdapter.notifyDataSetChanged();
    }

    /**
     * The event carries type "bonus", the selectedBonusIds list, the clicked position (-1 for
     * recommend), and "use_bonus_recommend" only when the recommend action caused it.
     */
    private void postSelectionEvent(int position, boolean usedRecommendAction) {
        GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
        event.setType("bonus");
        event.setIds(selectedBonusIds);
        event.setPosition(position);
        event.setUse_recommend(usedRecommendAction ? "use_bonus_recommend" : "");
        LiveEventBus.get("choice_coupon_bonus").post(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getInstance returns null until the sheet starts again.
        instance = null;
    }

    public void refreshSelection(boolean useRecommendBonus) {
        updateSelection(useRecommendBonus, false);
    }

    /**
     * cancelSelection takes priority over useRecommendBonus; with both false it only redraws from
     * the current selectedBonusIds. It needs onStart to have built canUseAdapter.
     */
    public void updateSelection(boolean useRecommendBonus, boolean cancelSelection) {
        if (cancelSelection) {
            restoreBackupSelection();
        } else if (useRecommendBonus) {
            applyRecommendedBonuses();
        } else {
            refreshDiscountSummary();
            canUseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts back the ids saved before the last usable-item click and clears every flag;
     * refreshDiscountSummary re-marks them when the list is non-empty. It posts no event.
     */
    public void restoreBackupSelection() {
        selectedBonusIds.clear();
        selectedBonusIds.addAll(backupBonusIds);
        for (int i = 0; i < canUseBonuses.size(); i++) {
            ((GoodsOrderCheckoutDirectBean.BonusListBean) canUseBonuses.get(i)).setSelected(false);
        }
        if (selectedBonusIds.size() == 0) {
            canUseAdapter.setSelectedAdditivity("");
        }
        refreshDiscountSummary();
        canUseAdapter.notifyDataSetChanged();
    }


}
