/*
 * Binds one store goods search result per row with a fixed layout: image, name, price, unit, a row
 * of activity tags and a source label. Tags come from the comma-separated activity name, the tag
 * row is hidden when there is none, and a tag equal to "VIP" is drawn in a separate rounded view.
 * markEmptyViewPairs walks the same data pairwise and flags the neighbour of each tagged item;
 * convert itself never reads that flag.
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

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 店铺商品（综合商品）
 */
public class StoreSearchGoodsAdapter extends BaseQuickAdapter<StoreSearchGoodsBean, BaseViewHolder> {

    public StoreSearchGoodsAdapter(List<StoreSearchGoodsBean> data) {
        super(LayoutRes.item_store_search_goods, data);
    }

    @Override
    public void convert(BaseViewHolder holder, StoreSearchGoodsBean item) {
        // A null item binds nothing, so the recycled row keeps whatever views it last showed.
        if (item != null) {
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getImages(), (ImageView) holder.getView(IdRes.iv_img));
            ((TextView) holder.getView(IdRes.tv_goods_name)).setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : item.getGoods_name());
            CommonUtils.formatAmount((TextView) holder.getView(IdRes.tv_price), item.getShop_price(), 11, 15, 11, 11);
            ((TextView) holder.getView(IdRes.tv_unit)).setText(TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
            TagFlowLayout mFlowLayout = (TagFlowLayout) holder.getView(IdRes.mFlowLayout);
            List<String> list = new ArrayList<>();
            // "A,B" gives two tags and shows the row; a null or empty name hides the row, yet an
            // empty adapter is still set below, so old tags are cleared.
            if (!TextUtils.isEmpty(item.getAct_name())) {
                list.addAll(Arrays.asList(item.getAct_name().split(",")));
                holder.setGone(IdRes.mFlowLayout, false);
            } else {
                holder.setGone(IdRes.mFlowLayout, true);
            }
            mFlowLayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = LayoutInflater.from(getContext()).inflate(LayoutRes.flow_store_search_goods_tag,
                            mFlowLayout, false);
                    TextView tv = (TextView) view.findViewById(IdRes.tv_tag);
                    RadiusTextView rTv = (RadiusTextView) view.findViewById(IdRes.tv_tag_vip);
                    // A "VIP" tag hides the plain text view and shows the rounded one; the plain
                    // view's text is set either way.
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

    /**
     * For every item with activity tags, flags the other item of its two-column row
     * so that it shows an empty placeholder.
     */
    public void markEmptyViewPairs() {
        // Items are paired by index, 0 with 1, 2 with 3 and so on; only true is ever written, so
        // flags set by an earlier call stay set.
        for (int i = 0; i < getData().size(); i++) {
            if (!TextUtils.isEmpty(getData().get(i).getAct_name())) {
                // With five items, a tag on index 2 flags index 3, a tag on index 3 flags index 2,
                // and a tag on index 4 flags nothing because the last item has no partner.
                if (i % 2 == 0) {
                    if (i !=  getData().size() - 1) {
                        getData().get(i + 1).setShowEmptyView(true);
                    }
                } else {
                    // An odd index always has a partner at i - 1, so no bounds check is needed
                    // here.
                    getData().get(i - 1).setShowEmptyView(true);
                }
            }

        }
    }
}
