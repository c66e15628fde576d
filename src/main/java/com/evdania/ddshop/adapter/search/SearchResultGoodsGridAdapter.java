/*
 * Binds one goods card in a search result grid: the title with an optional shop sign tag, a
 * subtitle built from attributes or the goods subtitle with optional stock and hazard tags, the
 * image, a split price, unit and shop name, a flow row of activity, group and coupon tags, a heat
 * rank strip and a member price line. Several views that later branches may show (the shop like
 * label, the member price line, the subtitle) are hidden first, since rows are recycled and a
 * previous item's state would otherwise remain. Taps on the card go to the listener set through
 * setListener, with the holder's position at tap time. Taps on the shop row start StoreActivity
 * with the seller id.
 */
package com.evdania.ddshop.adapter.search;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.databinding.GridviewGoodsGridItemBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.view.text.config.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.TextTagConfig;
import unnamed.TextTagHelper;

public class SearchResultGoodsGridAdapter extends BaseRvAdapter<SearchResultEntity.ListBean> {



    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding bind,
                        final SearchResultEntity.ListBean bean) {
        TLog.e("条目数量", "" + getItemCount() + "，" + getData().size());

        GridviewGoodsGridItemBinding binding = (GridviewGoodsGridItemBinding)bind;
        // Both are hidden on every bind and shown again only by their own checks further down, so
        // a recycled card does not keep a previous item's label or member price.
        binding.shopLikeTv.setVisibility(View.GONE);
        binding.tvTradersPrice.setVisibility(View.GONE);
        binding.titleTv.setText(bean.getGoods_name());
        // The shop sign tag is attached to the title text; its gradient pair depends on whether
        // is_ziying equals 1, and any other value gets the second pair.
        if (!TextUtils.isEmpty(bean.getShop_sign())) {

            TextTagConfig normal = null;
            normal = new TextTagConfig(Type.TEXT);
            normal.setText(bean.getShop_sign());
            normal.setTextSize(ScreenUtil.dip2px(12));
            normal.setRadius(ScreenUtil.dip2px(4));
            normal.setLeftPadding(ScreenUtil.dip2px(4));
            normal.setRightPadding(ScreenUtil.dip2px(4));
            normal.setMarginRight(ScreenUtil.dip2px(2));
            normal.setTopPadding(ScreenUtil.dip2px(1));
            normal.setBottomPadding(ScreenUtil.dip2px(1));
            if (1 == bean.getIs_ziying()) {
                normal.setStartGradientBackgroundColor(Color.parseColor("#FFFA5F5F"));
                normal.setEndGradientBackgroundColor(Color.parseColor("#F71111"));
            } else {
                normal.setStartGradientBackgroundColor(Color.parseColor("#FF5436D5"));
                normal.setEndGradientBackgroundColor(Color.parseColor("#FF735CFF"));
            }
            TextTagHelper.addTag(binding.titleTv, normal);
        }

        // Reset on each bind because the placeholder branch below turns the subtitle text white.
        binding.tvSubtitle.setTextColor(Color.parseColor("#333333"));

        //商品属性标签，优先级：现货/期货/危/正常商品副标题
        binding.tvSubtitle.setVisibility(View.GONE);
        //正常商品副标题
        StringBuffer stringBuffer = new StringBuffer();
        // Attribute values are joined with " | " in list order, so values "500g" and "red" give
        // "500g | red".
        if(bean.getAttributes()!=null && bean.getAttributes().size()>0){
            for (SearchResultEntity.FiltersBean.AttributeChildBean filter : bean.getAttributes()) {
                if(stringBuffer.length() > 0){
                    stringBuffer.append(" | ");
                    stringBuffer.append(filter.getValue());
                }else {
                    stringBuffer.append(filter.getValue());
                }
            }
        }
        String subtitle = bean.getGoods_subtitle();
        // A non-blank joined string replaces goods_subtitle; because of the trim, an all-space
        // result keeps goods_subtitle.
        if(!TextUtils.isEmpty(stringBuffer.toString().trim())){
            subtitle = stringBuffer.toString().trim();
        }

          // The plain path runs only when attribute_source is empty and is_danger is exactly "0";
          // a null or "false" is_danger goes to the tag path, where it counts as not dangerous.
          if (TextUtils.isEmpty(bean.getAttribute_source()) && "0".equals(bean.getIsDanger())) {
            //目前没有标签的商品副标题
            if (!TextUtils.isEmpty(subtitle)) {
                binding.tvSubtitle.setText(subtitle);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            }
        } else {
            String tip = "";
            // Only source "1" and "2" give a tag text; any other value leaves tip empty.
            if ("1".equals(bean.getAttribute_source())) {
                //现货
                tip = "现货";
            } else if ("2".equals(bean.getAttribute_source())) {
                //期货
                tip = "期货";
            }
            // Both "1" and "true" count as dangerous.
            boolean isDanger = "1".equals(bean.getIsDanger()) || "true".equals(bean.getIsDanger());

            // With neither tag, this path acts like the plain path but also hides the subtitle
            // when it is empty.
            if (TextUtils.isEmpty(tip) && !isDanger) {
                //什么标签都没有，就显示原来的副标题
                if (!TextUtils.isEmpty(subtitle)) {
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                    binding.tvSubtitle.setText(subtitle);
                } else {
                    binding.tvSubtitle.setVisibility(View.GONE);
                }
            }else {
                // When a tag will be shown but the subtitle is empty, placeholder text in white
                // fills the line, so the subtitle row still has text beside the tags; the color is
                // reset near the start of the next bind.
                if (!TextUtils.isEmpty(subtitle)) {
                    binding.tvSubtitle.setText(subtitle);
                } else {
                    //自动填充个占位符
                    binding.tvSubtitle.setText("占位");
                    binding.tvSubtitle.setTextColor(Color.parseColor("#ffffff"));
                }
                // The stock tag is added first and the hazard tag second, so when both apply they
                // are attached in that order.
                if (!TextUtils.isEmpty(tip)) {
                    //设置标签
                    TextTagConfig normalStart = null;
                    normalStart = new TextTagConfig(Type.TEXT);
                    normalStart.setText(tip);
                    normalStart.setTextColor(Color.parseColor("#FFFF6B00"));
                    normalStart.setTextSize(ScreenUtil.dip2px(12));
                    normalStart.setRadius(ScreenUtil.dip2px(4));
                    normalStart.setLeftPadding(ScreenUtil.dip2px(4));
                    normalStart.setRightPadding(ScreenUtil.dip2px(4));
                    normalStart.setMarginRight(ScreenUtil.dip2px(2));
                    normalStart.setTopPadding(ScreenUtil.dip2px(1));
                    normalStart.setBottomPadding(ScreenUtil.dip2px(1));
                    normalStart.setStartGradientBackgroundColor(Color.parseColor("#FFFFF0E6"));
                    normalStart.setEndGradientBackgroundColor(Color.parseColor("#FFFFF0E6"));
                    normalStart.setStrokeColor(Color.parseColor("#20FF6B00"));
                    normalStart.setStrokeWidth(ScreenUtil.dip2px(1));
                    TextTagHelper.addTag(binding.tvSubtitle, normalStart);
                }

                if (isDanger) {
                    //设置红色标签
                    TextTagConfig normal = null;
                    normal = new TextTagConfig(Type.TEXT);
                    normal.setText("危");
                    normal.setTextColor(Color.parseColor("#FFE1251B"));
                    normal.setTextSize(ScreenUtil.dip2px(12));
                    normal.setRadius(ScreenUtil.dip2px(4));
                    normal.setLeftPadding(ScreenUtil.dip2px(4));
                    normal.setRightPadding(ScreenUtil.dip2px(4));
                    normal.setMarginRight(ScreenUtil.dip2px(2));
                    normal.setTopPadding(ScreenUtil.dip2px(1));
                    normal.setBottomPadding(ScreenUtil.dip2px(1));
                    normal.setStartGradientBackgroundColor(Color.parseColor("#1AE6212A"));
                    normal.setEndGradientBackgroundColor(Color.parseColor("#1AE6212A"));
                    normal.setStrokeColor(Color.parseColor("#4DE6212A"));
                    normal.setStrokeWidth(ScreenUtil.dip2px(1));
                    TextTagHelper.addTag(binding.tvSubtitle, normal);
                }
                // Visible whenever a tag applies, even when it holds only placeholder text.
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            }
        }


        // The listener receives the holder's layout position read at tap time, not at bind time.
        binding.goodsParentLl.setOnClickListener(v -> onGoodsClick(bean, holder, v));
        GlideEngine.loadImage(context, bean.getGoods_thumb(),
                binding.goodsIconIv, 10.0F,ArrowIconResIds.iv_search_placeholder);

            //商品价格
        binding.unitOfMoneyTv.setText("¥");
        // A null price becomes empty, which splits into one empty part, so both price views end up
        // empty. The -1 limit keeps a trailing empty part, so "12." still shows "12." with an
        // empty decimal view.
        String shopPrice = bean.getShop_price() == null ? "" : bean.getShop_price();
        // Without a '.' in shop_price the whole value is shown alone. For example, "12.50" shows
        // "12." and "50".
        String[] fineshPrice = shopPrice.split("\\.", -1);
        binding.priceStartTv.setText(fineshPrice.length > 1 ? fineshPrice[0] + "." : fineshPrice[0]);
        binding.priceEndTv.setText(fineshPrice.length > 1 ? fineshPrice[1] : "");

            //商品单位
        if (!TextUtils.isEmpty(bean.getUnit())) {
            // A unit such as "kg" shows as "/kg"; otherwise the text is cleared so a recycled card
            // shows no unit.
            binding.unitTv.setText("/" + bean.getUnit());
        } else {
            binding.unitTv.setText("");
        }

            //店铺名
        binding.shopNameTv.setText(bean.getShop_name());
        //保供进货
        if(bean.getIs_frequent_shop()!=null && bean.getIs_frequent_shop().isIs_show()
         && !TextUtils.isEmpty(bean.getIs_frequent_shop().getLable())){
            // Shown only when is_frequent_shop exists, its is_show flag is true and its label is
            // non-empty; otherwise it stays hidden from the reset at the top.
            binding.shopLikeTv.setVisibility(View.VISIBLE);
            binding.shopLikeTv.setText(bean.getIs_frequent_shop().getLable());
        }


        //跳转店铺界面
        binding.shopLayout.setOnClickListener(v -> openStore(bean, v));

        // The tag row is rebuilt on every bind: each applicable tag inflates a fresh view into
        // lists, and that list is handed to the flow layout.
        binding.llTags.setVisibility(View.GONE);
        binding.shopCouponLayout.setVisibility(View.GONE);
        List<View> lists = new ArrayList<>();
        lists.clear();
        // The activity tag is considered when either act_desc or act_type is non-empty. An empty
        // act_type is passed on as an empty string, and the tag joins the row only if its view is
        // visible after setActTypeUiWithDesc runs.
        if((!TextUtils.isEmpty(bean.getAct_desc()) || !TextUtils.isEmpty(bean.getAct_type()))){
            //自定义文案
            View child = View.inflate(context, LayoutRes.item_tag_layout, null);
            ShapeTextView mTvTag = child.findViewById(IdRes.tv_tag);
            String type = bean.getAct_type();
            if(TextUtils.isEmpty(bean.getAct_type())) {
                type="";
            }else{
                type = bean.getAct_type();
            }
            String desc = bean.getAct_desc();
            if(!TextUtils.isEmpty(desc)){
                CommonUtils.setActTypeUiWithDesc(true,mTvTag,type,bean.getAct_name(),desc);
            }else{
                CommonUtils.setActTypeUiWithDesc(true,mTvTag,type,bean.getAct_name(),desc);
            }
            if (mTvTag.getVisibility() == View.VISIBLE) {
                lists.add(child);
            }
        }

        //拼团 促销
        if(bean.isIs_group() && bean.getGroup_info()!=null){
            //自定义文案
            View child = View.inflate(context, LayoutRes.item_tag_layout, null);
            ShapeTextView mTvTag = child.findViewById(IdRes.tv_tag);
            // The label falls back to the default group text when group_info has no label. The
            // description is the label alone, or the label, a space and group_info's desc.
            String label = "拼团";
            if(TextUtils.isEmpty(bean.getGroup_info().getLabel())){
                label = "拼团";
            }else{
                label = bean.getGroup_info().getLabel();
            }
            String desc = "";
            if(TextUtils.isEmpty(bean.getGroup_info().getDesc())){
                desc = label;
            }else{
                desc = label+" "+bean.getGroup_info().getDesc();
            }
            // Only the first label.length() characters are bold, so label "AB" with desc "3 left"
            // gives "AB 3 left" with "AB" bold. The span always fits because the description
            // starts with the label.
            SpannableString msp = new SpannableString(desc);
            //标签部分用粗体
            msp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0, label.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTag.setText(msp);
            mTvTag.setTextColor(Color.parseColor("#FFFF7B1A"));
            mTvTag.setTextSize(10f);
            mTvTag.setMSolid(Color.parseColor("#0DFF3037"));
            mTvTag.setMStroke(Color.parseColor("#20FF7B1A"));
            lists.add(child);
        }

        //优惠券
        if(bean.getCoupon_info()!=null && !TextUtils.isEmpty(bean.getCoupon_info().getDesc())){
            //自定义文案
            View child = View.inflate(context, LayoutRes.item_tag_layout_coupon, null);
            // The coupon type falls back to the default coupon text when empty; the coupon tag is
            // added only when coupon_info has a non-empty desc.
            TextView mTvType = child.findViewById(IdRes.tv_coupon_type);
            TextView mTvDesc = child.findViewById(IdRes.stv_coupon_desc);
            if(TextUtils.isEmpty(bean.getCoupon_info().getType()) ){
                mTvType.setText("券");
            }else{
                mTvType.setText(bean.getCoupon_info().getType());
            }
            mTvDesc.setText(bean.getCoupon_info().getDesc());
            lists.add(child);
        }
        // Tags sit in the row in the order of the checks above: activity, group, then coupon.
        int childCount = lists.size();
        ZFlowLayout mFlowLayout = binding.mFlowLayoutTag;
        if (childCount > 0) {
            mFlowLayout.setChildren(lists);
            binding.mFlowLayoutTag.setVisibility(View.VISIBLE);
        } else {
            mFlowLayout.setVisibility(View.GONE);
        }

        SearchResultEntity.ListBean.HeatInfoBean heatBean = bean.getHeat_info();
        View mShopHotLayout = binding.shopHotLayout;
        // The strip shows whenever heat_info exists. The click handler reads heat_info again when
        // tapped and navigates only if target_url is non-empty.
        if(heatBean!=null){
            mShopHotLayout.setVisibility(View.VISIBLE);
            binding.shopHotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(bean.getHeat_info().getTarget_url())){
                        NavigateUtils.navigate(context, bean.getHeat_info().getTarget_url());
                    }
                }
            });
            if(!TextUtils.isEmpty(bean.getHeat_info().getLabel())) {
                binding.tvHotTag.setText(bean.getHeat_info().getLabel());
            }
            binding.shopHotRankName.setText(bean.getHeat_info().getHeat_name());
            // hot_rank is inserted through %s, so a rank of 3 produces "第3名".
            binding.shopHotRank.setText(String.format("第%s名", bean.getHeat_info().getHot_rank()));
        }else{
            mShopHotLayout.setVisibility(View.GONE);
        }

        //大客户优惠
        if("11".equals(bean.getAct_type()) && bean.getMember_info()!=null && !TextUtils.isEmpty(bean.getMember_info().getLabel())
                && !TextUtils.isEmpty(bean.getMember_info().getDesc())){
            // Shown only for act_type "11" with a member_info whose label and desc are both
            // non-empty. The two are joined without a separator, so "A" and "B" give "AB".
            binding.tvTradersPrice.setText(bean.getMember_info().getLabel()+bean.getMember_info().getDesc());
            binding.tvTradersPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any previous listener; with null, card taps do nothing because onGoodsClick checks
     * for it.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }


    public interface ItemClickListener {
        void onItemClick(SearchResultEntity.ListBean goodsBean, int position);
    }

    /**
     * Public, so it can also be assigned directly instead of through setListener.
     */
    public ItemClickListener listener;

    /**
     * viewType is ignored, so every card uses the same grid item layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.gridview_goods_grid_item;
    }

    /**
     * 打开店铺首页
     */
    public final void openStore(SearchResultEntity.ListBean itemBean, View view) {
        // The seller id is passed to StoreActivity under the key storeId.
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", itemBean.getSeller_id());
        context.startActivity(intent);
    }

    public final void onGoodsClick(SearchResultEntity.ListBean bean, BaseViewHolder holder, View view) {
        // Read into a local once, so the null check and the call use the same reference.
        ItemClickListener listener = this.listener;
        if (listener != null) {
            listener.onItemClick(bean, holder.getLayoutPosition());
        }
    }
}
