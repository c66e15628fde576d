/*
 * Binds each shop group of a checkout quote to a row with the shop name and a nested list of its
 * goods. The nested GoodsQuotationGoodsNextAdapter gets the editable flag and sourceTag from this
 * adapter. Clicking the shop name opens StoreActivity for that seller from the activity
 * MyApplication reports as on top.
 */
package com.evdania.ddshop.view.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class QuotationBuyGoodsAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX, BaseViewHolder> {

    /**
     * Both are read on each bind and copied into the nested adapter, so a change reaches rows
     * bound after it; sourceTag starts as an empty string.
     */
    public boolean isEditable;
    public String sourceTag;

    public QuotationBuyGoodsAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> list,boolean isEditable) {
        super(LayoutRes.item_quotation_goods_layout,list);
        this.isEditable = isEditable;
        sourceTag = "";
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX item) {
        helper.setText(IdRes.tv_shop_name,item.getShop_name());
        RecyclerView recyclerView =helper.getView(IdRes.recyclerView);
        // The nested list gets a layout manager and adapter only when the shop has at least one
        // goods item.
        if (item.getGoods().size() > 0){
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            GoodsQuotationGoodsNextAdapter quotationGoodsNextAdapter = new GoodsQuotationGoodsNextAdapter(item.getGoods(),isEditable);
            quotationGoodsNextAdapter.setSourceTag(sourceTag);
            recyclerView.setAdapter(quotationGoodsNextAdapter);
        }

        //统一使用栈顶 Activity 跳转到店铺页
        helper.getView(IdRes.tv_shop_name).setOnClickListener(v->
                MyApplication.getTopActivity().startActivity(new Intent(MyApplication.getTopActivity(), StoreActivity.class).putExtra("storeId",item.getSeller_id())));
    }
}
