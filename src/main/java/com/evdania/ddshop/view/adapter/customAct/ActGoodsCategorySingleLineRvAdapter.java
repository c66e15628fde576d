/*
 * Binds each goods item with a fixed 立即购买 button whose colours start at the defaults below and are
 * replaced by setCategoryConfig; a finished countdown redraws every row.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.util.CustomActUtils;

import java.util.List;

/**
 * The goods of the selected category of a category block, one a row.
 */
public class ActGoodsCategorySingleLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    /**
     * Hex colour strings read on every bind until setCategoryConfig replaces them.
     */
    private String btnColor = "#FF5000";
    private String btnFontColor = "#FFFFFF";

    public ActGoodsCategorySingleLineRvAdapter(List<CustomActGoodsBean> data, int itemType, Context context) {
        super(R.layout.item_custom_act_goods, data, context);
    }

    public void setCategoryConfig(String actLogo, String btnColor, String btnFontColor, String styleKey, CustomActInfoBean item) {
        this.btnColor = btnColor;
        this.btnFontColor = btnFontColor;
        // Redraws every row because the colours apply to all of them.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean item) {
        CustomActUtils.bindGoods(helper, getContext(), item.getGoods_thumb(), item.getGoods_name(), item.getShop_price(), "立即购买", btnColor, btnFontColor);
    }

    @Override
    public void onCountDownFinish() {
        notifyDataSetChanged();
    }
}
