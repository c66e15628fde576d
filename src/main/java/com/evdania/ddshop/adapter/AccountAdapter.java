package com.evdania.ddshop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.RvAccountBinding;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;

import unnamed.ArrowIconResIds;
import unnamed.LayoutRes;

/**
 * 多账号登录AccountAdapter
 */
public class AccountAdapter extends BaseRvAdapter<AccountEntity> {

    /**
     * In select mode the signed-in account gets a shade. Every real account needs a non-null user
     * id for this comparison.
     */
    public boolean selectMode;//是否是已选中模式

    public OnItemClickListener listener;


    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_account;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding binding, AccountEntity item) {
        TLog.e("条目数量", getDataCount() + "，" + getData().size());
        RvAccountBinding rvAccountBinding = (RvAccountBinding) binding;
        if (selectMode && item.getUser_id().equals(PreferencesManger.getUseId())) {
            rvAccountBinding.viewShade.setVisibility(View.VISIBLE);
        } else {
            rvAccountBinding.viewShade.setVisibility(View.GONE);
        }
        // Views are recycled, so every shared view is reset to its default state here before the
        // branches below hide what they don't use.
        rvAccountBinding.tvCurrentAccount.setMSolid(Color.parseColor("#00B578"));
        rvAccountBinding.tvCurrentAccount.setTextColor(Color.WHITE);
        rvAccountBinding.rvContent.setVisibility(View.VISIBLE);
        rvAccountBinding.ivChecked.setVisibility(View.VISIBLE);
        rvAccountBinding.cvCurrentAccount.setVisibility(View.VISIBLE);
        rvAccountBinding.tvUsername.setVisibility(View.VISIBLE);

        // The user id "other_account_login" marks a placeholder row for adding another account,
        // not a stored account. Putting the literal first in equals also tolerates a null id.
        if (!TextUtils.isEmpty(item.getUser_id()) && "other_account_login".equals(item.getUser_id())) {
            //登录其他账号的情况
            rvAccountBinding.ivChecked.setVisibility(View.GONE);

            // In select mode the placeholder row is hidden completely.
            if (selectMode) {
                rvAccountBinding.rvContent.setVisibility(View.GONE);

            } else {
                rvAccountBinding.rvContent.setVisibility(View.VISIBLE);
            }
            rvAccountBinding.cvCurrentAccount.setVisibility(View.GONE);
            rvAccountBinding.tvNickname.setText("登录其他账号");
            rvAccountBinding.tvUsername.setVisibility(View.GONE);
            rvAccountBinding.ivUserHead.setImageResource(ArrowIconResIds.icon_add_account);
            rvAccountBinding.rvContent.setOnClickListener(v -> {
                onLoginClick(v);
            });
            // Returning here keeps the placeholder from getting the avatar, the check mark or the
            // account click listener. Tapping it starts login instead.
            return;
        }
        if (selectMode) {
            rvAccountBinding.ivChecked.setVisibility(View.VISIBLE);
            if (item.getSelected()) {
                rvAccountBinding.ivChecked.getDrawable().mutate().setTint(CommonUtils.getMainColor());
            } else {
                rvAccountBinding.ivChecked.getDrawable().mutate().setTint(CommonUtils.getColor("#dddddd"));
            }
        } else {
            rvAccountBinding.ivChecked.setVisibility(View.GONE);
        }
        rvAccountBinding.cvCurrentAccount.setVisibility(isCurrentAccount(item) ? View.VISIBLE : View.GONE);
        rvAccountBinding.tvNickname.setText(TextUtils.isEmpty(item.getNickname()) ? "未设置昵称" : item.getNickname() + "");
        rvAccountBinding.tvUsername.setVisibility(View.VISIBLE);
        rvAccountBinding.tvUsername.setText(!TextUtils.isEmpty(item.getUsername()) ? "用户名：" + item.getUsername() : "用户名：");
        GlideEngine.loadImageWithPlaceHolder(context, item.getProfile_url(), rvAccountBinding.ivUserHead, ArrowIconResIds.icon_head_default);
        rvAccountBinding.rvContent.setOnClickListener(v -> {
            onItemClick(item, holder, v);
        });
    }


    /**
     * 是否是当前账号
     */
    public final boolean isCurrentAccount(AccountEntity item) {
        return item.getUser_id().equals(PreferencesManger.getUseId());
    }

    /**
     * 切换账号
     */
    public final void onItemClick(AccountEntity item, BaseViewHolder holder, View v) {
        if (listener != null) {
            // The position is read at click time, so it reflects moves made since the row was
            // bound.
            listener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Every row's check mark and shade depend on this flag, so all rows are rebound.
        notifyDataSetChanged();
    }

    public final void onLoginClick(View v) {
        // The context must be an Activity, or the cast throws.
        GlobalRequest.tryToFastLogin(context, ((Activity) context), true);

    }

    /**
     * 账号点击事件
     */
    public interface OnItemClickListener {

        void onItemClick(AccountEntity item, int pos);
    }

}
