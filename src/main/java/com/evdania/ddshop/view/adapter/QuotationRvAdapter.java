/*
 * Shows a list of quotations. Each card holds its own nested RecyclerView of goods, a coloured
 * status label, the quotation number, the total, the expiry date, the shop name and a bottom-right
 * action button. Status codes "0", "1" and "2" map to pending, confirmed and expired. Expired
 * cards hide the button bar; other cards show 查看订单 when an order id exists and 查看 otherwise.
 * Clicks on the button and on the shop name are forwarded to the item-child click listener
 * registered on this outer adapter. The host tells the two apart by the clicked view's id and gets
 * the card's position.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * 作用：报价单列表rvAdapter
 */
public class QuotationRvAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {


    public QuotationRvAdapter(List<QuotationBean> data) {
        super(unnamed.LayoutRes.rv_item_quotation, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final QuotationBean item) {

        RecyclerView recyclerView = helper.getView(unnamed.IdRes.recyclerView);
        // A fresh layout manager and goods adapter are built on every bind, so a reused card shows
        // only the current quotation's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        QuotationGoodsRvAdapter adapter = new QuotationGoodsRvAdapter(item.getData());
        recyclerView.setAdapter(adapter);


        TextView tv_msg = helper.getView(unnamed.IdRes.tv_msg);
        // A status outside "0", "1" and "2" matches no case, and tv_msg's text and color are left
        // untouched.
        switch (item.getStatus()) {
            case "0":
                tv_msg.setTextColor(Color.parseColor("#FFFF0808"));
                tv_msg.setText("待确认");
                break;
            case "1":
                tv_msg.setTextColor(Color.parseColor("#FF1AC236"));
                tv_msg.setText("已确认");
                break;
            case "2":
                tv_msg.setTextColor(Color.parseColor("#FFFF0808"));
                tv_msg.setText("已过期");
                break;
        }

        // 报价单号
        helper.setText(unnamed.IdRes.tv_order_sn, "报价单号：" + item.getQuotation_sn());

        // 报价单总额
        helper.setText(unnamed.IdRes.tv_order_amount_format, "￥" + item.getAmount());
        //报价单过期时间
        helper.setText(unnamed.IdRes.tv_time, item.getExpiration_date());
        //商户名称
        helper.setText(unnamed.IdRes.tv_shop_name, item.getShop_name());

        // 右下按钮
        ShapeTextView stv_right_btn = helper.getView(unnamed.IdRes.stv_right_btn);
        // The button fill follows the app's main color from CommonUtils.
        stv_right_btn.setMSolid(CommonUtils.getMainColor());

        //有订单id且未过期时显示查看订单
        if (!TextUtils.isEmpty(item.getOrder_id()) && !"2".equals(item.getStatus())) {
            // Example: order_id "123" with status "1" shows the bar with 查看订单. The same order with
            // status "2" falls to the else branch and hides the whole bar.
            helper.setGone(unnamed.IdRes.ll_bottom_btn, false);
            helper.setText(unnamed.IdRes.stv_right_btn, "查看订单");
        } else {
            // 查看报价单
            if ("2".equals(item.getStatus())){ // 过期订单隐藏右下按钮
                helper.setGone(unnamed.IdRes.ll_bottom_btn, true);
            }else {
                helper.setGone(unnamed.IdRes.ll_bottom_btn, false);
                helper.setText(unnamed.IdRes.stv_right_btn, "查看");
            }

        }

        // 右下按钮点击
        helper.getView(unnamed.IdRes.stv_right_btn).setOnClickListener(v -> onRightBtnClick(adapter, helper, item, v));
        // 商户名称点击
        helper.getView(unnamed.IdRes.tv_shop_name).setOnClickListener(v -> onShopNameClick(adapter, helper, item, v));
    }


    /**
     * Passes the nested goods adapter as the adapter argument. The stv_right_btn view and the
     * card's position in this adapter identify what fired. Nothing happens when no item-child
     * listener is registered.
     */
    public final void onRightBtnClick(QuotationGoodsRvAdapter adapter, BaseViewHolder helper, QuotationBean item, View view) {
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(adapter, helper.getView(unnamed.IdRes.stv_right_btn), getItemPosition(item));
        }
    }

    /**
     * Same forwarding as onRightBtnClick, with tv_shop_name as the reported view.
     */
    public final void onShopNameClick(QuotationGoodsRvAdapter adapter, BaseViewHolder helper, QuotationBean item, View view) {
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(adapter, helper.getView(unnamed.IdRes.tv_shop_name), getItemPosition(item));
        }
    }
}
