/*
 * Binds one goods row of a quotation. It loads the thumbnail through GlideEngine and sets the
 * name, the formatted price with an optional unit suffix, the quantity and the attribute text. A
 * bottom divider shows between rows but not after the last one. In this list the refund button and
 * gift tag are always hidden and the integral row is always shown. QuotationRvAdapter creates one
 * of these adapters for each quotation card, passing that card's goods list.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 作用：报价单商品列表rvAdapter
 */
public class QuotationGoodsRvAdapter extends BaseQuickAdapter<QuotationBean.QuotationGoodsBean, BaseViewHolder> {

    /**
     * The list goes straight to BaseQuickAdapter, which serves it back as getData(); every row
     * inflates rv_item_quotation_goods.
     */
    public QuotationGoodsRvAdapter(List<QuotationBean.QuotationGoodsBean> data) {
        super(unnamed.LayoutRes.rv_item_quotation_goods, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final QuotationBean.QuotationGoodsBean item) {

        // 底部分割线
        if (getItemPosition(item) != getData().size() - 1) {
            // getItemPosition finds the item in getData(). With three goods, positions 0 and 1
            // show the divider and position 2 hides it with GONE, so it also gives up its space.
            helper.setVisible(unnamed.IdRes.divider_line_bottom, true);
        } else {
            helper.setGone(unnamed.IdRes.divider_line_bottom, true);
        }


        // 退款按钮(先隐藏)
        helper.setGone(unnamed.IdRes.tv_refund_btn, true);
        // 加载商品图
        GlideEngine.loadImage(getContext(),item.getGoods_thumb(),(ImageView)helper.getView(unnamed.IdRes.iv_goods_thumb),0);
        // 商品名
        helper.setText(unnamed.IdRes.tv_goods_name, item.getGoods_name());
        // 金额
        CommonUtils.formatAmount((TextView) helper.getView(unnamed.IdRes.tv_shop_price),
                item.getGoods_price(),12,15,12,12);

        // 商品单位
        if (TextUtils.isEmpty(item.getUnit())) {
            // GONE means an empty unit takes no width beside the price. A unit such as "kg"
            // instead renders as "/kg" next to the amount.
            helper.setGone(unnamed.IdRes.tv_shop_price_unit, true);
        } else {
            helper.setVisible(unnamed.IdRes.tv_shop_price_unit, true);
            helper.setText(unnamed.IdRes.tv_shop_price_unit, String.format("/%s", item.getUnit()));
        }

        // 商品数量
        helper.setText(unnamed.IdRes.tv_number, "x" + item.getGoods_number());

         // 赠品标记、积分行
         helper.setGone(unnamed.IdRes.stv_is_gift, true);
         helper.setVisible(unnamed.IdRes.ll_integral_num1, true);



        final TextView tv_goods_attrs = helper.getView(unnamed.IdRes.tv_goods_attrs);

        if (TextUtils.isEmpty(item.getGoods_attr())){
            // INVISIBLE rather than GONE keeps the space the attribute line occupies even when
            // there is no attribute text.
            tv_goods_attrs.setVisibility(View.INVISIBLE);
        }else {
            tv_goods_attrs.setText(item.getGoods_attr());
            tv_goods_attrs.setVisibility(View.VISIBLE);
            // Long attribute strings are kept to one line instead of growing the row.
            tv_goods_attrs.setSingleLine(true);
        }

        if(TextUtils.isEmpty(item.getGoods_attr())){
            tv_goods_attrs.setVisibility(View.INVISIBLE);
        }else {
            tv_goods_attrs.setText(item.getGoods_attr());
            tv_goods_attrs.setVisibility(View.VISIBLE);
            tv_goods_attrs.setSingleLine(true);
        }


    }
}
