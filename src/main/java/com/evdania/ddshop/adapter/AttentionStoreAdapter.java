/*
 * Backs a list of followed stores using the same edit-mode selection scheme as the goods list,
 * with stores matched by id. Each row also has swipe actions for cancel and move-to-top. Both
 * actions are reported through StoreListener with the row's adapter position, and the host applies
 * the change. Cancel also drops the store from the selection before reporting. Outside edit mode a
 * row tap opens the store screen with the seller id.
 */
package com.evdania.ddshop.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.databinding.RvAttentionStoreBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.DrawableRes;
import unnamed.LayoutRes;

public class AttentionStoreAdapter extends BaseRvAdapter<AttentionStore> {
    /**
     * Change it through setEditMode so that the selection is cleared and rows are rebound.
     */
    public boolean editMode = false;

    public StoreListener listener;
    public List<AttentionStore> selectedStores;

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_attention_store;
    }

    /**
     * Removes every selected entry with a matching id, not only the first.
     */
    public final void removeSelected(AttentionStore store) {
        Iterator<AttentionStore> iterator = getSelectedList().iterator();
        while (iterator.hasNext()) {
            AttentionStore center = iterator.next();
            if (center.getId().equals(store.getId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Linear scan matching by id, not by object identity.
     */
    public final boolean isSelected(AttentionStore store) {
        for (AttentionStore center : getSelectedList()) {
            if (center.getId().equals(store.getId())) {
                return true;
            }
        }

        return false;
    }

    public List<AttentionStore> getSelectedList() {
        if (selectedStores == null) {
            selectedStores = new ArrayList<>();
        }

        return selectedStores;
    }

    /**
     * Does nothing outside edit mode; the payload refresh repaints only the check icon through
     * onBindPayload.
     */
    public final void toggleSelect(AttentionStore store, BaseViewHolder viewHolder, View view) {
        if (!editMode) return;

        if (isSelected(store)) {
            removeSelected(store);
        } else {
            getSelectedList().add(store);
        }

        refreshItem(viewHolder.getLayoutPosition());
    }

    /**
     * Deselects first so that a cancelled store does not linger in the selection. setListener must
     * have been called before this. The reported index is the adapter position, which is one more
     * than the data index when a header is set.
     */
    public final void onCancelClick(AttentionStore store, BaseViewHolder viewHolder, View view) {
        if (isSelected(store)) {
            removeSelected(store);
        }

        listener.onAction(StoreListener.ACTION_CANCEL, viewHolder.getAdapterPosition());
    }

    /**
     * Reports the adapter position, which includes any header offset, as with cancel.
     */
    public final void onTopClick(BaseViewHolder viewHolder, View view) {
        listener.onAction(StoreListener.ACTION_TOP, viewHolder.getAdapterPosition());
    }

    /**
     * Works whatever the sale or selection state is; it passes seller_id under "storeId", not the
     * id used for selection.
     */
    public final void onContentClick(AttentionStore store, View view) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", store.getSeller_id());
        context.startActivity(intent);
    }

    @Override
    public void onBindPayload(BaseViewHolder viewHolder, ViewDataBinding binding, AttentionStore item) {
        RvAttentionStoreBinding storeBinding = (RvAttentionStoreBinding) binding;
        if (isSelected(item)) {
            storeBinding.ivCheck.setImageResource(ArrowIconResIds.icon_selected);
            storeBinding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            storeBinding.ivCheck.setImageResource(ArrowIconResIds.ic_check_unselected);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, ViewDataBinding binding, AttentionStore item) {
        RvAttentionStoreBinding storeBinding = (RvAttentionStoreBinding) binding;
        // The row at layout position 0 is already first, so its move-to-top action is hidden. With
        // a header set, position 0 is the header, so the first store row keeps the action.
        if (viewHolder.getLayoutPosition() == 0) {
            storeBinding.tvActionTop.setVisibility(View.GONE);
        }else {
            storeBinding.tvActionTop.setVisibility(View.VISIBLE);
        }

        storeBinding.ivCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideEngine.loadImageWithPlaceHolder(viewHolder.itemView.getContext(), item.getWap_logo(), storeBinding.ivCover, ArrowIconResIds.ic_default_shop);
        storeBinding.tvName.setText(item.getShop_name());
        storeBinding.starBar.setStarCount(item.getRank());
        // The follower count goes through CommonUtils.formatNumber before the fixed suffix is
        // appended.
        storeBinding.tvCountAttention.setText(CommonUtils.formatNumber(item.getCount()) + "人关注");
        if (item.getIs_ziying()==1){
            storeBinding.textType.setBackgroundResource(DrawableRes.shape_corner_f71111_fa5f5f_2);
        }else {
            storeBinding.textType.setBackgroundResource(DrawableRes.shape_corner_5436d5_735cff_2);
        }
        storeBinding.textType.setText(item.getSign());
        if (TextUtils.isEmpty(item.getSign())){
            storeBinding.textType.setVisibility(View.GONE);
        }else {
            storeBinding.textType.setVisibility(View.VISIBLE);
        }
        if (isSelected(item)) {
            storeBinding.ivCheck.setImageResource(ArrowIconResIds.icon_selected);
            storeBinding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            storeBinding.ivCheck.setImageResource(ArrowIconResIds.ic_check_unselected);
        }

        // The swipe menu is disabled in edit mode, and the check icon is shown only in edit mode.
        storeBinding.itemMenuLayout.setSwipeEnable(!editMode);
        storeBinding.ivCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);

        storeBinding.ivMenuExpand.setOnClickListener(v -> {
            storeBinding.itemMenuLayout.j();
        });

        // Replaced below when the check icon is hidden, so outside edit mode a tap opens the store
        // instead of toggling.
        storeBinding.clContent.setOnClickListener(v -> toggleSelect(item, viewHolder, v));

        // The cancel and move-to-top actions are wired on every bind, whatever the mode.
        storeBinding.tvActionCancel.setOnClickListener(v -> onCancelClick(item, viewHolder, v));

        storeBinding.tvActionTop.setOnClickListener(v -> onTopClick(viewHolder, v));

        if (storeBinding.ivCheck.getVisibility() == View.GONE) {
            storeBinding.clContent.setOnClickListener(v -> onContentClick(item, v));
        }

        // is_act is compared as the string "1", while has_coupon below is compared as the int 1.
        if ("1".equals(item.getIs_act())) {
            storeBinding.rvAct.setVisibility(View.VISIBLE);
        } else {
            storeBinding.rvAct.setVisibility(View.GONE);
        }
        if (1 == item.getHas_coupon())
            storeBinding.rvActCoupon.setVisibility(View.VISIBLE);
        else storeBinding.rvActCoupon.setVisibility(View.GONE);
    }

    /**
     * Leaving edit mode clears the selection before every row is rebound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            getSelectedList().clear();
        }

        notifyDataSetChanged();
    }

    /**
     * Action codes passed to onAction: 1 for cancel and 2 for move to top.
     */
    public interface StoreListener {
        int ACTION_CANCEL = 1;
        int ACTION_TOP = 2;

        void onAction(int action, int index);
    }

    public void setListener(StoreListener listener) {
        this.listener = listener;
    }
}
