/*
 * Shows the cashier for one order. It fetches the order's payment info by the intent's orderId,
 * then shows the order number and amount. For an unpaid order it also lists one row per payment
 * method. Only the "pingan" row reacts to taps, opening PingAnCodeBottomSheetDialogFragment. Each
 * "cashier_act_to_pay" event reruns initData, so a reported payment reloads the order and, once
 * paid, clears the method rows.
 */
package com.evdania.ddshop.view.activity.mine;

import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CashierDeskBean;
import com.evdania.ddshop.databinding.ActivityCashierDeskBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.PingAnCodeBottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.LayoutRes;

/**
 * The cashier of an order (extra "orderId"), in its shortest form: the order, what it costs and the
 * ways to pay it; 平安银行转账 opens the Ping An code sheet, and a payment it reports
 * ("cashier_act_to_pay") loads the order again.
 */
public class CashierDeskActivity extends BaseBindingActivity {
    private ActivityCashierDeskBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_cashier_desk;
    }

    @Override
    public void initView() {
        binding = (ActivityCashierDeskBinding) viewBinding;
        initHeader(binding.headerLayout, "收银台");
    }

    @Override
    public void initListeners() {
        // The observer is bound to this activity's lifecycle, and each event sends a fresh request
        // rather than editing the shown data.
        LiveEventBus.get("cashier_act_to_pay").observe(this, o -> initData());
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", getIntent().getStringExtra("orderId"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/paymentMethod/index", this, params,
                new DialogCallback<ResponseBean<CashierDeskBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<CashierDeskBean>> response) {
                        show(response.body().getData());
                    }
                });
    }

    private void show(CashierDeskBean order) {
        binding.tvContent.setText("订单编号：" + order.getOrder_sn());
        binding.tvAmount.setText(order.isPaid() ? "已支付 ¥" + order.getAmount() : "待支付 ¥" + order.getAmount());
        // Rows are cleared before the paid check. A reload then never duplicates rows, and a paid
        // order shows no methods.
        binding.llPayment.removeAllViews();
        if (order.isPaid()) {
            return;
        }
        for (CashierDeskBean.PaymentMethodBean method : order.getPayment_method()) {
            // The inflated layout's root must be a TextView for this cast. It is inflated with
            // attachToRoot false and added at the end of the loop.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_main_entry, binding.llPayment, false);
            row.setText(method.getName());
            // Only the "pingan" code gets a click handler; the sheet receives the verify phone,
            // the auction flag and the payable amount.
            if ("pingan".equals(method.getCode())) {
                row.setOnClickListener(v -> PingAnCodeBottomSheetDialogFragment
                        .newInstance(order.getVerify_phone(), order.getIs_auction(), order.getPayable())
                        .show(getSupportFragmentManager(), "pingan"));
            }
            binding.llPayment.addView(row);
        }
    }
}
