/*
 * Binds each goods item with a status-dependent button label; the button colours come from the
 * activity item given to setActConfig rather than from separate colour arguments.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CustomActUtils;

import java.util.List;

/**
 * The goods of the selected session of a time-limited block, one a row, each with its status.
 */
public class ActGoodsSingleLine1RvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    private String btnColor = "#FF5000";
    private String btnFontColor = "#FFFFFF";

    public ActGoodsSingleLine1RvAdapter(List<CustomActGoodsBean> data, int itemType, Context context) {
        super(R.layout.item_custom_act_goods, data, context);
    }

    public void setActConfig(int currentTime, CustomActStyleParamsBean styleParams, String goodsStyle, String actLogo, CustomActInfoBean item) {
        // Both colours are derived from item through CustomActUtils and replace the defaults for
        // every later bind.
        btnColor = CustomActUtils.getCustomBtnColor(item);
        btnFontColor = CustomActUtils.getCustomBtnFontColor(item);
        // Redraws all rows so those already on screen take the new colours.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean item) {
        // The label is worked out per row from the item's status.
        CustomActUtils.bindGoods(helper, getContext(), item.getGoods_thumb(), item.getGoods_name(), item.getShop_price(), CustomActUtils.getGoodsStatusText(item.getStatus()), btnColor, btnFontColor);
    }

    @Override
    public void onCountDownFinish() {
        notifyDataSetChanged();
    }
}
