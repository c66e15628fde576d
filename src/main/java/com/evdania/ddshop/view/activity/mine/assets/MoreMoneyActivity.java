/*
 * Shows the earn-points page. The content is in the layout, referenced directly through R.layout,
 * and the code only sets the "赚积分" header.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import com.evdania.ddshop.R;
import com.evdania.ddshop.databinding.ActivityMoreMoneyBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

/**
 * Earning points, in its shortest form: the page a points reward for sharing leads to.
 */
public class MoreMoneyActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_money;
    }

    @Override
    public void initView() {
        initHeader(((ActivityMoreMoneyBinding) viewBinding).headerLayout, "赚积分");
    }
}
