/*
 * Binds a horizontal strip of store search goods, drawing each item's image with a placeholder,
 * its name, price, unit, activity tags and source label. It splits the comma-separated activity
 * name into tags and shows a "VIP" tag in a rounded view, like the other search adapter, but uses
 * its own tag layout and never hides the tag row.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreSearchGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 店铺搜索横向商品
 */
public class StoreSearchHGoodsAdapter extends BaseQuickAdapter<StoreSearchGoodsBean, BaseViewHolder> {

    public StoreSearchHGoodsAdapter(List<StoreSearchGoodsBean> data) {
        super(LayoutRes.item_store_search_h_goods, data);
    }

    @Override
    public void convert(BaseViewHolder holder, StoreSearchGoodsBean item) {

        // Items must be non-null; a null entry throws here because no check precedes this call.
        GlideEngine.loadImageWithPlaceHolder(holder.itemView.getContext(), item.getImages(), (ImageView) holder.getView(IdRes.iv_img), DrawableRes.app_nopic,20);
        ((TextView) holder.getView(IdRes.tv_name)).setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : item.getGoods_name() + "");
        CommonUtils.formatAmount((TextView) holder.getView(IdRes.tv_price), item.getShop_price(), 11, 15, 11, 11);
        ((TextView) holder.getView(IdRes.tv_unit)).setText(TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
        TagFlowLayout mFlowLayout = (TagFlowLayout) holder.getView(IdRes.mFlowLayout);
        List<String> list = new ArrayList<>();
        // With no activity name the list stays empty, so the flow layout shows no tags but keeps
        // its place in the layout.
        if (!TextUtils.isEmpty(item.getAct_name())) {
            list.addAll(Arrays.asList(item.getAct_name().split(",")));
        }
        // Replacing the adapter on every bind drops the tags of the item this recycled view showed
        // before.
        mFlowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(getContext()).inflate(LayoutRes.flow_store_index_goods_tag,
                        mFlowLayout, false);
                TextView tv = (TextView) view.findViewById(IdRes.tv_tag);
                RadiusTextView rTv = (RadiusTextView) view.findViewById(IdRes.tv_tag_vip);
                // "VIP" switches to the rounded tag view; any other text uses the plain view,
                // which receives the text in both cases.
                if ("VIP".equals(s)) {
                    tv.setVisibility(View.GONE);
                    rTv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                    rTv.setVisibility(View.GONE);
                }
                tv.setText(s);
                return view;
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        CommonUtils.setTextSource((TextView) holder.getView(IdRes.is_dd_xh_tv),item.getAttribute_source());

    }
}
