/*
 * Lists search attribute options in other_attrs_item_layout and marks the selected ones. Each row
 * shows the attribute name, and selection is read from the bean on every bind, so a change to the
 * bean's flag appears once that row is bound again.
 */
package com.evdania.ddshop.adapter.search;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.SearchGoodsOtherAttrBean;
import com.evdania.ddshop.databinding.OtherAttrsItemLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;

import unnamed.LayoutRes;

public class OtherAttrAdapter extends BaseRvAdapter<SearchGoodsOtherAttrBean> {
    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.other_attrs_item_layout;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding binding, SearchGoodsOtherAttrBean data) {
        OtherAttrsItemLayoutBinding otherAttrsItemLayoutBinding= (OtherAttrsItemLayoutBinding) binding;
        otherAttrsItemLayoutBinding.tvAttrName.setText(data.getName());
        // Selected rows use the main color for the name and a tinted check icon. Unselected rows
        // hide the icon with GONE and restore the fixed #FF3D3D3D text color, so a recycled row
        // does not keep the previous row's look.
        if(data.isSelected()){
            otherAttrsItemLayoutBinding.tvAttrName.setTextColor(CommonUtils.getMainColor());
            otherAttrsItemLayoutBinding.ivSelectedIcon.setVisibility(View.VISIBLE);
            otherAttrsItemLayoutBinding.ivSelectedIcon.setColorFilter(CommonUtils.getMainColor());
        }else{
            otherAttrsItemLayoutBinding.ivSelectedIcon.setVisibility(View.GONE);
            otherAttrsItemLayoutBinding.tvAttrName.setTextColor(Color.parseColor("#FF3D3D3D"));
        }
    }
}
