/*
 * Binds one asset card: an icon, the payment name, either a detail arrow or a text explaining why
 * there are no details, either the balance or a not-opened description, and a background chosen
 * from the payment code.
 */
package com.evdania.ddshop.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyAssetsDataBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class MyAssetsAdapter extends BaseQuickAdapter<MyAssetsDataBean.PaymentDataBean, BaseViewHolder> {


    public MyAssetsAdapter(List<MyAssetsDataBean.PaymentDataBean> data){
        super(LayoutRes.rv_my_assets,data);
    }
    @Override
    public void convert(BaseViewHolder holder, MyAssetsDataBean.PaymentDataBean item) {

        // An empty icon URL skips loading, so the logo view keeps whatever image it already had.
        if(!TextUtils.isEmpty(item.getIcon())){
            GlideEngine.loadUrlImage(getContext(), item.getIcon(),holder.getView(IdRes.iv_logo));
        }
        holder.setText(IdRes.tv_balance_name, item.getPayment_name());

        // Exactly one of the explanation text and the right arrow is visible, depending on whether
        // the entry can be opened.
        if(item.isIs_can_jump()){
            holder.setGone(IdRes.tv_can_not_show_details, true);
            holder.setGone(IdRes.iv_ritht_arrows, false);
        }else {
            holder.setGone(IdRes.tv_can_not_show_details, false);
            holder.setGone(IdRes.iv_ritht_arrows, true);
            holder.setText(IdRes.tv_can_not_show_details, item.getNot_can_jump_desc());
        }
        // Unopened entries show their description text in the balance slot instead of a number.
        if(item.isIs_open()){
            holder.setText(IdRes.tv_balance, item.getBalance());
        }else {
            holder.setText(IdRes.tv_balance, item.getNot_is_open_desc());
        }
        // Only these four codes set a background, so any other code leaves the current one in
        // place. Because this is a switch on a String, a null code throws.
        switch (item.getPayment_code()){
            case "shanghai":
                holder.setBackgroundResource(IdRes.ll_root_view, ArrowIconResIds.my_assets_bg1);
                break;
            case "ping_an":
                holder.setBackgroundResource(IdRes.ll_root_view, ArrowIconResIds.my_assets_bg2);
                break;
            case "account_balance":
                holder.setBackgroundResource(IdRes.ll_root_view, ArrowIconResIds.my_assets_bg3);
                break;
            case "deposit_balance":
                holder.setBackgroundResource(IdRes.ll_root_view, ArrowIconResIds.my_assets_bg4);
                break;
        }
    }
}
