/*
 * Loads each menu item's icon into a card and fixes the card's shape with a ConstraintLayout
 * ratio. The ratio comes from the width and height fields, which every row shares.
 */
package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * Describe:首页图片广告小模板类型
 */
public class ImageAdRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    /**
     * The default ratio is 350 wide to 190 high; setRatio changes it for every row bound
     * afterwards.
     */
    public int height=190;
    public int width=350;

    public ImageAdRvAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_public_iamge_ad_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        ImageView imageView=helper.getView(IdRes.imageView);
        String iamgeUrl=item.getIcon();
        GlideEngine.loadUrlImage(getContext(),iamgeUrl,imageView);
        ConstraintLayout constraintLayout = helper.getView(IdRes.cl_content);
        // The constraints are cloned from the live layout, changed, and then applied back, so the
        // other constraints stay as they are.
        ConstraintSet cs1 = new ConstraintSet();
        cs1.clone(constraintLayout);
        // With the defaults this builds "h,350:190". The card's height is then worked out from its
        // width, so a card 700px wide becomes 380px high.
        StringBuffer sb=new StringBuffer("h,");
        sb.append(width+":");
        sb.append(""+height);
        cs1.setDimensionRatio(IdRes.cardview,sb.toString());
        cs1.applyTo(constraintLayout);

    }
    /**
     * The arguments come in the order height, then width.
     */
    public void setRatio(int height,int width){
        this.height=height;
        this.width=width;
    }
}
