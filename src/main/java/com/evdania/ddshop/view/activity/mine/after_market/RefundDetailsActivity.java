/*
 * Shows one refund application. It sets its layout and title by view ids rather than through a
 * binding. It then requests the refund detail with the apply_refund_id, order_id and goods_id
 * extras. The reply's numeric status is turned into a label through STATES, and the amount, goods,
 * shop, reason, refund number and application time are written into the matching views.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.os.Bundle;
import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.mine.RefundListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * A refund application, in its shortest form: the application of extra "apply_refund_id" (for
 * the goods "goods_id" of the order "order_id") with its state, amount, goods, shop and reason.
 */
public class RefundDetailsActivity extends BasePersonActivity {
    /**
     * Indexed by the numeric refund status: 0 is "待卖家处理", 5 is "退款成功", 6 is "退款已关闭".
     */
    private static final String[] STATES = {"待卖家处理", "卖家已拒绝退款", "待买家发货", "待卖家收货", "退款中", "退款成功", "退款已关闭"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById in this class, or the lookups find
        // nothing.
        setContentView(R.layout.activity_refund_details);
        ((TextView) findViewById(R.id.title_title)).setText("退款详情");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        HashMap<String, String> params = new HashMap<>();
        params.put("apply_refund_id", getIntent().getStringExtra("apply_refund_id"));
        params.put("order_id", getIntent().getStringExtra("order_id"));
        params.put("goods_id", getIntent().getStringExtra("goods_id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/refund/detail", this, params,
                new DialogCallback<ResponseBean<RefundListBean.DataBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<RefundListBean.DataBean>> response) {
                        show(response.body().getData());
                    }
                });
    }

    private void show(RefundListBean.DataBean refund) {
        // The status must be a decimal integer or parseInt throws. A value outside 0..6, such as
        // 7, shows an empty status.
        int state = Integer.parseInt(refund.getStatus());
        ((TextView) findViewById(R.id.tv_status)).setText(state >= 0 && state < STATES.length ? STATES[state] : "");
        ((TextView) findViewById(R.id.tv_money)).setText("退款金额：" + CommonUtils.formatAmount(refund.getMoney()));
        ((TextView) findViewById(R.id.tv_goods_name)).setText(refund.getGoods_name());
        ((TextView) findViewById(R.id.tv_shop_name)).setText(refund.getShop_name());
        ((TextView) findViewById(R.id.tv_reason)).setText("退款原因：" + refund.getReason());
        ((TextView) findViewById(R.id.tv_order_sn)).setText("退款编号：" + refund.getFlow_sn());
        ((TextView) findViewById(R.id.tv_add_time)).setText("申请时间：" + refund.getCreated_at());
    }
}
