/*
 * Binds recommended goods into grid cells: it loads the image, shows name, unit, a sign tag and a
 * group marker, formats the price, and lets the shop row open the store screen. The price text
 * sizes depend on CommonUtils.isBigSizeMode(). Each visibility and background is set on every
 * bind, so recycled cells never keep the state of an earlier item.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class HomeRecommendGoodsRvAdapter extends BaseQuickAdapter<OrderDetailRecommendBean, BaseViewHolder> {
    public HomeRecommendGoodsRvAdapter(List<OrderDetailRecommendBean> data) {
        super(LayoutRes.gridview_goods_item, data);
    }

    /**
     * Runs for each visible row; everything it sets comes from the bean alone.
     */
    @Override
    public void convert(BaseViewHolder holder, OrderDetailRecommendBean bean) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), bean.getImage(), holder.getView(IdRes.goods_icon_iv));
        holder.setText(IdRes.title_tv, bean.getGoods_name());
        // An empty or null unit shows nothing; otherwise it is shown after a slash, so "kg"
        // becomes "/kg".
        holder.setText(IdRes.unit_tv, TextUtils.isEmpty(bean.getUnit()) ? "" : "/" + bean.getUnit());
        holder.setText(IdRes.is_dd_ziying_tv, bean.getSign());
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount(holder.getView(IdRes.price_tv), bean.getShop_price(), 12, 17, 17, 12);
        } else {
            CommonUtils.formatAmount(holder.getView(IdRes.price_tv), bean.getShop_price(), 11, 15, 15, 11);
        }
        // A null is_ziying and a value of "1" both get the first background; any other non-null
        // value gets the second.
        if (bean.getIs_ziying() != null) {
            if (bean.getIs_ziying().equals("1")) {
                holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
            } else {
                holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_5436d5_735cff_2);
            }
        } else {
            holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
        }
        // The sign tag is hidden when the sign is empty and shown again otherwise, because a
        // recycled cell may arrive with it hidden.
        if (TextUtils.isEmpty(bean.getSign())) {
            holder.setGone(IdRes.is_dd_ziying_tv, true);
        } else {
            holder.setVisible(IdRes.is_dd_ziying_tv, true);
        }
        // The group marker shows only when isIs_group() is true.
        holder.setGone(IdRes.tv_is_group, !bean.isIs_group());
        CommonUtils.setActTypeUi(holder.getView(IdRes.act_type_tv), !TextUtils.isEmpty(bean.getAct_type()) ? bean.getAct_type() : "");
        holder.setText(IdRes.shop_name_tv, bean.getShop_name());
        // The listener is replaced on every bind, so it always captures the bean now shown in this
        // cell.
        holder.getView(IdRes.shop_layout).setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), StoreActivity.class);
            // The seller id is passed as a string under the key "storeId".
            intent.putExtra("storeId", bean.getSeller_id() + "");
            holder.itemView.getContext().startActivity(intent);
        });
        CommonUtils.setTextSource(holder.getView(IdRes.is_dd_xh_tv), bean.getAttribute_source());
    }
}
