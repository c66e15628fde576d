/*
 * Binds industry-chain recommended goods into cells: image, title with an optional sign tag,
 * price, unit, and a source tag. The source tag's colours depend on the attribute_source code.
 * Text sizes change with CommonUtils.isBigSizeMode(). Every visibility is reset on each bind, so
 * recycled cells do not keep the state of an earlier item.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;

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

public class IndustryChainRecommendAdapter extends BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> {
    public IndustryChainRecommendAdapter(List<PublicHomeRecommendGoodsBean> data) {
        super(LayoutRes.rv_industry_chain_recommend_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PublicHomeRecommendGoodsBean bean) {
        //展示图片
        GlideEngine.loadGoodsImage(getContext(), bean.getGoods_thumb(), holder.getView(IdRes.goods_icon_iv));
        // The title size is 15 in big-size mode and 12 otherwise.
        holder.setText(IdRes.title_tv, new ColorTextBuilder()
                .append(bean.getGoods_name(),CommonUtils.isBigSizeMode()? 15:12)
                .build());
        // The sign tag is added only when the sign is non-empty; all its sizes are converted from
        // dp to px.
        if (!TextUtils.isEmpty(bean.getZiying_sign())) {
            TextStyleConfig config = new TextStyleConfig(Type.TEXT);
            config.setText(bean.getZiying_sign());
            config.setTextSize(ScreenUtil.dip2px(CommonUtils.isBigSizeMode()?12: 10));
            config.setRadius(ScreenUtil.dip2px(3));
            config.setLeftPadding(ScreenUtil.dip2px(5));
            config.setRightPadding(ScreenUtil.dip2px(5));
            config.setMarginRight(ScreenUtil.dip2px(2));
            config.setTopPadding(ScreenUtil.dip2px(1));
            config.setBottomPadding(ScreenUtil.dip2px(1));
            // A null is_ziying fails "1".equals(...) and takes the second gradient.
            if ("1".equals(bean.getIs_ziying())) {
                config.setEndColor(Color.parseColor("#FFFA5F5F"));
                config.setStartColor(Color.parseColor("#F71111"));
            } else {
                config.setEndColor(Color.parseColor("#FF5436D5"));
                config.setStartColor(Color.parseColor("#FF735CFF"));
            }
            TextStyleHelper.applyTag(holder.getView(IdRes.title_tv), config);
        }
        // Big-size mode passes 13, 20, 20, 13 to formatAmount; normal mode passes 11, 17, 17, 11.
        if (CommonUtils.isBigSizeMode()){
            CommonUtils.formatAmount(holder.getView(IdRes.tv_goods_price), bean.getShop_price(), 13, 20,20,13);
        }else{
            CommonUtils.formatAmount(holder.getView(IdRes.tv_goods_price), bean.getShop_price(), 11, 17,17,11);
        }

        // A non-empty unit is shown with spaces around the slash, so "kg" becomes " / kg"; an
        // empty unit shows nothing.
        holder.setText(IdRes.unit_tv, TextUtils.isEmpty(bean.getUnit()) ? "" : " / " + bean.getUnit());
        ShapeTextView tagView = holder.getView(IdRes.is_dd_xh_tv);
        // The tag is made visible first, because a recycled cell may still have it hidden from an
        // earlier item.
        holder.setGone(IdRes.is_dd_xh_tv, false);
        // Source "1" and source "2" each get their own text, fill and stroke colours; any other
        // value, null included, hides the tag.
        if ("1".equals(bean.getAttribute_source())) {
            tagView.setTextColor(Color.parseColor("#f71111"));
            tagView.setMSolid(Color.parseColor("#0AF71111"));
            tagView.setMStroke(Color.parseColor("#0AF71111"));
        } else if ("2".equals(bean.getAttribute_source())) {
            tagView.setTextColor(Color.parseColor("#FFFF8F1F"));
            tagView.setMSolid(Color.parseColor("#1FFFC300"));
            tagView.setMStroke(Color.parseColor("#1FFFC300"));
        } else {
            holder.setGone(IdRes.is_dd_xh_tv, true);
        }
        // The goods type is set as the text even when the tag is hidden, so the text is right if a
        // later bind shows the tag.
        holder.setText(IdRes.is_dd_xh_tv, bean.getGoods_type());
    }
}
