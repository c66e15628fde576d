/*
 * Binds each goods item with one shared button label, the session status given to
 * setSessionConfig, so every row of a session shows the same label.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CustomActUtils;

import java.util.List;

/**
 * The goods of the selected session of a block, one a row; their button says the session's status.
 */
public class ActGoodsSingleLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    private String btnColor = "#FF5000";
    private String btnFontColor = "#FFFFFF";
    /**
     * Null until setSessionConfig runs, so rows bound before then get a null label.
     */
    private String statusTitle;

    public ActGoodsSingleLineRvAdapter(List<CustomActGoodsBean> data, Context context) {
        super(R.layout.item_custom_act_goods, data, context);
    }

    public void setSessionConfig(int currentTime, CustomActStyleParamsBean styleParams, String goodsStyle, String startTime, String endTime, String btnColor, String btnFontColor, String actLogo, String statusTitle, String styleKey) {
        this.btnColor = btnColor;
        this.btnFontColor = btnFontColor;
        // Set together with the colours and followed by a full redraw, so every row switches label
        // and colours at once.
        this.statusTitle = statusTitle;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean item) {
        CustomActUtils.bindGoods(helper, getContext(), item.getGoods_thumb(), item.getGoods_name(), item.getShop_price(), statusTitle, btnColor, btnFontColor);
    }

    @Override
    public void onCountDownFinish() {
        // Redraws all rows when a countdown ends; the label itself changes only when
        // setSessionConfig is called again.
        notifyDataSetChanged();
    }
}
