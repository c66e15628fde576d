/*
 * Shows the unusable coupons in a two-tab ViewPager linked to a TabLayout, with "已使用" as tab 0 and
 * "已过期" as tab 1. title() and tab(position) are the hooks that subclasses such as
 * RedUnusableActivity override. A subclass can reuse the pager with its own header and fragments
 * while keeping the same two tabs.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evdania.ddshop.databinding.ActivityCouponUnusableBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.CouponUnusableFragment;

import unnamed.LayoutRes;

/**
 * The coupons that can't be used, in two tabs: used (tab 0) and expired (tab 1).
 */
public class CouponUnusableActivity extends BaseBindingActivity {
    /**
     * Gives both the tab count and the tab titles, so a subclass always gets exactly these two
     * tabs.
     */
    private static final String[] TABS = {"已使用", "已过期"};

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_coupon_unusable;
    }

    @Override
    public void initView() {
        ActivityCouponUnusableBinding binding = (ActivityCouponUnusableBinding) viewBinding;
        initHeader(binding.headerLayout, title());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
        // resumed state.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public Fragment getItem(int position) {
                // The adapter asks for a fragment only when it has none stored for that position,
                // so tab() must return a new instance each time.
                return tab(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        });
        // The tab titles come from getPageTitle, and selecting a tab moves the pager.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * Header text; subclasses override it.
     */
    protected String title() {
        return "不可用券";
    }

    /**
     * The list of one tab.
     */
    protected Fragment tab(int position) {
        return CouponUnusableFragment.newInstance(position);
    }
}
