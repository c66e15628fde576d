/*
 * Renders a subscription log list in which time-heading rows of type Integer.MIN_VALUE separate
 * article and video entries, types 1 and 2, which share one layout; Integer.MAX_VALUE rows and any
 * other type collapse to zero size. Entry rows show the poster or a local no-picture image, the
 * title and the subscribe name. When showTypeLabel is false, each entry title also gets a gradient
 * tag built with TextTagHelper and chosen by the item's type string, and an empty title is filled
 * with transparent placeholder text.
 */
package com.evdania.ddshop.view.adapter.information;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.config.Type;

import java.util.List;

import unnamed.ColorRes2;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.TextTagConfig;
import unnamed.TextTagHelper;

public class SubscribeLogsAllAdapter extends BaseMultiItemQuickAdapter<SubscribeLogsBean, BaseViewHolder> {

    /**
     * Types 1 and 2 share the article layout and differ only in the tag text and colors chosen
     * from item.getType().
     */
    public SubscribeLogsAllAdapter(List<SubscribeLogsBean> data,boolean showTypeLabel) {
        super(data);
        addItemType(Integer.MIN_VALUE, LayoutRes.item_subscribe_all_logs_time);
        addItemType(1, LayoutRes.item_subscribe_all_log_article);
        addItemType(2, LayoutRes.item_subscribe_all_log_article);
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        this.showTypeLabel = showTypeLabel;
    }

    /**
     * The false initializer runs before the constructor body, so the constructor argument always
     * sets the final value. When true, the type tag and the empty-title placeholder are skipped.
     */
    public boolean showTypeLabel = false;

    @Override
    public void convert(BaseViewHolder helper, final SubscribeLogsBean item) {

        final int type = helper.getItemViewType();
        Log.d("TAG", "convert: " + item.getTitle());
        // Time-heading rows reuse the title field as their time text and hide the bottom line.
        if(Integer.MIN_VALUE ==  type){
            // 时间
            helper.setText(IdRes.tv_time,item.getTitle());
            helper.setGone(IdRes.view_video_bottom_line,true);

        }else if(1 ==  type || 2 ==  type){
            // 文章和视频条目

            Context context = getContext();
            // A null or empty poster loads the local no-picture drawable instead of a URL.
            if(!TextUtils.isEmpty(item.getPoster())){
                GlideEngine.loadUrlImage(context,
                        item.getPoster(),
                        (ImageView)helper.getView(IdRes.iv_news_image));
            }else {
                GlideEngine.loadImage(context, DrawableRes.app_nopic_square,
                        (ImageView)helper.getView(IdRes.iv_news_image));
            }

            //文章、视频标题
            helper.setText(IdRes.title_tv,item.getTitle());
            // The color is reset on every bind because the placeholder branch below may have made
            // it transparent on a recycled row.
            helper.setTextColor(IdRes.title_tv, Color.parseColor("#333333"));

            // 订阅名称
            helper.setText(IdRes.t_subscribe_name,item.getSubscribe());
            if(!showTypeLabel){
                if(TextUtils.isEmpty(item.getTitle())){
                    // 填充透明空白数据，占位符
                    helper.setText(IdRes.title_tv,"无数据");
                    helper.setTextColor(IdRes.title_tv, getContext().getColor(ColorRes2.transparent));
                }

                TextTagConfig option = new TextTagConfig(Type.TEXT);

                // Type "1" gives "文章"; any other value, null included, gives "视频". The same check
                // picks the gradient colors below.
                option.setText(("1".equals(item.getType()) ? "文章" : "视频"));

                final int RECT_ANGLE_CORNER_VALUE = 10;
                // The tag text size is 10dp converted to pixels.
                option.setTextSize((float) ScreenUtil.dip2px(RECT_ANGLE_CORNER_VALUE));

                // value is reused for each dp measure, each converted with dip2px: radius 3, left
                // and right padding 5, right margin 2, top and bottom padding 1.
                float value = 3;
                option.setRadius((float) ScreenUtil.dip2px(value));

                value = 5;
                option.setLeftPadding(ScreenUtil.dip2px(value));

                value = 5;
                option.setRightPadding(ScreenUtil.dip2px(value));

                value = 2;
                option.setMarginRight(ScreenUtil.dip2px(value));

                value = 1;
                option.setTopPadding(ScreenUtil.dip2px(value));

                value = 1;
                option.setBottomPadding(ScreenUtil.dip2px(value));

                // Gradient start and end colors for the tag: one pair for type "1" and another for
                // every other type.
                if("1".equals(item.getType())){
                    option.setStartColor(Color.parseColor("#FF8400"));
                    option.setEndColor(Color.parseColor("#FFB341"));

                }else{
                    option.setStartColor(Color.parseColor("#027CFF"));
                    option.setEndColor(Color.parseColor("#55ADFF"));

                }

                // This runs after the title text has been set, so the tag is applied to this row's
                // final title.
                TextTagHelper.addTag(helper.getViewOrNull(IdRes.title_tv),option);

            }

        }else{
            //空布局
            PublicPageUtils.setLayoutParamsZero(helper);
        }


    }


}
