/*
 * Lists recommended goods inside a type-4 chat row: each bind loads the thumbnail through
 * GlideEngine.loadGoodsImage, sets the name and shows the price with 元 appended. Click handling is
 * attached by the chat adapter, which reads goods_id from these beans.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.IdRes;

public class AiAssistantChatGoodsAdapter extends BaseQuickAdapter<DSPluginGoodsResultContentBean.DSPluginResultGoodBean, BaseViewHolder> {
    public AiAssistantChatGoodsAdapter(List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> data, Context context) {
        super(LayoutRes.item_ai_chat_goods_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DSPluginGoodsResultContentBean.DSPluginResultGoodBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) (holder.getView(IdRes.goods_icon_iv)));
        holder.setText(IdRes.title_tv, item.getGoods_name());
        // String concatenation shows whatever getShop_price returns followed by 元; a price of 99
        // shows as "99元".
        holder.setText(IdRes.price_start_tv, item.getShop_price() + "元");
    }
}
