/*
 * Binds video items into the shared video-data layout: it shows the name and loads the poster as a
 * bitmap with rounded corners. The allCorners flag decides whether all four corners are rounded or
 * only the top two.
 */
package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import unnamed.IdRes;
import unnamed.LayoutRes;
import com.bumptech.glide.load.MultiTransformation;

public class IndexVideoDataAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    /**
     * Shared by every row; the default false rounds only the top corners.
     */
    public boolean allCorners=false;

    public IndexVideoDataAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_index_video_data, data);

    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        helper.setText(IdRes.tv_title,item.getName());

        BaseRequestOptions<?> optionsRounder =null;
        // Both branches use a radius of 10dp and a margin of 0 and differ only in corner type.
        if(allCorners) {
            optionsRounder=new RequestOptions()
                    .skipMemoryCache(false)
                    .transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.ALL)));

        }else{
            optionsRounder=new RequestOptions()
                    .skipMemoryCache(false)
                    .transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.TOP)));

        }

        // Load exceptions are printed and swallowed, so one row's failure does not stop the bind.
        try{
            ImageView imageView=helper.getView(IdRes.iv_image);
            Glide.with(getContext()).asBitmap()
                    .load(item.getPoster())
                    .apply(optionsRounder)
                    .into(imageView);
        }   catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their corners until they
     * are bound again.
     */
    public void setAllCorners(boolean allCorners) {
        this.allCorners = allCorners;
    }
}
