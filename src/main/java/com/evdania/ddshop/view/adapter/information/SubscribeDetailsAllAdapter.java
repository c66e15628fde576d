/*
 * Renders a subscription's content as mixed rows: video cards for type 2, article rows for type 1,
 * and zero-size rows for types 3 and Integer.MAX_VALUE. A video card joins the shared subscription
 * header, its image and name, with the item's own time, title, poster and like and collect icons.
 * The payload overload lets callers refresh only a video row's like and collect icons by notifying
 * with "notifyLike_collection" instead of rebinding the whole card.
 */
package com.evdania.ddshop.view.adapter.information;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.ColorTextBuilder;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class SubscribeDetailsAllAdapter extends BaseMultiItemQuickAdapter<SubscribeContentData, BaseViewHolder> {


    //用于三大部分中的视频部分
    public SubscribeDetailsBaseBean subscribeInfo;

    /**
     * Types 3 and Integer.MAX_VALUE share the empty header layout and are shrunk to zero size in
     * convert. subscribeInfo must be non-null before any type-2 row binds, because convert reads
     * its image and name.
     */
    public SubscribeDetailsAllAdapter(List<SubscribeContentData> data,SubscribeDetailsBaseBean subscribeInfo) {
        super(data);
        addItemType(2, LayoutRes.item_subscribe_video_style1);
        addItemType(1, LayoutRes.item_subscribe_article_style);
        addItemType(3, LayoutRes.rv_empty_header_view);
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        this.subscribeInfo = subscribeInfo;
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeContentData item) {
        // Branching uses the holder's view type, which the multi-item adapter takes from each
        // item's item type.
        int type = helper.getItemViewType();
        if (2 == type){

            // 视频部分
            GlideEngine.loadUrlImage(getContext(),subscribeInfo.getImage(),(ImageView)helper.getView(IdRes.iv_user_header));
            helper.setText(IdRes.tv_subscribe_name,subscribeInfo.getName());
            helper.setText(IdRes.tv_create_name,item.getCreated_at());
            helper.setText(IdRes.tv_video_name,item.getTitle());

            //加载视频封面
            GlideEngine.loadUrlImage(getContext(),item.getPoster(),(ImageView)helper.getView(IdRes.iv_video_poster));


            // Both icons are set in both branches, so a recycled video card shows this item's like
            // and collect state and not an earlier one.
            if(item.isIs_like()){
                helper.setImageResource(
                        IdRes.iv_icon_dianzan,
                        ArrowIconResIds.common_icon_dianzan);
            }else{
                helper.setImageResource(
                        IdRes.iv_icon_dianzan,
                        ArrowIconResIds.common_icon_undianzan);
            }

            if(item.isIs_collect()){
                helper.setImageResource(
                        IdRes.iv_icon_collection,
                        ArrowIconResIds.common_icon_collecton);
            }else{
                helper.setImageResource(IdRes.iv_icon_collection,
                        ArrowIconResIds.common_icon_uncollection);
            }

        }else if(1 == type){
            // 文章部分

            type:{
                helper.setText(IdRes.tv_news_title,item.getTitle());

                // The counts are joined as-is, e.g. click_count 12 gives "12阅读" and like_num 3
                // gives "3点赞".
                helper.setText(IdRes.tv_new_browse_numbers,item.getClick_count()+"阅读");
                helper.setText(IdRes.tv_new_likes_numbers,item.getLike_num()+"点赞");
                helper.setText(IdRes.tv_news_time,item.getCreated_at());
                // The news-type tag is hidden on every article row in this list.
                helper.setGone(IdRes.sl_news_type,true);


                // The poster load passes the square no-picture drawable as the placeholder.
                GlideEngine.loadImageWithPlaceHolder(
                        getContext(),
                        item.getPoster(),
                        (ImageView)helper.getView(IdRes.iv_news_image),
                        DrawableRes.app_nopic_square);
                // Pinned items overwrite the plain title set above with "[置顶]" in "#ff1d1d"
                // followed by the title. A null or empty title leaves only the prefix, e.g. title
                // "News" gives "[置顶]News".
                if (item.isIs_top()) {
                    String indexStr = "[置顶]";
                    String title = TextUtils.isEmpty(item.getTitle())?"":item.getTitle();
                    ColorTextBuilder builder = new ColorTextBuilder();
                    CharSequence s =
                            builder.appendColored(indexStr,
                                            Color.parseColor("#ff1d1d"))
                                    .append(title)
                                    .build();
                    helper.setText(IdRes.tv_news_title,s);
                }

            }

        }else{
            // Every type other than 1 and 2 ends here and is collapsed with setLayoutParamsZero so
            // that it takes no space.
            PublicPageUtils.setLayoutParamsZero(helper);
        }

    }

    /**
     * Partial-rebind path. A null or empty payload list returns right after the base call, leaving
     * the row as it is.
     */
    @Override
    public void convert(BaseViewHolder helper, SubscribeContentData item, List<?> payloads) {
        super.convert(helper, item, payloads);

        if (payloads == null || payloads.size() <= 0) return ;

        // Only the first payload is read, through its toString; any value other than
        // "notifyLike_collection" leaves the row unchanged.
        String payload = payloads.get(0).toString();

        if ("notifyLike_collection".equals(payload)) {
            int type = helper.getItemViewType();
            // Only video cards have like and collect icons, so other types ignore this payload.
            if (2 == type) {
                if(item.isIs_like()){
                    helper.setImageResource(
                            IdRes.iv_icon_dianzan,
                            ArrowIconResIds.common_icon_dianzan);
                }else{
                    helper.setImageResource(
                            IdRes.iv_icon_dianzan,
                            ArrowIconResIds.common_icon_undianzan);
                }

                if(item.isIs_collect()){
                    helper.setImageResource(
                            IdRes.iv_icon_collection,
                            ArrowIconResIds.common_icon_collecton);
                }else{
                    helper.setImageResource(
                            IdRes.iv_icon_collection,
                            ArrowIconResIds.common_icon_uncollection);
                }

            }
        }
    }
}
