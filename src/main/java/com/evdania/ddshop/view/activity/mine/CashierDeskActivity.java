package com.evdania.ddshop.view.activity.mine;

import com.evdania.ddshop.databinding.ActivityCashierDeskBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * The cashier of an order (extra "orderId"), in its shortest form: the order to pay.
 */
public class CashierDeskActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_cashier_desk;
    }

    @Override
    public void initView() {
        ActivityCashierDeskBinding binding = (ActivityCashierDeskBinding) viewBinding;
        initHeader(binding.headerLayout, "收银台");
        binding.tvContent.setText("订单编号：" + getIntent().getStringExtra("orderId"));
    }
}
