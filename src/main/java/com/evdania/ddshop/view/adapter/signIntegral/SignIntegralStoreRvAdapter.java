/*
 * Binds one sign-in day cell from a SignStoreBean. The logo is picked from the is_big and is_sign
 * flags, and the banner and date colour follow is_sign. The date label becomes "今天" when its day
 * part equals the current day.
 */
package com.evdania.ddshop.view.adapter.signIntegral;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class SignIntegralStoreRvAdapter extends BaseQuickAdapter<SignStoreBean, BaseViewHolder> {
    public int selectedPosition = 0;

    public SignIntegralStoreRvAdapter(List mList) {
        super(LayoutRes.rv_item_sign_store,mList);
    }

    @Override
    public void convert(BaseViewHolder helper, SignStoreBean item) {
        // Only an is_big of exactly "0" gives the plain icons; any other value, null included,
        // gives the gift icons. The same test on is_sign then picks the undone or finished icon.
        if("0".equals(item.getIs_big())){
            if("0".equals(item.getIs_sign())){
                helper.setImageResource(IdRes.iv_sign_logo,DrawableRes.iv_sign_undo);
            }else{
                helper.setImageResource(IdRes.iv_sign_logo,DrawableRes.iv_sign_finished);
            }
        }else{
            if("0".equals(item.getIs_sign())){
                helper.setImageResource(IdRes.iv_sign_logo,DrawableRes.iv_sign_gift_undo);
            }else{
                helper.setImageResource(IdRes.iv_sign_logo,DrawableRes.iv_sign_gift_finished);
            }
        }
        // The grey date colour is set before the branch, so a recycled holder never keeps the
        // white colour of an earlier signed row.
        helper.setTextColor(IdRes.tv_sign_date, Color.parseColor("#999999"));
        if("1".equals(item.getIs_sign())){
            helper.setVisible(IdRes.banner_iv_yellow,true);
            helper.setGone(IdRes.banner_iv_gray,true);
            helper.setTextColor(IdRes.tv_sign_date, Color.parseColor("#ffffff"));
        }else{
            helper.setGone(IdRes.banner_iv_yellow,true);
            helper.setVisible(IdRes.banner_iv_gray,true);
        }
        helper.setText(IdRes.tv_sign_date,item.getDays());
        try{
            // Example: days "3.15" splits into "3" and "15", and 15 is compared with
            // CommonUtils.getCurrentDay(); a match replaces the label with "今天". A non-numeric
            // part throws, is caught, and the raw days text set above stays.
            String[] dateStr = item.getDays().split("\\.");
            if(dateStr.length>1){
                int setDay = Integer.parseInt(dateStr[1]);
                int currentDay = CommonUtils.getCurrentDay();
                if(setDay == currentDay){
                    helper.setText(IdRes.tv_sign_date,"今天");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }


}
