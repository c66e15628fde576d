/*
 * Hosts the followed-goods and followed-stores pages in a two-page ViewPager with custom tab
 * labels and an edit/done button that acts on whichever page is showing. Tab clicks and the
 * intent's "index" extra choose the page. On a page change, the activity bolds the active tab
 * label, relabels the button from that page's edit mode and shows the button only if that page has
 * items. The fragments report item presence back through setActionVisible with their page index,
 * and reports from the page not on screen are ignored.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMyAttentionBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

public class MyAttentionActivity extends BaseBindingActivity {
    public ActivityMyAttentionBinding binding;
    public AttentionGoodsFragment goodsFragment;
    public AttentionStoreFragment storeFragment;
    /**
     * Index of the page on screen, 0 for goods and 1 for stores; setActionVisible compares
     * incoming reports against it.
     */
    public int currentIndex = 0;

    @Override
    
    public int getLayoutId() {
        return LayoutRes.activity_my_attention;
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvAction.setOnClickListener(this::onActionClick);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentIndex is updated before setActionVisible is called, so the check there
                // accepts this page's report.
                currentIndex = position;
                if (position == 0) {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding
                            .tvAction
                            .setText(goodsFragment.isEditMode() ? "完成" : "编辑");
                    setActionVisible(goodsFragment.hasGoods(), currentIndex);
                } else {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding
                            .tvAction
                            .setText(storeFragment.isEditMode() ? "完成" : "编辑");
                    setActionVisible(storeFragment.hasItems(), currentIndex);
                }
            }
        });
        binding.tvTabGoods.setOnClickListener(this::onGoodsTabClick);
        binding.tvTabStore.setOnClickListener(this::onStoreTabClick);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onActionClick(View view) {
        // Toggles edit mode on the visible page's fragment and relabels the button from the new
        // state.
        if (binding.viewpager.getCurrentItem() == 0) {
            goodsFragment.setEditMode(!goodsFragment.isEditMode());
            binding.tvAction.setText(goodsFragment.isEditMode() ? "完成" : "编辑");
        } else {
            storeFragment.setEditMode(!storeFragment.isEditMode());
            binding.tvAction.setText(storeFragment.isEditMode() ? "完成" : "编辑");
        }
    }

    @Override
    public void initView() {
        binding = (ActivityMyAttentionBinding) viewBinding;
        goodsFragment = new AttentionGoodsFragment();
        storeFragment = new AttentionStoreFragment();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed,
        // and the other stays started.
        binding
                .viewpager
                .setAdapter(
                        new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                            @Override
                            public int getCount() {
                                return 2;
                            }

                            @Override
                            public Fragment getItem(int position) {
                                return position == 0 ? goodsFragment : storeFragment;
                            }

                            @Override
                            public Object instantiateItem(ViewGroup container, int position) {
                                // super.instantiateItem may return a fragment the FragmentManager
                                // already holds, such as one recreated after a restore, without
                                // calling getItem. Storing the result keeps the two fields
                                // pointing at the attached instances.
                                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                                if (position == 0) {
                                    goodsFragment = (AttentionGoodsFragment) fragment;
                                } else {
                                    storeFragment = (AttentionStoreFragment) fragment;
                                }
                                return fragment;
                            }
                        });
        binding.ivIndicator.getDrawable().setTint(CommonUtils.getMainColor());
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // The starting page comes from the intent's "index" extra and defaults to goods. The
        // typefaces are set directly here to match the page selected below.
        currentIndex = getIntent().getIntExtra("index", 0);
        if (currentIndex == 0) {
            binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        binding.viewpager.setCurrentItem(currentIndex);
    }

    private void onGoodsTabClick(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void onStoreTabClick(View view) {
        binding.viewpager.setCurrentItem(1);
    }

    public void setActionVisible(boolean visible, int viewpagerIndex) {
        // For example, if the store fragment reports (false, 1) while goods is current
        // (currentIndex 0), the button keeps the state the goods page gave it.
        if (currentIndex == viewpagerIndex) {
            if (visible) {
                binding.tvAction.setVisibility(View.VISIBLE);
            } else {
                binding.tvAction.setVisibility(View.GONE);
            }
        }
    }
}
