/*
 * Binds menu entries to icon cells and loads each icon URL through GlideEngine. When a dimension
 * ratio has been set, each bind also rewrites the image's ratio constraint inside the cell's
 * ConstraintLayout. The field is read on every bind, so set it before the rows bind; rows that are
 * already bound keep the old ratio until they bind again.
 */
package com.evdania.ddshop.view.adapter.home;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class TopTopRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder>{

    /**
     * Ratio string in ConstraintLayout form, e.g. "1:1" or "16:9"; null or empty leaves the
     * layout's own ratio in place.
     */
    public String dimensionRatio;

    public TopTopRvAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_toptop,
                data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {

        RoundImageView rivImage = helper.getView(IdRes.imageView);
        GlideEngine.loadUrlImage(getContext(),item.getIcon(),rivImage);

        if(!TextUtils.isEmpty(dimensionRatio)){
            ConstraintLayout layoutRoot = helper.getView(IdRes.cl_content);
            // Cloning the current constraints and applying them back changes only the image's
            // ratio and keeps the rest of the cell layout as it is.
            ConstraintSet set = new ConstraintSet();
            set.clone(layoutRoot);
            set.setDimensionRatio(
                    IdRes.imageView,
                    dimensionRatio);
            set.applyTo(layoutRoot);
        }

    }

    public void setDimensionRatio(String dimensionRatio) {
        this.dimensionRatio = dimensionRatio;
    }
}
