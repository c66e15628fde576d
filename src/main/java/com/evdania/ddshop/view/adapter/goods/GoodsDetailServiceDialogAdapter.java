/*
 * Fills each row of the goods-detail service dialog with an icon loaded through GlideEngine, a
 * title and a content text, and hides the divider on the first row only.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 商品详情服务框的列表
 */
public class GoodsDetailServiceDialogAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ServiceBean.ItemsBean, BaseViewHolder> {

    public GoodsDetailServiceDialogAdapter(List<GoodsDetailV4Bean.ServiceBean.ItemsBean> data) {
        super(LayoutRes.item_goods_detail_service_dialog_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.ServiceBean.ItemsBean item) {
        GlideEngine.loadImage(getContext(), item.getIcon(), (ImageView) helper.getView(IdRes.iv_icon), 0.0F);
        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_content, item.getContent());

        // The divider separates a row from the one before it, so the first row has none.
        if (getItemPosition(item) == 0) {
            helper.setGone(IdRes.divide_view, true);
        } else {
            helper.setGone(IdRes.divide_view, false);
        }
    }
}
