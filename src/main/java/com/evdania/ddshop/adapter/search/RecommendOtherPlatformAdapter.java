/*
 * Shows one card per recommending platform, each with a title, a description, a logo, a "view
 * more" link and a nested goods list. The nested list is rebuilt on every bind: gridMode picks a
 * two-column grid with OtherPlatformGridGoodsAdapter or a single column with
 * OtherPlatformListGoodsAdapter. Tapping a goods item posts its goods id and target platform to a
 * resolve endpoint, and when data comes back both returned URLs go to NavigateUtils. A "view more"
 * tap is passed to childClickListener together with the card's position.
 */
package com.evdania.ddshop.adapter.search;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.search.OtherPlatformTargetUrlBean;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import com.evdania.ddshop.databinding.RecommendOtherPlatformGoodsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutRes;

public class RecommendOtherPlatformAdapter extends BaseRvAdapter<RecommendOtherPlatformBean> {

    /**
     * setupGoodsList reads this on each bind; because the field is public, assigning it directly
     * skips the refresh that setGridMode performs.
     */
    public boolean gridMode = true;

    @Override
    public int getLayoutId(int i) {
        return LayoutRes.recommend_other_platform_goods;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding viewDataBinding, RecommendOtherPlatformBean recommendOtherPlatformBean) {
        RecommendOtherPlatformGoodsBinding binding =
                (RecommendOtherPlatformGoodsBinding) viewDataBinding;

        // An empty or null platform name shows an empty title, and the description is set as
        // returned; the logo is loaded only when a URL is present.
        binding.tvTitle.setText(TextUtils.isEmpty(recommendOtherPlatformBean.getPlatform_name()) ? "" : recommendOtherPlatformBean.getPlatform_name());
        binding.tvSubtitle.setText(recommendOtherPlatformBean.getDescription());
        if (!TextUtils.isEmpty(recommendOtherPlatformBean.getPlatform_logo())) {
            GlideEngine.loadGoodsImage(context, recommendOtherPlatformBean.getPlatform_logo(), binding.ivIcon);
        }

        // "查看更多" 点击
        binding.tvViewMore.setOnClickListener(v -> onViewMoreClick(binding, viewDataBinding, holder, v));

        // 绑定商品列表（网格或列表）
        setupGoodsList(binding.recyclerView, recommendOtherPlatformBean.getGoods());
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        // notifyDataSetChanged rebinds every card, and each bind rebuilds its nested list with the
        // layout manager and adapter matching the new mode.
        notifyDataSetChanged();
    }

    public final void setupGoodsList(RecyclerView recyclerView, List<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> goodsList) {
        // A null goods list is replaced by an empty one, so both the nested adapter and the click
        // handler always have a list to read.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }

        // A new nested adapter and layout manager are created on each bind; for example, gridMode
        // true gives a GridLayoutManager with a span count of 2.
        BaseRvAdapter<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> goodsAdapter;
        if (gridMode) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            goodsAdapter = new OtherPlatformGridGoodsAdapter();
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            goodsAdapter = new OtherPlatformListGoodsAdapter();

        }
        // Items are added to the adapter's data list before it is attached to the RecyclerView, so
        // its first layout already sees them.
        goodsAdapter.getData().addAll(goodsList);
        recyclerView.setAdapter(goodsAdapter);
        // goodsList may have been reassigned above, so a final copy is needed for the anonymous
        // listener; the click position i indexes this same list, which holds the same items as the
        // adapter's data.
        List<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> finalGoodsList = goodsList;
        goodsAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                requestTargetUrl(finalGoodsList.get(i).getCross_platform_target(), finalGoodsList.get(i).getGoods_id());
            }
        });
    }

    /**
     * Sends a POST through OkUtil with goods_id, platform and the fixed type "goods", passing this
     * adapter along with the parameters; the error and finish callbacks only defer to
     * DialogCallback.
     */
    public final void requestTargetUrl(String cross_platform_target, String gid) {
        String url = "https://api.mall.example/api/app/v3/cross_platform/resolve_url";
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", gid);
        params.put("platform", cross_platform_target);
        params.put("type", "goods");
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<ResponseBean<OtherPlatformTargetUrlBean>>() {

            @Override
            public void onError(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                super.onError(response);

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                // Navigation happens only when the response carries data, and null data ends the
                // tap there; otherwise the native URL, the H5 URL and this adapter's context go to
                // openOtherPlatform.
                if (response.body().getData() != null) {
                    NavigateUtils.openOtherPlatform(response.body().getData().getNative_url(), response.body().getData().getH5_url(), RecommendOtherPlatformAdapter.this.context);
                }
            }
        });
    }

    // "查看更多" 点击事件回调，交给外部监听器处理
    public final void onViewMoreClick(RecommendOtherPlatformGoodsBinding recommendOtherPlatformItemBinding, ViewDataBinding viewDataBinding, BaseViewHolder holder, View v) {
        // Nothing happens unless a childClickListener is set; when it is, the listener receives
        // tvViewMore, the card's binding and the holder's layout position rather than the clicked
        // view v.
        if (childClickListener != null) {
            childClickListener.onChildClick(recommendOtherPlatformItemBinding.tvViewMore, viewDataBinding, holder.getLayoutPosition());
        }
    }
}
