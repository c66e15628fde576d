/*
 * Binds each goods item with a button labelled by that item's status, in colours that start at the
 * defaults and are replaced by setGoodsConfig. A finished countdown redraws all rows, and
 * requestReminder posts a reminder request for one seckill id and toasts the reply.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CustomActUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

/**
 * The goods of an activity block, two a row, each with its status.
 */
public class ActGoodsDoubleLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    /**
     * Hex colour strings read on every bind; they change only through setGoodsConfig.
     */
    private String btnColor = "#FF5000";
    private String btnFontColor = "#FFFFFF";

    public ActGoodsDoubleLineRvAdapter(List<CustomActGoodsBean> data, int itemType, Context context) {
        super(R.layout.item_custom_act_goods, data, context);
    }

    public void setGoodsConfig(String actLogo, String btnColor, String btnFontColor, String styleKey, CustomActInfoBean item) {
        this.btnColor = btnColor;
        this.btnFontColor = btnFontColor;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean item) {
        // The label is computed per row from item.getStatus through
        // CustomActUtils.getGoodsStatusText, so rows with different statuses show different
        // labels.
        CustomActUtils.bindGoods(helper, getContext(), item.getGoods_thumb(), item.getGoods_name(), item.getShop_price(), CustomActUtils.getGoodsStatusText(item.getStatus()), btnColor, btnFontColor);
    }

    @Override
    public void onCountDownFinish() {
        notifyDataSetChanged();
    }

    /**
     * Asks to be reminded when the pre-sale of seckillId starts.
     */
    public void requestReminder(String seckillId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre_sale/remind", getContext(), params, new DialogCallback<ResponseBean<String>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                // The server's data string is the toast text, so its wording comes from the reply.
                ToastUtils.show(response.body().getData());
            }
        });
    }
}
