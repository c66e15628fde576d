/*
 * Shows a bottom dialog holding two coupon pages, CouponFragment instances created with 0 and 1,
 * in a ViewPager whose two text tabs switch pages on tap. A page listener keeps the selected tab
 * bold and the other normal, whether the page changed by swipe or by tab tap, and the tab
 * indicator is wired to the same pager.
 */
package com.evdania.ddshop.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.DialogCouponBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.evdania.ddshop.view.fragment.CouponFragment;
import com.hjq.toast.ToastUtils;

import unnamed.LayoutRes;

public class CouponDialog extends BaseBottomDialogFragment {

    private DialogCouponBinding binding;
    private CouponFragment goodsFragment;
    private CouponFragment storeFragment;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_coupon;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogCouponBinding) viewBinding;


        // Both fragments are created once and handed back by getItem for positions 0 and 1;
        // getCount fixes the pager at exactly these two pages.
        goodsFragment = CouponFragment.newInstance(0);
        storeFragment = CouponFragment.newInstance(1);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the other page stays started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                return  position == 0 ? goodsFragment : storeFragment;
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);

        // Set by hand because onPageSelected does not fire for the initial page 0.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        setupListeners();

        // The usage text only shows a toast.
        binding.tvUseDes.setOnClickListener(view -> {
            ToastUtils.show("使用说明");
        });
    }



    public void setupListeners(){
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 bolds the goods tab; any other page bolds the store tab.
                if (position == 0) {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
        binding.tvTabGoods.setOnClickListener(this::onGoodsTabClicked);
        binding.tvTabStore.setOnClickListener(this::onStoreTabClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Tab taps only move the pager; the typeface change then comes from onPageSelected.
     */
    private void onStoreTabClicked(View v) {
        binding.viewpager.setCurrentItem(1);
    }

    private void onGoodsTabClicked(View v) {
        binding.viewpager.setCurrentItem(0);
    }
}
