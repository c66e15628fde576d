/*
 * Shows a fixed 我的资质 header and a fixed prompt asking the user to upload or update qualification
 * proof before buying; nothing is read from preferences or the network.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import com.evdania.ddshop.databinding.ActivityMyQualificationsBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * The account's qualifications, in their shortest form: a checkout whose goods need a qualification (codes 2002, 2003) sends the user here to add or change it.
 */
public class MyQualificationsActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_qualifications;
    }

    @Override
    public void initView() {
        ActivityMyQualificationsBinding binding = (ActivityMyQualificationsBinding) viewBinding;
        initHeader(binding.headerLayout, "我的资质");
        // The prompt is a constant, so every caller sees the same text whichever goods led here.
        binding.tvContent.setText("请上传或更新您的资质证明，审核通过后即可购买该商品");
    }
}
