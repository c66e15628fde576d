/*
 * Binds a store's new-arrival goods into a grouped list where each group is one date: a header
 * shows that date and each child row shows one goods item. The base class decides how many groups,
 * children and headers exist from the same date list, and this class fills in their views. Every
 * child row also shows the store name given to the constructor, and tapping that name opens the
 * store page for the stored store id.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.group.BaseGroupViewHolder;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 店铺商品上新
 */
public class StoreNewGoodsAdapter extends StoreNewGoodsGroupedListAdapter {
    /**
     * Both values are fixed per adapter, so every row shows the same store name and links to the
     * same store id.
     */
    public String mStoreId, mStoreName;

    public StoreNewGoodsAdapter(Context context, String storeId, String storeName, List<StoreNewDateBean> data, int headerLayoutId, int footerLayoutId, int childLayoutId) {
        super(context, data, headerLayoutId, footerLayoutId, childLayoutId);
        this.mStoreId = storeId;
        this.mStoreName = storeName;
    }

    @Override
    public void onBindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int position) {
        // Looks up the date group, then the goods at the child index; the base list is raw, so any
        // element that is not a StoreNewDateBean fails this cast.
        StoreNewGoodsBean storeNewGoodsBean = (StoreNewGoodsBean) ((StoreNewDateBean) mDataList.get(groupPosition))
                .getList().get(position);
        if (storeNewGoodsBean != null) {
            // Missing text fields become empty strings, and a unit such as "kg" is shown as "/kg"
            // after the price.
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), storeNewGoodsBean.getGoods_thumb(), (ImageView) holder.get(IdRes.iv_img));
            ((TextView) holder.get(IdRes.tv_goods_name)).
                    setText(TextUtils.isEmpty(storeNewGoodsBean.getGoods_name()) ? "" : storeNewGoodsBean.getGoods_name());
            ((TextView) holder.get(IdRes.tv_unit)).
                    setText(TextUtils.isEmpty(storeNewGoodsBean.getUnit()) ? "" : "/" + storeNewGoodsBean.getUnit());
            ((TextView) holder.get(IdRes.tv_store_name)).
                    setText(!TextUtils.isEmpty(mStoreName) ? mStoreName : "");
            TagFlowLayout mFlowLayout = (TagFlowLayout) holder.get(IdRes.mFlowLayout);
            List<String> list = new ArrayList<>();
            // Tags come from a comma-separated activity name: "A,B" yields two tags, while "A,"
            // yields one because split drops trailing empty strings; with no name the list stays
            // empty, but the flow layout is not hidden.
            if (!TextUtils.isEmpty(storeNewGoodsBean.getAct_name())) {
                list.addAll(Arrays.asList(storeNewGoodsBean.getAct_name().split(",")));
            }
            // A new tag adapter is set on every bind, so a recycled row never keeps the previous
            // item's tags.
            mFlowLayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating with the flow layout as parent but without attaching gives the tag
                    // that layout's params and leaves adding the view to the flow layout.
                    View view = LayoutInflater.from(mContext).inflate(LayoutRes.flow_store_all_goods_tag,
                            mFlowLayout, false);
                    TextView tv = (TextView) view.findViewById(IdRes.tv_tag);
                    tv.setText(s);
                    return view;
                }

                @Override
                public int getCount() {
                    return list.size();
                }
            });
            // The listener ignores which goods was tapped and always uses mStoreId.
            holder.get(IdRes.tv_store_name).setOnClickListener(v -> goToStoreDetails(v));
            CommonUtils.formatAmount((TextView) holder.get(IdRes.tv_price),
                    storeNewGoodsBean.getShop_price(), 11, 15, 11, 11);
            CommonUtils.setTextSource((TextView) holder.get(IdRes.is_dd_xh_tv),storeNewGoodsBean.getAttribute_source());
        }
    }

    /**
     * Left empty because the base class reports no footers.
     */
    @Override
    public void onBindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition) {
        StoreNewDateBean newDateBean = (StoreNewDateBean) mDataList.get(groupPosition);

        // The empty check mirrors hasHeader, which already skips headers for empty dates; a
        // non-empty date is shown followed by a fixed suffix.
        holder.setText(IdRes.tv_new_goods_date, TextUtils.isEmpty(newDateBean.getDate()) ?
                "" : newDateBean.getDate() + "本店上新");
    }

    /**
     * Starts StoreActivity from the adapter's context with the adapter's store id under the
     * "storeId" extra.
     */
    public final void goToStoreDetails(View view) {
        ActivityUtil.create(mContext).go(StoreActivity.class).put("storeId", mStoreId).start();
    }
}
