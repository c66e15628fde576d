/*
 * Bottom-sheet filter panel for search results that collects a price range and at most one
 * publish-time option, then reports them to a listener. newInstance packs the current prices, the
 * chosen date and the time options into the arguments. initView unpacks them, marks the matching
 * option and fills the price inputs and a three-column grid. The price inputs, the grid taps and
 * the confirm button all go through normalizePrices, which rewrites both fields and both inputs as
 * parsed whole numbers. Confirm reads the selected grid item back and calls OnFilterListener;
 * reset clears everything and reports empty values through the same callback.
 */
package com.evdania.ddshop.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.search.SearchFilterDateAdapter;
import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.databinding.DialogSearchCommonLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;

/**
 * 搜索页的筛选抽屉控件
 */
public class SearchCommonDialog extends BaseBottomDialogFragment {

    /**
     * Cast from the base class's viewBinding in initView, so every method that touches the inputs
     * needs the view to have been created first.
     */
    public DialogSearchCommonLayoutBinding binding;

    public String minPrice;
    public String maxPrice;
    public SearchFilterDateAdapter dateAdapter;
    public OnFilterListener filterListener;
    public FilterDateBean selectedDate;//确定选中的发布时间的项目
    /**
     * Holds FilterDateBean items as a raw List, so each use casts the element back to
     * FilterDateBean.
     */
    public List timeList = new ArrayList();

    /**
     * Prices and time options travel in the arguments Bundle, while the listener is kept only in a
     * field; a null click leaves filterListener null, and then confirm and reset report nothing.
     */
    public static SearchCommonDialog newInstance(String minPrice, String maxPrice, FilterDateBean selectedDate, List timeList, OnFilterListener click) {
        final SearchCommonDialog mDialog = new SearchCommonDialog();
        final Bundle args = new Bundle();
        mDialog.setArguments(args);
        args.putString("minPrice", minPrice);
        args.putString("maxPrice", maxPrice);
        args.putSerializable("date", selectedDate);
        // The cast needs the passed list's class to implement Serializable, as ArrayList does;
        // otherwise it throws ClassCastException here.
        args.putSerializable("times", (Serializable) timeList);
        if (click != null) {
            mDialog.setFilterListener(click);
        }
        return mDialog;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_search_common_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogSearchCommonLayoutBinding) viewBinding;
        // A missing key yields "" rather than null, so the later setText calls get an empty
        // string.
        minPrice = getArguments().getString("minPrice", "");
        maxPrice = getArguments().getString("maxPrice", "");
        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // call with a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            selectedDate = getArguments().getSerializable("date", FilterDateBean.class);
        } else {
            selectedDate = (FilterDateBean) getArguments().getSerializable("date");
        }
        // If the stored value cannot be cast to List, the list falls back to an empty ArrayList.
        try {
            timeList = (List) getArguments().getSerializable("times");
        } catch (Exception e) {
            timeList = new ArrayList();
        }
        // Matches by label and value rather than by reference: each option equal to selectedDate
        // in both fields is marked selected and all others are cleared.
        if (timeList != null && timeList.size() > 0 && selectedDate != null) {
            for (int i = 0; i < timeList.size(); i++) {
                if (selectedDate.getLabel().equals(((FilterDateBean) timeList.get(i)).getLabel())
                        && selectedDate.getValue().equals(((FilterDateBean) timeList.get(i)).getValue())) {
                    ((FilterDateBean) timeList.get(i)).setSelected(true);
                } else {
                    ((FilterDateBean) timeList.get(i)).setSelected(false);
                }
            }
        }
        binding.drawMaxPrice.setText(maxPrice);
        binding.drawMinPrice.setText(minPrice);
        //关闭按钮
        binding.ivCloseDialog.setOnClickListener(v -> onCloseClicked(v));
        //发布时间
        dateAdapter = new SearchFilterDateAdapter();
        // Tapping an item toggles it and clears every other item, so zero or one item is selected;
        // with item 1 selected, tapping 1 leaves none, and tapping 2 leaves only 2.
        dateAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Commits any typed prices without swapping them, and clears input focus before
                // the keyboard is hidden.
                normalizePrices(false);
                CommonUtils.hideSoftInput(getActivity(), binding.drawMinPrice);
                for (int i = 0; i < dateAdapter.getData().size(); i++) {
                    if (i != position) {
                        dateAdapter.getData().get(i).setSelected(false);
                    } else {
                        dateAdapter.getData().get(i).setSelected(!dateAdapter.getData().get(i).isSelected());
                    }
                }
                dateAdapter.notifyDataSetChanged();
            }
        });
        dateAdapter.getData().addAll(timeList);
        binding.recyclerViewTime.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerViewTime.setAdapter(dateAdapter);
        // The publish-time section is shown only when at least one option exists.
        if (dateAdapter.getData().size() > 0) {
            binding.llPublishTime.setVisibility(View.VISIBLE);
        } else {
            binding.llPublishTime.setVisibility(View.GONE);
        }
        //设置价格监听
        binding.drawMinPrice.setOnFocusChangeListener((v, hasFocus) -> onMinPriceFocusChanged(v, hasFocus));
        binding.drawMaxPrice.setOnFocusChangeListener((v, hasFocus) -> onMaxPriceFocusChanged(v, hasFocus));
        //确定按钮
        binding.drawBtnOk.getBackground().setTint(CommonUtils.getMainColor());
        binding.drawBtnOk.setOnClickListener(v -> onConfirmClicked(v));
        //重置按钮
        binding.drawBtnReset.setOnClickListener(v -> onResetClicked(v));
    }

    // Region: Click Handlers
    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Passing true swaps a reversed range, so typing 50 and 20 reports min "20" and max "50".
     */
    private void onConfirmClicked(View v) {
        normalizePrices(true);
        // selectedDate is recomputed only when the grid has items; with an empty grid the date
        // passed in through the arguments is reported unchanged.
        if (dateAdapter.getData().size() > 0) {
            selectedDate = null;
            for (int i = 0; i < dateAdapter.getData().size(); i++) {
                // When no item is selected, selectedDate stays null.
                if (dateAdapter.getData().get(i).isSelected()) {
                    selectedDate = dateAdapter.getData().get(i);
                }
            }
        }
        // The dialog closes only when a listener is set; without one it stays open.
        if (filterListener != null) {
            filterListener.onFilter(minPrice, maxPrice, selectedDate);
            dismiss();
        }
    }

    /**
     * Unlike confirm, reset reports empty strings and a null date to the listener but leaves the
     * dialog open.
     */
    private void onResetClicked(View v) {
        binding.drawMinPrice.setText("");
        binding.drawMaxPrice.setText("");
        minPrice = "";
        maxPrice = "";
        selectedDate = null;
        if (dateAdapter.getData() != null && dateAdapter.getData().size() > 0) {
            for (int i = 0; i < dateAdapter.getData().size(); i++) {
                dateAdapter.getData().get(i).setSelected(false);
            }
            dateAdapter.notifyDataSetChanged();
        }
        if (filterListener != null) {
            filterListener.onFilter(minPrice, maxPrice, selectedDate);
        }
    }

    // Region: Focus Listeners
    public final void onMinPriceFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            normalizePrices(false);
        }
    }

    public final void onMaxPriceFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            normalizePrices(false);
        }
    }

    /**
     * 格式化输入框中的金额
     */
    public final void normalizePrices(boolean isOk) {
        // Both fields are cleared first, so an empty input always ends up as "".
        minPrice = "";
        maxPrice = "";
        if (!TextUtils.isEmpty(binding.drawMinPrice.getText().toString()) && !TextUtils.isEmpty(binding.drawMaxPrice.getText().toString())) {
            final long minInput = Long.parseLong(binding.drawMinPrice.getText().toString());
            final long maxInput = Long.parseLong(binding.drawMaxPrice.getText().toString());
            if (isOk && minInput > maxInput) {
                minPrice = "" + maxInput;
                maxPrice = "" + minInput;
            } else {
                minPrice = "" + minInput;
                maxPrice = "" + maxInput;
            }
        } else {
            if (!TextUtils.isEmpty(binding.drawMinPrice.getText().toString())) {
                minPrice = "" + Long.parseLong(binding.drawMinPrice.getText().toString());
            } else if (!TextUtils.isEmpty(binding.drawMaxPrice.getText().toString())) {
                maxPrice = "" + Long.parseLong(binding.drawMaxPrice.getText().toString());
            }
        }
        binding.drawMinPrice.setText(minPrice);
        binding.drawMaxPrice.setText(maxPrice);
        // Clearing focus fires the focus listeners, which run this method once more on the already
        // normalized text; by then neither input holds focus, so that second pass does not recurse
        // further.
        binding.drawMinPrice.clearFocus();
        binding.drawMaxPrice.clearFocus();
    }

    public void setFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface OnFilterListener {
        void onFilter(String minPrice, String maxPrice, FilterDateBean time);
    }
}
