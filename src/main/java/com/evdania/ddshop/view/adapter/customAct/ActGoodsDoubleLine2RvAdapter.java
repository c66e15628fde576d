package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CustomActUtils;

import java.util.List;

/**
 * The goods of an activity block, two a row.
 */
public class ActGoodsDoubleLine2RvAdapter extends BaseCountDownTimeAdapter<CustomActivityInfoData> {
    private String btnColor = "#FF5000";
    private String btnFontColor = "#FFFFFF";

    public ActGoodsDoubleLine2RvAdapter(List<CustomActivityInfoData> data, int itemType, Context context) {
        super(R.layout.item_custom_act_goods, data, context);
    }

    public void setGridConfig(int currentTime, CustomActStyleParamsBean styleParams, String btnColor, String btnFontColor, String actLogo, String styleKey, CustomActInfoBean item) {
        this.btnColor = btnColor;
        this.btnFontColor = btnFontColor;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActivityInfoData item) {
        CustomActUtils.bindGoods(helper, getContext(), item.getGoods_thumb(), item.getGoods_name(), item.getShop_price(), "立即购买", btnColor, btnFontColor);
    }

    @Override
    public void onCountDownFinish() {
        notifyDataSetChanged();
    }
}
