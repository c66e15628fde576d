/*
 * Adds nothing to the one-a-row adapter's binding: setGridConfig passes its arguments to
 * setListConfig unchanged and in the same order, so both set the same button colours.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;

import java.util.List;

/**
 * The goods of an activity block, two a row: the one-a-row rows in a grid.
 */
public class ActGoodsDoubleLine2RvAdapter extends ActGoodsSingleLine2RvAdapter {

    public ActGoodsDoubleLine2RvAdapter(List<CustomActivityInfoData> data, int itemType, Context context) {
        super(data, itemType, context);
    }

    public void setGridConfig(int currentTime, CustomActStyleParamsBean styleParams, String btnColor, String btnFontColor, String actLogo, String styleKey, CustomActInfoBean item) {
        setListConfig(currentTime, styleParams, btnColor, btnFontColor, actLogo, styleKey, item);
    }
}
