/*
 * Binds items into the video-data row layout: it shows the name as the title and loads the file
 * URL as a bitmap whose top corners are rounded by 10dp.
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

import com.bumptech.glide.request.RequestOptions;
import unnamed.IdRes;
import unnamed.LayoutRes;
import com.bumptech.glide.load.MultiTransformation;

public class IndexCollegeExpertAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    public IndexCollegeExpertAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_index_video_data, data);

    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        helper.setText(IdRes.tv_title,item.getName());

        // The options are built again on each bind; RoundedCornersTransformation gets a radius of
        // 10dp converted to px, a margin of 0, and only the top corners.
        RequestOptions optionsRounder=new RequestOptions()
                .skipMemoryCache(false)
                .transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.TOP)));


        // Any exception from the image load is printed and swallowed, so the title is still bound.
        // Glide.with, for example, throws for a destroyed activity.
        try{
            ImageView imageView=helper.getView(IdRes.iv_image);
            Glide.with(getContext()).asBitmap()
                    .load(item.getFile_url())
                    .apply(optionsRounder)
                    .into(imageView);
        }   catch (Exception e){
            e.printStackTrace();
        }

    }
}
