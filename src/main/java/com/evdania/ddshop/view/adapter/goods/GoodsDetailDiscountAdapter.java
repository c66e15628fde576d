/*
 * Fills each row of the discount popup's inner discount list with that entry's title and
 * description. It holds no state and handles no clicks.
 */
package com.evdania.ddshop.view.adapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 商品的优惠框标签显示
 */
public class GoodsDetailDiscountAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean, BaseViewHolder> {
    public GoodsDetailDiscountAdapter(List<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean> data) {
        super(LayoutRes.item_goods_detail_discount_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean item) {
        helper.setText(IdRes.tv_name, item.getTitle());
        helper.setText(IdRes.tv_desc, item.getDesc());
    }
}
