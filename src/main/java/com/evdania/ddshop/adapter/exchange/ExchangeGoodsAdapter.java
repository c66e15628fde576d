/*
 * Binds each exchange goods item to an rv_exchange_goods_item row: a thumbnail loaded through
 * GlideEngine, the goods name, and one quantity line built as composed text.
 */
package com.evdania.ddshop.adapter.exchange;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<ExchangeGoodsBean, BaseViewHolder> {
    public ExchangeGoodsAdapter(List<ExchangeGoodsBean> list) {
        super(LayoutRes.rv_exchange_goods_item, list);
    }

    @Override
    public void convert(BaseViewHolder holder, ExchangeGoodsBean item) {
        Context context = holder.itemView.getContext();
        GlideEngine.loadGoodsImage(context, item.getGoods_thumb(), (ImageView) holder.getViewOrNull(IdRes.goods_icon_iv));
        holder.setText(IdRes.title_tv, item.getGoods_name());

        // The "数量：" (quantity) label and the goods number are appended with different second
        // arguments, 12 and 15, then built into a single CharSequence so both fit in the one
        // tv_number view.
        CharSequence goodsNumber = new ColorTextBuilder().append("数量：", 12).append(item.getGoods_number(), 15).build();
        holder.setText(IdRes.tv_number, goodsNumber);
    }
}
