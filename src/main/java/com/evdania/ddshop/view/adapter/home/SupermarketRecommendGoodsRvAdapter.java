/*
 * Binds each recommended goods entry to a grid cell showing its image, name, unit suffix,
 * formatted price, sign badge, group tag, activity-type label, shop name and source label. convert
 * runs on every bind and sets each view's text, background and visibility both ways, so a recycled
 * holder never keeps an earlier row's state. Tapping the shop area goes through openStore, which
 * starts StoreActivity for that item's seller.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.SupermarketRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class SupermarketRecommendGoodsRvAdapter extends BaseQuickAdapter<SupermarketRecommendBean.DataBean, BaseViewHolder> {

    public SupermarketRecommendGoodsRvAdapter(List<SupermarketRecommendBean.DataBean> data) {
        super(LayoutRes.gridview_goods_item,
                data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final SupermarketRecommendBean.DataBean item) {


        GlideEngine.loadGoodsImage(helper.itemView.getContext(),
                item.getImage(),
                helper.getView(IdRes.goods_icon_iv));
        helper.setText(IdRes.title_tv,item.getGoods_name());

        // A null or empty unit gives an empty suffix; otherwise a slash is put in front, e.g. "kg"
        // becomes "/kg".
        String unit = TextUtils.isEmpty(item.getUnit())?"":"/"+item.getUnit();
        helper.setText(IdRes.unit_tv,unit);
        helper.setText(IdRes.is_dd_ziying_tv,item.getSign());
        TextView priceTv = helper.getView(IdRes.price_tv);
        // Price styling is left to CommonUtils.formatAmount, which gets the raw shop price and
        // fixed size arguments.
        CommonUtils.formatAmount(priceTv,
                item.getShop_price(),
                11,
                15,15,11);
        // A null is_ziying gets the same badge background as "1"; any other non-null value gets
        // the second shape.
        if (item.getIs_ziying() != null) {
            if (item.getIs_ziying().equals("1")) {
                helper.setBackgroundResource(IdRes.is_dd_ziying_tv,DrawableRes.shape_corner_f71111_fa5f5f_2);
            } else {
                helper.setBackgroundResource(IdRes.is_dd_ziying_tv,DrawableRes.shape_corner_5436d5_735cff_2);
            }
        } else {
            helper.setBackgroundResource(IdRes.is_dd_ziying_tv,DrawableRes.shape_corner_f71111_fa5f5f_2);
        }


        // The badge is hidden whenever the sign text is empty, even though its background was set
        // above.
        if (TextUtils.isEmpty(item.getSign())) {
            helper.setGone(IdRes.is_dd_ziying_tv,true);
        } else {
            helper.setVisible(IdRes.is_dd_ziying_tv,true);
        }

        // The tag is hidden first on every bind and shown only for "1" or "true", so a recycled
        // holder never keeps it from an earlier row.
        helper.setGone(IdRes.tv_is_group,true);
        if ("1".equals(item.isIs_group()) || "true".equals(item.isIs_group())) {
            helper.setVisible(IdRes.tv_is_group,true);
        }

        type:{
            // A null or empty act_type becomes "" before it is passed to setActTypeUi.
            String actType = "";
            if(!TextUtils.isEmpty(item.getAct_type())){
                actType = item.getAct_type();
            }
            TextView actTypeTv = helper.getView(IdRes.act_type_tv);
            CommonUtils.setActTypeUi(actTypeTv,actType);
        }

        helper.setText(IdRes.shop_name_tv,item.getShop_name());
        // The listener captures this row's item and is replaced on each bind, so a recycled holder
        // opens the right store.
        helper.getView(IdRes.shop_layout).setOnClickListener(v -> {
            openStore(item,v);
        });

        type:{
            TextView textView = helper.getView(IdRes.is_dd_xh_tv);
            CommonUtils.setTextSource(textView,item.getAttribute_source());

        }
    }


    /**
     * Starts StoreActivity from the adapter's context and passes the item's seller_id under the
     * "storeId" extra.
     */
    public final void openStore(SupermarketRecommendBean.DataBean item,View view){
        Intent intent = new Intent(getContext(), StoreActivity.class);
        intent.putExtra("storeId",item.getSeller_id());
        getContext().startActivity(intent);
    }

}
