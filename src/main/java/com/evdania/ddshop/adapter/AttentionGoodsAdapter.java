/*
 * Backs a list of followed goods with an edit mode in which rows can be ticked for selection. The
 * selection lives in a lazily created list compared by goods_id. Toggling it calls refreshItem,
 * which sends a payload so that onBindPayload repaints only the check icon. Outside edit mode a
 * row tap opens the goods detail screen, but only for goods on sale. onBindItem picks each row's
 * click handler from the check icon's visibility, which follows editMode, and setEditMode clears
 * the selection and rebinds every row when edit mode ends.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AttentionGoods;
import com.evdania.ddshop.databinding.RvAttentionGoodsBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.ArrowIconResIds;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class AttentionGoodsAdapter extends BaseRvAdapter<AttentionGoods> {
    /**
     * Read during binding; change it through setEditMode so that the selection is cleared and rows
     * are rebound.
     */
    public boolean editMode = false;

    public GoodsListener listener;
    /**
     * Created on first use by getSelectedList and filled in the order rows are ticked.
     */
    public List<AttentionGoods> selectedGoods;

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_attention_goods;
    }

    /**
     * Removes every entry with the same goods_id, not only the first, so a duplicate cannot leave
     * the row still ticked.
     */
    public final void removeSelected(AttentionGoods goods) {
        Iterator<AttentionGoods> iterator = getSelectedList().iterator();
        while (iterator.hasNext()) {
            AttentionGoods center = iterator.next();
            if (center.getGoods_id().equals(goods.getGoods_id())) {
                iterator.remove();
            }
        }
    }

    /**
     * Linear scan by goods_id, so a different object for the same goods still counts as selected.
     */
    public final boolean isSelected(AttentionGoods goods) {
        for (AttentionGoods center : getSelectedList()) {
            if (center.getGoods_id().equals(goods.getGoods_id())) {
                return true;
            }
        }

        return false;
    }

    public List<AttentionGoods> getSelectedList() {
        if (selectedGoods == null) {
            selectedGoods = new ArrayList<>();
        }

        return selectedGoods;
    }

    /**
     * Does nothing unless in edit mode; refreshItem sends a payload, so only onBindPayload runs
     * for this row instead of a full rebind.
     */
    public final void toggleSelect(AttentionGoods goods, BaseViewHolder viewHolder, View view) {
        if (!editMode) return;

        if (isSelected(goods)) {
            removeSelected(goods);
        } else {
            getSelectedList().add(goods);
        }

        refreshItem(viewHolder.getLayoutPosition());
    }

    public final void onContentClick(AttentionGoods goods, View view) {
        // Any is_on_sale value other than 1 means off sale, and the tap then does nothing; context
        // is the field set when the adapter is attached to a RecyclerView.
        if (goods.getIs_on_sale() != 1) return;
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra("goods_id", goods.getGoods_id());
        context.startActivity(intent);
    }

    @Override
    public void onBindPayload(BaseViewHolder viewHolder, ViewDataBinding binding, AttentionGoods item) {
        RvAttentionGoodsBinding goodsBinding = (RvAttentionGoodsBinding) binding;
        if (isSelected(item)) {
            goodsBinding.ivCheck.setImageResource(ArrowIconResIds.icon_selected);
            goodsBinding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            goodsBinding.ivCheck.setImageResource(ArrowIconResIds.ic_check_unselected);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, ViewDataBinding binding, AttentionGoods item) {
        RvAttentionGoodsBinding goodsBinding = (RvAttentionGoodsBinding) binding;
        Context context = viewHolder.itemView.getContext();
        GlideEngine.loadGoodsImage(context, item.getGoods_thumb(), (ImageView) Objects.requireNonNull(viewHolder.getView(IdRes.iv_cover)));
        goodsBinding.tvName.setText(item.getGoods_name());
        // Hidden first so that a recycled row does not keep it; only act_type "11" shows it again
        // further down.
        goodsBinding.stvVipView.setVisibility(View.GONE);
        if (item.getIs_on_sale() != 1) {
            //已下架
            goodsBinding.contentLayout.setVisibility(View.GONE);
            // For an off-sale row the price area is hidden, the name is dimmed to 30% opacity and
            // the empty marker is shown.
            goodsBinding.tvName.setAlpha(0.3f);
            goodsBinding.emptyLayout.setVisibility(View.VISIBLE);
            goodsBinding.imageEmpty.setVisibility(View.VISIBLE);

        }else {
            //上架
            goodsBinding.contentLayout.setVisibility(View.VISIBLE);
            goodsBinding.tvName.setAlpha(1f);
            goodsBinding.emptyLayout.setVisibility(View.GONE);
            goodsBinding.imageEmpty.setVisibility(View.GONE);

            // A non-empty price_diff is placed inside the fixed text, e.g. "5" gives 比关注时降5元; an
            // empty value hides the whole price-drop row.
            if (!TextUtils.isEmpty(item.getPrice_diff())){
                goodsBinding.textContentPrice.setText("比关注时降" + item.getPrice_diff()+"元");
                goodsBinding.layoutContentPrice.setVisibility(View.VISIBLE);
            }else {
                goodsBinding.layoutContentPrice.setVisibility(View.GONE);
            }

            // is_ziying 1 selects one badge background and any other value selects the other.
            if (item.getIs_ziying()==1){
                goodsBinding.tvShopSign.setBackgroundResource(DrawableRes.shape_corner_f71111_fa5f5f_2);
            }else {
                goodsBinding.tvShopSign.setBackgroundResource(DrawableRes.shape_corner_5436d5_735cff_2);
            }
            goodsBinding.tvShopSign.setText(item.getSign());
            if (TextUtils.isEmpty(item.getSign())) {
                goodsBinding.tvShopSign.setVisibility(View.GONE);
            } else {
                goodsBinding.tvShopSign.setVisibility(View.VISIBLE);
            }

            // has_coupon is compared as the string "1"; null or any other value hides the coupon
            // tag.
            if("1".equals(item.getHas_coupon())) {
                goodsBinding.actTypeTv.setVisibility(View.VISIBLE);
                goodsBinding.actTypeTv.setText("券");
            } else {
                goodsBinding.actTypeTv.setVisibility(View.GONE);
            }

            // A null or empty act_type is passed on as an empty string.
            CommonUtils.setActTypeUi(goodsBinding.actType,TextUtils.isEmpty(item.getAct_type())? "" : item.getAct_type());
            if ("11".equals(item.getAct_type())){
                goodsBinding.stvVipView.setVisibility(View.VISIBLE);
            }

            if (item.getIs_group()) {
                goodsBinding.tvIsGroup.setVisibility(View.VISIBLE);
            } else {
                goodsBinding.tvIsGroup.setVisibility(View.GONE);
            }

            // shop_price is split at its decimal point across two views, e.g. "12.50" shows "12." and
            // "50"; a whole price such as "12" shows "12" and an empty fraction.
            String[] split = item.getShop_price().split("\\.");
            goodsBinding.priceStartTv.setText(split.length > 1 ? split[0] + "." : split[0]);
            goodsBinding.priceEndTv.setText(split.length > 1 ? split[1] : "");

            // A unit such as "kg" is shown as "/kg"; an empty unit clears the view so a recycled
            // row shows nothing.
            if (!TextUtils.isEmpty(item.getUnit())) {
                goodsBinding.unitTv.setText(String.format("/%s", item.getUnit()));
            } else {
                goodsBinding.unitTv.setText("");
            }
        }

        // The check icon is repainted here as well as in onBindPayload, so the full rebinds after
        // setEditMode also match the selection.
        if (isSelected(item)) {
            goodsBinding.ivCheck.setImageResource(ArrowIconResIds.icon_selected);
            goodsBinding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            goodsBinding.ivCheck.setImageResource(ArrowIconResIds.ic_check_unselected);
        }

        // The swipe menu is disabled in edit mode, and the check icon is shown only in edit mode.
        goodsBinding.itemMenuLayout.setSwipeEnable(!editMode);
        goodsBinding.ivCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // Assigned first and then replaced below when the check icon is hidden, that is, outside
        // edit mode, where a tap opens the details instead of toggling.
        goodsBinding.clContent.setOnClickListener(v -> toggleSelect(item, viewHolder, v));

        goodsBinding.tvActionCancel.setVisibility(View.GONE);

        if (goodsBinding.ivCheck.getVisibility() == View.GONE) {
            goodsBinding.clContent.setOnClickListener(v -> onContentClick(item, v));
        }

        CommonUtils.setTextSource(goodsBinding.isDdXhTv,item.getAttribute_source());
    }

    /**
     * Leaving edit mode clears the selection before notifyDataSetChanged rebinds every row, so no
     * tick survives.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            getSelectedList().clear();
        }

        notifyDataSetChanged();
    }

    /**
     * Declares no methods; setListener stores it, and nothing in this class calls it.
     */
    public interface GoodsListener {
    }

    public void setListener(GoodsListener listener) {
        this.listener = listener;
    }
}
