/*
 * Binds one goods row of a single store's list: thumbnail, name, unit, price, source label and
 * promotion tags split from act_name. The store name and id come from the constructor and are
 * shared by every row. Tapping any row's store name therefore opens StoreActivity with the same
 * storeId.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.AllGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class StoreAllGoodsAdapter extends BaseQuickAdapter<AllGoodsBean,BaseViewHolder> {

    /**
     * Set once in the constructor; convert never reads a store from the AllGoodsBean itself.
     */
    public String storeId;
    public String storeName;
    public StoreAllGoodsAdapter(List<AllGoodsBean> data, String storeId, String storeName) {
        super(LayoutRes.item_store_all_goods, data);
        this.storeId = storeId;
        this.storeName = storeName;
    }

    @Override
    public void convert(BaseViewHolder helper, AllGoodsBean item) {
        // A null item returns early, leaving whatever an earlier bind put into the recycled views.
        if(item==null) return;
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getGoods_thumb(),helper.getView(IdRes.iv_img));
        TextView tv_goods_name = helper.getView(IdRes.tv_goods_name);
        tv_goods_name.setText(TextUtils.isEmpty(item.getGoods_name()) ? "":item.getGoods_name());
        TextView tv_unit = helper.getView(IdRes.tv_unit);
        // A unit of "kg" shows as "/kg"; an empty or null unit clears the field.
        tv_unit.setText(TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
        TextView tv_store_name = helper.getView(IdRes.tv_store_name);
        tv_store_name.setText(!TextUtils.isEmpty(storeName) ? storeName : "");

        TagFlowLayout mFlowLayout = helper.getView(IdRes.mFlowLayout);
        // Tags are rebuilt on every bind. An act_name of "a,b" gives two tags, and "a,,b" gives
        // three with an empty middle tag, because split keeps inner empty strings.
        List<String> tags = new ArrayList<>();
        if(!TextUtils.isEmpty(item.getAct_name())){
            String[] act_names = item.getAct_name().split(",");
            tags.addAll(Arrays.asList(act_names));
        }
        // A new TagAdapter replaces the previous one on each bind, so a recycled row drops its old
        // tags.
        mFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public int getCount() {
                return tags.size();
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // With attachToRoot false, mFlowLayout is used only to build layout parameters and
                // the inflated view is returned unattached.
                View view = LayoutInflater.from(getContext())
                        .inflate(LayoutRes.flow_store_all_goods_tag, mFlowLayout, false);
                TextView tv_tag = view.findViewById(IdRes.tv_tag);
                tv_tag.setText(s);
                return view;
            }
        });

        // The listener ignores which row was tapped; every row opens the same store.
        helper.getView(IdRes.tv_store_name).setOnClickListener(this::goToStoreDetails);
        TextView tv_price = helper.getView(IdRes.tv_price);
        CommonUtils.formatAmount(tv_price,item.getShop_price(),11,15,11,11);
        TextView is_dd_xh_tv = helper.getView(IdRes.is_dd_xh_tv);
        CommonUtils.setTextSource(is_dd_xh_tv,item.getAttribute_source());
    }

    /**
     * The View argument is unused; it exists so the method fits View.OnClickListener as a method
     * reference.
     */
    private void goToStoreDetails(View view){
        ActivityUtil.create(getContext())
                .go(StoreActivity.class)
                .put("storeId",storeId)
                .start();
    }
}
