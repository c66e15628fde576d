/*
 * Binds meeting items: title, address, time, and a cover image whose top corners are rounded. A
 * status label is tinted by status code and shows the status text. The statusVisible flag shows or
 * hides that label on every row.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class IndexMeetingDataAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    /**
     * The flag is shared by all rows and read on each bind, so a change shows once the rows are
     * bound again.
     */
    public boolean statusVisible=true;

    public IndexMeetingDataAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_indexe_meeting_data, data);

    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        TextView tvStatus=helper.getView(IdRes.tv_status);
        helper.setText(IdRes.tv_title,item.getTitle());
        helper.setText(IdRes.tv_place,item.getAddress());
        helper.setText(IdRes.tv_time,item.getAdd_time());


        // Rounds only the top corners, with a radius of 10dp and a margin of 0.
        RequestOptions optionsRounder=new RequestOptions()
                .skipMemoryCache(false)
                .transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.TOP)));
        // An image load failure is printed and does not stop the status binding below.
        try{
            ImageView imageView=helper.getView(IdRes.iv_image);
            Glide.with(getContext()).asBitmap()
                    .load(item.getCover_picture())
                    .apply(optionsRounder)
                    .into(imageView);
        }   catch (Exception e){
            e.printStackTrace();
        }

        // Status must not be null, because a switch on a null String throws NullPointerException.
        // "1" and "2" get the same tint and "3" gets a second one; "4", "5" and any other value
        // end with the grey tint.
        switch (item.getStatus()){
            case "1":
                // mutate() makes this view's background drawable its own, so the tint does not
                // spread to other views that share the same drawable state.
                tvStatus.getBackground().mutate().setTint(Color.parseColor("#3BF36C"));
                break;
            case "2":
                tvStatus.getBackground().mutate().setTint(Color.parseColor("#3BF36C"));
                break;
            case "3":
                tvStatus.getBackground().mutate().setTint(Color.parseColor("#FFC400"));
                break;
            case "4":
                tvStatus.getBackground().mutate().setTint(Color.parseColor("#FFBBBBBB"));
            case "5":
                tvStatus.getBackground().mutate().setTint(Color.parseColor("#FFBBBBBB"));
            default:
                tvStatus.getBackground().mutate().setTint(Color.parseColor("#FFBBBBBB"));
        }
        tvStatus.setText(item.getStatus_text());
        // The visibility is set both ways on each bind, so recycled rows follow the current flag.
        if(statusVisible){
            tvStatus.setVisibility(View.VISIBLE);
        }else{
            tvStatus.setVisibility(View.GONE);
        }
    }

}
