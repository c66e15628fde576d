/*
 * Binds flash-sale child goods from HomePageBean.MenuBean: a thumbnail through GlideEngine, a
 * price through CommonUtils.formatAmount, and a progress bar of sold quantity against the limit
 * total. It also shows a "已售" label followed by the rate string. A sell-out badge is shown only
 * when the rate is exactly "100%" and is removed from layout otherwise.
 */
package com.evdania.ddshop.view.adapter.home;

import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.IdRes;

/*
 首页数据限购活动子商品数据
 */
public class PublicFlashSaleGoodsAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public PublicFlashSaleGoodsAdapter(List<HomePageBean.MenuBean> menu) {
        super(LayoutRes.public_rv_flash_sale_child_layout, menu);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean menuBean) {
        RoundImageView rv_goods_image = helper.getView(IdRes.rv_goods_image);
        GlideEngine.loadGoodsImage(getContext(), menuBean.getGoods_thumb(), rv_goods_image);
        // formatAmount receives 16,16,13,13 in big size mode and 13,13,10,10 otherwise; what each
        // number controls is defined inside formatAmount.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_goods_price), menuBean.getGoods_price(), 16, 16, 13, 13);
        } else {
            CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_goods_price), menuBean.getGoods_price(), 13, 13, 10, 10);
        }
        ProgressBar progress_day = helper.getView(IdRes.progress_day);
        // The int casts drop any fractional part. With a limit of 50 and 20 sold, the bar is 40%
        // full; ProgressBar clamps progress to its max.
        progress_day.setMax((int) menuBean.getLimit_total());
        progress_day.setProgress((int) menuBean.getSold_quantity());
        // TextUtils.isEmpty treats null as empty, so a missing rate shows just "已售".
        helper.setText(IdRes.tv_sale_progress, "已售" + (TextUtils.isEmpty(menuBean.getRate()) ? "" : menuBean.getRate()));
        if ("100%".equals(menuBean.getRate()) || "100%".equals(menuBean.getRate())) {
            // setGone in the other branch both hides the badge and frees its space, so the row
            // never keeps a previous item's badge.
            helper.setVisible(IdRes.stv_sell_out, true);
        } else {
            helper.setGone(IdRes.stv_sell_out, true);
        }
    }
}
