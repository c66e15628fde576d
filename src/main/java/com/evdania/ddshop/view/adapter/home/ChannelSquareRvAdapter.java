/*
 * Binds each channel-square menu row in one of three ways chosen by the item's type string. Type
 * "3" shows up to two clickable custom images, type "1" fills a ViewFlipper with paired
 * rise-and-fall product pages, and any other type fills the same flipper with price-index pages. A
 * row whose data list for its type is null or empty is passed to
 * PublicPageUtils.setLayoutParamsZero instead. Clicks go through the public clickListener, which
 * is read at click time, so a listener set after binding still receives the events.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ChannelSquareRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    public ChannelSquareRvAdapter(List<HomePageBean.MenuBean> list){
        super(LayoutRes.public_ad_channel_square_layout,list);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        // A holder that was collapsed for an empty row gets its size back before this row is
        // bound.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The position comes from the item's place in the adapter data, not from the holder. The
        // first two rows hide the top divider, and every later row shows it.
        int itemPosition = getItemPosition(item);
        if(itemPosition ==0||itemPosition == 1){
            helper.setGone(IdRes.top_divider_line,true);
        }else{
            helper.setVisible(IdRes.top_divider_line,true);
        }
        // A null type falls to the last branch, so it is treated as a price row.
        if("3".equals(item.getType())){
            helper.setGone(IdRes.viewfilpper,true);
            helper.setVisible(IdRes.custom_channel_square_image,true);
            if(!TextUtils.isEmpty(item.getSubtitle())){
                helper.setVisible(IdRes.tv_subtitle,true);
                helper.setText(IdRes.tv_subtitle,item.getSubtitle());

                // An unparsable colour string makes Color.parseColor throw. The catch then applies
                // a fixed fallback colour, so the subtitle still shows in colour instead of the
                // bind failing.
                try{
                    if(!TextUtils.isEmpty(item.getSubtitle_font_color())){
                        helper.setTextColor(IdRes.tv_subtitle, Color.parseColor(item.getSubtitle_font_color()));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    helper.setTextColor(IdRes.tv_subtitle, Color.parseColor("#F71111"));
                }
            }else{
                helper.setVisible(IdRes.tv_subtitle,false);
            }

            // When the first custom entry is null, neither image is loaded and no click listeners
            // are set, but the row keeps its size.
            if(item.getCustom_data()!=null&&item.getCustom_data().size()>0){
                if(item.getCustom_data().get(0)!=null){
                    GlideEngine.loadImage(getContext(),item.getCustom_data().get(0).getImage(), (ImageView) helper.getView(IdRes.iv_square_image1),10);
                    // Clicks on the first image read the entry's URL at click time, and nothing is
                    // dispatched while no listener is set.
                    helper.getView(IdRes.iv_square_image1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(getClickListener(ChannelSquareRvAdapter.this) != null){
                                getClickListener(ChannelSquareRvAdapter.this).dispatch(2,item.getCustom_data().get(0).getUrl());
                            }
                        }
                    });

                    // The second image is optional. With one custom entry, get(1) throws
                    // IndexOutOfBoundsException, and the catch hides the second image. With two
                    // entries where the second is null, no branch runs, so the image keeps
                    // whatever visibility it had before.
                    try{
                        if(item.getCustom_data().get(1)!=null){
                            GlideEngine.loadImage(getContext(),item.getCustom_data().get(1).getImage(), (ImageView) helper.getView(IdRes.iv_square_image2),10);
                            helper.setVisible(IdRes.iv_square_image2,true);
                            helper.getView(IdRes.iv_square_image2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(getClickListener(ChannelSquareRvAdapter.this) != null){
                                        getClickListener(ChannelSquareRvAdapter.this).dispatch(2,item.getCustom_data().get(1).getUrl());
                                    }
                                }
                            });
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        helper.setGone(IdRes.iv_square_image2,true);
                    }

                }
            }else{
                // A type "3" row with no custom data is handed to the zero-size helper. The reset
                // at the top of convert restores its size on the next bind.
                PublicPageUtils.setLayoutParamsZero(helper);
            }
        }else if("1".equals(item.getType())){
            if(item.getUp_down_data()!=null&&item.getUp_down_data().size()>0){
                setUpDownFlipper(helper,item);
                helper.setVisible(IdRes.viewfilpper,true);
                helper.setGone(IdRes.custom_channel_square_image,true);
            }else{
                PublicPageUtils.setLayoutParamsZero(helper);
            }
        }else{
            if(item.getPrice_data()!=null&&item.getPrice_data().size()>0){
                setPriceFlipper(helper,item);
                helper.setVisible(IdRes.viewfilpper,true);
                helper.setGone(IdRes.custom_channel_square_image,true);
            }else{
                PublicPageUtils.setLayoutParamsZero(helper);
            }
        }
        // The title is applied on every path, including rows passed to the zero-size helper.
        PublicPageUtils.setChannelSquareTitle(getContext(),helper,item);
    }

    /**
     * Builds one flipper page per price entry, showing the product name and the index price.
     * Exactly one of three trend icons is shown, and the price text colour follows the result of
     * CommonUtils.compareDouble against zero.
     */
    public final void setPriceFlipper(BaseViewHolder helper, HomePageBean.MenuBean item) {
        ViewFlipper flipper = helper.getView(IdRes.viewfilpper);
        // Clearing the old pages first keeps a rebound holder from adding a second set of pages on
        // top of the previous ones.
        flipper.removeAllViews();
        for (ComponentItemBaseData.ChannelItemDataBean channelItemDataBean : item.getPrice_data()) {
            View flipperView = LayoutInflater.from(getContext()).inflate(LayoutRes.item_price_indexl_layout, null);
            TextView tvRightNumber1 = flipperView.findViewById(IdRes.tv_right_number1);
            TextView tvRightNumber2 = flipperView.findViewById(IdRes.tv_right_number2);
            tvRightNumber1.setText(channelItemDataBean.getProduce_name());
            tvRightNumber2.setText(channelItemDataBean.getIndex_price());
            ImageView black = flipperView.findViewById(IdRes.iv_square_image_black);
            ImageView red = flipperView.findViewById(IdRes.iv_square_image_red);
            ImageView green = flipperView.findViewById(IdRes.iv_square_image_green);
            // The dark text colour is the default, and it stays for the neutral case and for the
            // parse-failure case.
            tvRightNumber2.setTextColor(Color.parseColor("#333333"));


            try{
                // An empty change string is parsed as "0". A compare result of 2 shows the red
                // icon with red text, 1 shows the green icon with green text, and any other value
                // shows the black icon. A change that cannot be parsed as a double throws, and the
                // catch shows the black icon too.
                double compareResult = CommonUtils.compareDouble(0,Double.parseDouble(TextUtils.isEmpty(channelItemDataBean.getChange())?"0":channelItemDataBean.getChange()));
                if(2==compareResult){
                    red.setVisibility(View.VISIBLE);
                    green.setVisibility(View.GONE);
                    black.setVisibility(View.GONE);
                    tvRightNumber2.setTextColor(Color.parseColor("#f71111"));
                }else if(1==compareResult){
                    green.setVisibility(View.VISIBLE);
                    red.setVisibility(View.GONE);
                    black.setVisibility(View.GONE);
                    tvRightNumber2.setTextColor(Color.parseColor("#00B578"));
                }else{
                    red.setVisibility(View.GONE);
                    green.setVisibility(View.GONE);
                    black.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
                red.setVisibility(View.GONE);
                green.setVisibility(View.GONE);
                black.setVisibility(View.VISIBLE);
            }

            flipper.addView(flipperView);
        }
        // Clicks on any page dispatch the menu item's own URL, not a per-entry one.
        flipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getClickListener(ChannelSquareRvAdapter.this) != null){
                    getClickListener(ChannelSquareRvAdapter.this).dispatch(2,item.getUrl());
                }
            }
        });
        // Flipping starts only with two or more pages; a single page stays static.
        if(item.getPrice_data().size()>1){
            flipper.startFlipping();
        }
    }

    /**
     * Each element of up_down_data is a list whose first product fills the left half of a page and
     * whose optional second product fills the right half. PublicPageUtils.setProductItemData
     * receives the item's login and VIP flags along with each product.
     */
    public final void setUpDownFlipper(BaseViewHolder helper, HomePageBean.MenuBean item) {
        ViewFlipper flipper = helper.getView(IdRes.viewfilpper);
        flipper.removeAllViews();
        for (List<ComponentItemBaseData.ChannelItemDataBean> listItemDataBeans : item.getUp_down_data()) {
            // Null or empty inner lists add no page, although they still count toward the size
            // check that starts flipping.
            if(listItemDataBeans!=null&&listItemDataBeans.size()>0){
                View flipperView = LayoutInflater.from(getContext()).inflate(LayoutRes.item_goods_rise_and_fall_layout, null);
                flipperView.findViewById(IdRes.rl_good_left);
                TextView tvLeftGoodName = flipperView.findViewById(IdRes.tv_left_good_name);
                TextView tvLeftNumber1 = flipperView.findViewById(IdRes.tv_left_number1);
                TextView tvLeftNumber2 = flipperView.findViewById(IdRes.tv_left_number2);
                ImageView ivLeftstatusIcon = flipperView.findViewById(IdRes.iv_left_status_icon);
                View rightContainer = flipperView.findViewById(IdRes.rl_good_right);
                TextView tvRightGoodName = flipperView.findViewById(IdRes.tv_right_good_name);
                TextView tvRightNumber1 = flipperView.findViewById(IdRes.tv_right_number1);
                TextView tvRightNumber2 = flipperView.findViewById(IdRes.tv_right_number2);
                ImageView ivRightstatusIcon = flipperView.findViewById(IdRes.iv_right_status_icon);

                PublicPageUtils.setProductItemData(listItemDataBeans.get(0),item.isIs_login(),item.isIs_need_vip(),tvLeftGoodName,tvLeftNumber1,tvLeftNumber2,ivLeftstatusIcon);

                if(listItemDataBeans.size()>1&&listItemDataBeans.get(1)!=null){
                    PublicPageUtils.setProductItemData(listItemDataBeans.get(1),item.isIs_login(),item.isIs_need_vip(),tvRightGoodName,tvRightNumber1,tvRightNumber2,ivRightstatusIcon);
                    rightContainer.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE keeps the right half's space, so the left product keeps its width
                    // when a page has only one product.
                    rightContainer.setVisibility(View.INVISIBLE);
                }

                flipper.addView(flipperView);
            }
            // The listener is set on each loop pass. When the user is not logged in, a click posts
            // an empty string to the "outLogin" LiveEventBus channel and dispatches nothing.
            flipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!item.isIs_login()){
                        LiveEventBus.get("outLogin").post("");
                        return;
                    }
                    if(getClickListener(ChannelSquareRvAdapter.this) != null){
                        getClickListener(ChannelSquareRvAdapter.this).dispatch(2,item.getUrl());
                    }
                }
            });
        }
        // The flipping check counts all outer entries, including ones that produced no page.
        if(item.getUp_down_data().size()>1){
            flipper.startFlipping();
        }
    }

    /**
     * The listener is shared by every click handler built in convert and in both flipper setup
     * methods.
     */
    public PublicHomePageAdapter.ItemEventListener clickListener;

    public void setClickListener(PublicHomePageAdapter.ItemEventListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The static accessor returns the current field value, so each click handler sees the latest
     * listener assigned to the adapter.
     */
    public static PublicHomePageAdapter.ItemEventListener getClickListener(ChannelSquareRvAdapter adapter) {
        return adapter.clickListener;
    }
}
