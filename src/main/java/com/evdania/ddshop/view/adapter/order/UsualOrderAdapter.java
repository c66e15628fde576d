package com.evdania.ddshop.view.adapter.order;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

import unnamed.ColorTextBuilder;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 常用订单
 */
public class UsualOrderAdapter extends BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> {

    public UsualOrderAdapter(List data) {
        super(LayoutRes.public_mine_menu_buy_and_sell_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRUGoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), Objects.requireNonNull(helper.getViewOrNull(IdRes.goods_icon_iv)));
        helper.setText(IdRes.title_tv, item.getGoods_pattern());
        // sign是数字显示后面的/次， 不是则直接显示sign
        try {
            // The sign is parsed only to test whether it is numeric. "3" or "2.5" becomes "买过 3
            // 次", and any other text is shown as is. A null sign makes parseDouble throw
            // NullPointerException, which this catch also covers.
            Double.parseDouble(item.getSign());
            helper.setText(IdRes.tv_goods_msg, new ColorTextBuilder()
                    .append("买过 ")
                    .appendColor(item.getSign(), Color.parseColor("#f71111"))
                    .append(" 次").build());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            helper.setText(IdRes.tv_goods_msg, item.getSign());
        }

    }
}
