/*
 * Binds one AreaCodeBean to a list row by writing its code and area name into two text views
 * looked up by id. The only constructor is protected and passes 0 to the base adapter.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AreaCodeBean;

import unnamed.IdRes;

public class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, AreaCodeBean item) {

        TextView tvCode = helper.getView(IdRes.tv_code);
        TextView tvCountry = helper.getView(IdRes.tv_country);

        // A null or empty code or area is turned into an empty string before it is set, so each
        // row always ends up with some text, even for a missing field.
        tvCode.setText(TextUtils.isEmpty(item.getCode()) ? "":item.getCode());
        tvCountry.setText(TextUtils.isEmpty(item.getArea()) ? "" : item.getArea());

    }

    protected AreaCodeAdapter() {
        super(0);
    }
}
