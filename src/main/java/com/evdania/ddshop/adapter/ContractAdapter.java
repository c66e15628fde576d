/*
 * Binds one contract list row: six label/value lines in grey and dark text at size 12, then a
 * status label and up to three action buttons (text_left, text_right, text_order), chosen from the
 * item's status code and the adapter's mode. Mode is read on every bind, so setMode should be
 * called before rows are bound; rows already on screen keep their old state until they are
 * rebound. The mode reverses whose turn a status means: status "2" means awaiting the user's own
 * signature in mode 1 but awaiting the other party in mode 2, and status "1" means the reverse.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ContractListBean;

import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class ContractAdapter extends BaseQuickAdapter<ContractListBean, BaseViewHolder> {

    /**
     * Selects the status wording and the button set. Only 1 and 2 are handled specially; any other
     * value shows only the revoked or completed status and hides every button.
     */
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public ContractAdapter(List<ContractListBean> list){
        super(LayoutRes.rv_contract, list);
    }

    @Override
    public void convert(BaseViewHolder holder, ContractListBean item) {
        holder.setText(IdRes.text_number,new ColorTextBuilder().
                append("合同号：",0xff999999, 12).
                append(item.getOrder_sn(), 0xff333333, 12).
                build());
        holder.setText(IdRes.text_other_company_name, new ColorTextBuilder().
                append("对方公司名：",0xff999999, 12).
                append(item.getCom_name(), 0xff333333, 12).build());
        holder.setText(IdRes.text_qzr, new ColorTextBuilder().
                append("签章人：",0xff999999, 12).
                append(item.getPrincipal(), 0xff333333, 12).build());
        holder.setText(IdRes.text_phone, new ColorTextBuilder().
                append("验证手机号：",0xff999999, 12).
                append(item.getPhone(), 0xff333333, 12).build());
        holder.setText(IdRes.text_create_time, new ColorTextBuilder().
                append("创建时间：",0xff999999, 12).
                append(item.getA_time(), 0xff333333, 12).build());
        holder.setText(IdRes.text_up_time, new ColorTextBuilder().
                append("更新时间：",0xff999999, 12).
                append(item.getUp_time(), 0xff333333, 12).build());
        // getStatus() must be non-null, because equals is called on it directly. Status "0"
        // (revoked) is checked first, so it wins in every mode.
        if(item.getStatus().equals("0")){
            holder.setText(IdRes.text_status,"已撤销");
        }else if((mode == 1&&item.getStatus().equals("2"))||(mode == 2&&item.getStatus().equals("1"))){
            holder.setText(IdRes.text_status,"待自己签署");
        }else if((mode == 1&&item.getStatus().equals("1"))||(mode == 2&&item.getStatus().equals("2"))){
            holder.setText(IdRes.text_status,"待对方签署");
        }else if(item.getStatus().equals("3")){
            holder.setText(IdRes.text_status,"已完成");
        }


        // The desktop-only hint appears only in the case shown above as awaiting own signature in
        // mode 2. Otherwise it is cleared, so a reused row does not keep an old hint.
        if(item.getStatus().equals("1")&&mode==2){
            holder.setText(IdRes.text_sign,"不支持移动端创建合同，请前往电脑端进行签署");

        }else {
            holder.setText(IdRes.text_sign,"");
        }

        // The right button is reset to the red border and red text on every bind, because the
        // contract-type "2" branch below switches it to black. Without this reset, a reused row
        // would keep the black style.
        holder.setBackgroundResource(IdRes.text_right, DrawableRes.border_red_14dp);
        holder.setTextColor(IdRes.text_right, Color.parseColor("#f71111"));

        // All three buttons start hidden, and each mode branch below only reveals the ones it
        // needs.
        holder.setGone(IdRes.text_left, true);
        holder.setGone(IdRes.text_right, true);
        holder.setGone(IdRes.text_order, true);


        // In mode 1 the right button always reads "view order". The left button becomes "sign
        // contract" for status "2", or "view contract" when a URL exists; otherwise it stays
        // hidden.
        if(mode == 1){

            holder.setVisible(IdRes.text_right, true);
            holder.setText(IdRes.text_right,"查看订单");

            if(item.getStatus().equals("2")){
                holder.setVisible(IdRes.text_left, true);
                holder.setText(IdRes.text_left,"签署合同");
            } else  if(!TextUtils.isEmpty(item.getUrl())){  //url存在
                holder.setVisible(IdRes.text_left, true);
                holder.setText(IdRes.text_left,"查看合同");
            } else {
                holder.setGone(IdRes.text_left, true);
            }


        }else if(mode == 2){

            // Only status "2" gets a revoke button here. The right button is made visible as well,
            // but the URL check below decides its final text and visibility.
            if(item.getStatus().equals("2")){   //合同status,2-待对方签署
                holder.setVisible(IdRes.text_left, true);
                holder.setVisible(IdRes.text_right, true);
                holder.setText(IdRes.text_left,"撤销合同");
            } else if(item.getStatus().equals("0")||item.getStatus().equals("3")){  //已完成，已撤销
                holder.setGone(IdRes.text_left, true);
            } else {
                holder.setGone(IdRes.text_left, true);
            }

            // This check runs after the status branch and overrides it. Example: status "2" with
            // an empty URL shows the revoke button on the left but hides the right button.
            if(!TextUtils.isEmpty(item.getUrl())){  //url存在
                holder.setVisible(IdRes.text_right, true);
                holder.setText(IdRes.text_right,"查看合同");
            } else {
                holder.setGone(IdRes.text_right, true);
            }

            // Contract type "2" adds a separate "view order" button and restyles the right button
            // in black, undoing the red reset made earlier.
            if(!TextUtils.isEmpty(item.getContract_type())&&item.getContract_type().equals("2")){
                holder.setVisible(IdRes.text_order, true);
                holder.setText(IdRes.text_order,"查看订单");

                holder.setBackgroundResource(IdRes.text_right, DrawableRes.border_black_14dp);
                holder.setTextColor(IdRes.text_right, Color.parseColor("#333333"));
            }
        }   else {
            // Any mode other than 1 or 2 leaves every action button hidden.
            holder.setGone(IdRes.text_right, true);
        }




    }
}
