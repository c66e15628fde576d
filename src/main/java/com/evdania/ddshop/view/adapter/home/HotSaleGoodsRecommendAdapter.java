/*
 * Binds hot-sale recommended goods into cells: it shows the image and the title, places an
 * optional sign tag in the title, fills the carbon tags, and shows the price and unit. Sizes
 * change with CommonUtils.isBigSizeMode(). bindCarbonTags and getListString are public helpers,
 * and convert calls bindCarbonTags on each bind.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.config.Type;

import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.TextStyleConfig;
import unnamed.TextStyleHelper;

public class HotSaleGoodsRecommendAdapter extends BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> {
    public HotSaleGoodsRecommendAdapter(List<PublicHomeRecommendGoodsBean> data) {
        super(LayoutRes.rv_hot_sale_goods_recommend_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PublicHomeRecommendGoodsBean bean) {
        //展示图片
        GlideEngine.loadGoodsImage(getContext(), bean.getGoods_thumb(), holder.getView(IdRes.goods_icon_iv));
        // The title size is 15 in big-size mode and 12 otherwise.
        holder.setText(IdRes.title_tv, new ColorTextBuilder()
                .append(bean.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12)
                .build());
        bindCarbonTags(holder, bean.getCarbon_label());
        // The tag is built and applied only when the sign is non-empty; the text size, radius,
        // padding and margin are converted from dp to px.
        if (!TextUtils.isEmpty(bean.getZiying_sign())) {
            TextStyleConfig config = new TextStyleConfig(Type.TEXT);
            config.setText(bean.getZiying_sign());
            config.setTextSize(ScreenUtil.dip2px(CommonUtils.isBigSizeMode() ? 12 : 10));
            config.setRadius(ScreenUtil.dip2px(3));
            config.setLeftPadding(ScreenUtil.dip2px(5));
            config.setRightPadding(ScreenUtil.dip2px(5));
            config.setMarginRight(ScreenUtil.dip2px(2));
            config.setTopPadding(ScreenUtil.dip2px(1));
            config.setBottomPadding(ScreenUtil.dip2px(1));
            // "1".equals(...) returns false for a null is_ziying, so a null value takes the second
            // gradient.
            if ("1".equals(bean.getIs_ziying())) {
                config.setEndColor(Color.parseColor("#FFFA5F5F"));
                config.setStartColor(Color.parseColor("#F71111"));
            } else {
                config.setEndColor(Color.parseColor("#FF5436D5"));
                config.setStartColor(Color.parseColor("#FF735CFF"));
            }
            TextStyleHelper.applyTag(holder.getView(IdRes.title_tv), config);
        }
        // Big-size mode passes larger size arguments to formatAmount.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount(holder.getView(IdRes.tv_goods_price), bean.getShop_price(), 13, 20, 13, 13);
        } else {
            CommonUtils.formatAmount(holder.getView(IdRes.tv_goods_price), bean.getShop_price(), 11, 17, 12, 12);
        }
        holder.setText(IdRes.unit_tv, TextUtils.isEmpty(bean.getUnit()) ? "" : " / " + bean.getUnit());
        // This tag view is hidden for every item and has no other use in this adapter.
        ShapeTextView tagView = holder.getView(IdRes.is_dd_xh_tv);
        tagView.setVisibility(View.GONE);
    }

    /**
     * The first two list entries are sorted into a label and a footprint. If the first entry is
     * "碳标签", it is the label and the second is the footprint; otherwise the roles swap. For
     * example, ["碳标签","1.2kg"] shows the label "碳标签" and the footprint "碳足迹 1.2kg". ["1.2kg"]
     * gives a null label and the footprint "碳足迹 1.2kg". A null or empty list hides the whole row.
     */
    public final void bindCarbonTags(BaseViewHolder helper, List<String> carbonLabels) {
        String tag = null;
        String footprint = null;
        String tagCandidate = getListString(carbonLabels, 0);
        String footprintCandidate = getListString(carbonLabels, 1);

        // In the swapped case the second entry is shown as the label even if it is not "碳标签".
        if (!TextUtils.isEmpty(tagCandidate) && tagCandidate.equals("碳标签")) {
            tag = tagCandidate;
            footprint = footprintCandidate;
        } else {
            tag = footprintCandidate;
            footprint = tagCandidate;
        }

        boolean hasTag = !TextUtils.isEmpty(tag);
        boolean hasFootprint = !TextUtils.isEmpty(footprint);

        // The container stays visible while at least one of the two texts is non-empty, and each
        // child is toggled on its own.
        helper.getView(IdRes.ll_carbon_tags).setVisibility((hasTag || hasFootprint) ? View.VISIBLE : View.GONE);
        helper.getView(IdRes.tv_carbon_label).setVisibility(hasTag ? View.VISIBLE : View.GONE);
        helper.getView(IdRes.tv_carbon_footprint).setVisibility(hasFootprint ? View.VISIBLE : View.GONE);

        if (hasTag) {
            helper.setText(IdRes.tv_carbon_label, tag);
        }
        if (hasFootprint) {
            // The footprint text always gets the "碳足迹 " prefix.
            helper.setText(IdRes.tv_carbon_footprint, "碳足迹 " + footprint);
        }
    }

    /**
     * Returns null when the list is null or too short for the index, so callers can test the
     * result with TextUtils.isEmpty.
     */
    public final String getListString(List<String> list, int index) {
        if (list == null || list.size() <= index) {
            return null;
        }
        return list.get(index);
    }
}
