/*
 * Binds each hot shop entry to one ranked row: the shop logo, the shop name and a two-colour heat
 * line. The item's place in the adapter data decides which of three rank icons, if any, appears
 * beside it.
 */
package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.ColorTextBuilder;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class HeatListRvShopAdapter extends BaseQuickAdapter<HomePageBean.MenuBean,BaseViewHolder> {
    public HeatListRvShopAdapter(List<HomePageBean.MenuBean> data){
        super(LayoutRes.rv_item_heatlist_shop,data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        // Logos go through the shop-logo loader, which differs from the goods loader used by
        // HeatListRvGoodsAdapter.
        GlideEngine.loadShopLogoImage(getContext(),item.getShop_logo(),(ImageView) helper.getView(IdRes.shop_icon_iv));
        helper.setText(IdRes.tv_shop_name,item.getShop_name());
        // The heat line joins a grey fixed label with the hot value in red, built in the same way
        // as the goods heat list.
        helper.setText(IdRes.tv_heat_value, new ColorTextBuilder()
                .append("热力值 ",0xff999999)
                .append(item.getHot_value(),0xffF71111)
                .build());
        // Only positions 0 to 2 get a rank icon; later positions have image_sort cleared.
        // getItemPosition searches the list on each test.
        if(getItemPosition(item)==0){
            helper.setImageResource(IdRes.image_sort,ArrowIconResIds.heat_list_icon_first);
        }else if(getItemPosition(item)==1){
            helper.setImageResource(IdRes.image_sort,ArrowIconResIds.heat_list_icon_second);
        }else if(getItemPosition(item)==2){
            helper.setImageResource(IdRes.image_sort,ArrowIconResIds.heat_list_icon_third);
        }else{
            // The image is cleared through the helper, so a reused holder does not keep an earlier
            // row's rank icon.
            helper.setImageDrawable(IdRes.image_sort,null);
        }
    }
}
