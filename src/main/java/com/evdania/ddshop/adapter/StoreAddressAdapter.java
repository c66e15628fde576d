/*
 * Lists a seller's stores with name, address and a coloured contact line, marking the store whose
 * id equals selectedStoreId with a tag after its name and a visible check icon. The selection is
 * only read while binding, so after setSelectedStoreId the rows must be refreshed to show the
 * change.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.RvStoreAddressBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.view.text.config.Type;

import unnamed.ColorTextBuilder;
import unnamed.LayoutRes;
import unnamed.TextStyleConfig;
import unnamed.TextStyleUtils;

public class StoreAddressAdapter extends BaseRvAdapter<GoodsOrderCheckoutDirectBean.SellerStoreBean> {

    /**
     * Null or empty means no store is marked.
     */
    public String selectedStoreId;

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_store_address;
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, ViewDataBinding binding, GoodsOrderCheckoutDirectBean.SellerStoreBean item) {
        RvStoreAddressBinding storeAddressBinding = (RvStoreAddressBinding) binding;
        storeAddressBinding.ttvStoreName.setText(item.getName());
        storeAddressBinding.tvStoreAddress.setText(item.getAddress());

        // The id comparison runs only for a non-empty selection; item.getId() must not be null
        // here, since equals is called on it.
        if (!TextUtils.isEmpty(selectedStoreId) && item.getId().equals(selectedStoreId)) {
            TextStyleConfig textStyleConfig = new TextStyleConfig(Type.TEXT);
            textStyleConfig.setText("当前选择");
            textStyleConfig.setTextSize(ScreenUtil.dip2px(9));
            textStyleConfig.e0(ScreenUtil.dip2px(2));
            textStyleConfig.Y(ScreenUtil.dip2px(4));
            textStyleConfig.g0(ScreenUtil.dip2px(4));
            textStyleConfig.b0(ScreenUtil.dip2px(2));
            textStyleConfig.a0(ScreenUtil.dip2px(8));
            textStyleConfig.p0(ScreenUtil.dip2px(1));
            textStyleConfig.P(ScreenUtil.dip2px(1));
            // Places the tag at the end of the name; for a six-character name the position is 6.
            textStyleConfig.setPosition(item.getName().length());
            textStyleConfig.setTextColor(Color.parseColor("#F64651"));
            textStyleConfig.R(Color.parseColor("#F71111"));
            TextStyleUtils.addTag(storeAddressBinding.ttvStoreName, textStyleConfig);
            storeAddressBinding.ivItemSelected.setVisibility(View.VISIBLE);
        } else {
            storeAddressBinding.ivItemSelected.setVisibility(View.INVISIBLE);
        }

        // Contact and phone each get their own colour, with one white-coloured character between
        // them, built into a single text.
        ColorTextBuilder colorTextBuilder = new ColorTextBuilder();
        colorTextBuilder.append(item.getContact(), Color.parseColor("#333333"))
                .append("占", Color.parseColor("#ffffff"))
                .append(item.getPhone(), Color.parseColor("#999999"));

        storeAddressBinding.tvStoreAddressContact.setText(colorTextBuilder.build());
    }

    public void setSelectedStoreId(String selectedStoreId) {
        this.selectedStoreId = selectedStoreId;
    }
}
