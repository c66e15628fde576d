package com.evdania.ddshop;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

import unnamed.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {

  public abstract static class LayoutLookup {
    /**
     * The capacity is only a sizing hint for the table. The map still grows past it and holds only
     * the entries put by putLayouts.
     */
    public static final HashMap layoutIds = new HashMap<>(539);

    // Maps layout tags to their layout resource ids.
    public static void putLayouts() {
      HashMap bs = layoutIds;
      // Keys must match the tag on a layout's root view exactly, including the "layout/" prefix
      // and the "_0" suffix. A key that differs by one character makes the lookup return null.
      bs.put("layout/rv_item_zixun_chart_0", LayoutRes.rv_item_zixun_chart);
      bs.put("layout/rv_limit_address_0", LayoutRes.rv_limit_address);
      bs.put("layout/rv_message_chat_list_0", LayoutRes.rv_message_chat_list);
      bs.put("layout/rv_message_list_0", LayoutRes.rv_message_list);
      bs.put("layout/rv_mine_menu_child_0", LayoutRes.rv_mine_menu_child);
      bs.put("layout/rv_my_assets_0", LayoutRes.rv_my_assets);
      bs.put("layout/rv_pop_city_0", LayoutRes.rv_pop_city);
      bs.put("layout/rv_public_mine_menu_recommend_layout_0", LayoutRes.rv_public_mine_menu_recommend_layout);
      bs.put("layout/rv_public_mine_recommend_list_layout_0", LayoutRes.rv_public_mine_recommend_list_layout);
      bs.put("layout/rv_shopping_car_item_0", LayoutRes.rv_shopping_car_item);
      bs.put("layout/rv_store_address_0", LayoutRes.rv_store_address);
      bs.put("layout/search_activity_0", LayoutRes.search_activity);
      bs.put("layout/search_filter_date_item_0", LayoutRes.search_filter_date_item);
      bs.put("layout/search_inquiry_activity_0", LayoutRes.search_inquiry_activity);
      bs.put("layout/search_other_attr_item_0", LayoutRes.search_other_attr_item);
      bs.put("layout/search_other_platfrom_goods_item_0", LayoutRes.search_other_platfrom_goods_item);
      bs.put("layout/search_other_platfrom_list_goods_item_0", LayoutRes.search_other_platfrom_list_goods_item);
      bs.put("layout/skeleton_activity_auction_0", LayoutRes.skeleton_activity_auction);
      bs.put("layout/skeleton_activity_bidding_details_good_0", LayoutRes.skeleton_activity_bidding_details_good);
      bs.put("layout/skeleton_activity_good_0", LayoutRes.skeleton_activity_good);
      bs.put("layout/skeleton_activity_good_details_0", LayoutRes.skeleton_activity_good_details);
      bs.put("layout/skeleton_activity_integralshop_good_0", LayoutRes.skeleton_activity_integralshop_good);
      bs.put("layout/skeleton_activity_jicai_success_0", LayoutRes.skeleton_activity_jicai_success);
      bs.put("layout/skeleton_activity_live_notice_0", LayoutRes.skeleton_activity_live_notice);
      bs.put("layout/skeleton_activity_main_jicai_0", LayoutRes.skeleton_activity_main_jicai);
      bs.put("layout/skeleton_activity_my_order_0", LayoutRes.skeleton_activity_my_order);
      bs.put("layout/skeleton_activity_order_details_0", LayoutRes.skeleton_activity_order_details);
      bs.put("layout/skeleton_activity_order_logistics_0", LayoutRes.skeleton_activity_order_logistics);
      bs.put("layout/skeleton_activity_pay_success_0", LayoutRes.skeleton_activity_pay_success);
      bs.put("layout/skeleton_activity_submit_order_0", LayoutRes.skeleton_activity_submit_order);
      bs.put("layout/skeleton_activity_try_goods_0", LayoutRes.skeleton_activity_try_goods);
      bs.put("layout/skeleton_fragment_category_0", LayoutRes.skeleton_fragment_category);
      bs.put("layout/skeleton_fragment_homepage_0", LayoutRes.skeleton_fragment_homepage);
      bs.put("layout/skeleton_fragment_message_0", LayoutRes.skeleton_fragment_message);
      bs.put("layout/skeleton_fragment_mine_0", LayoutRes.skeleton_fragment_mine);
      bs.put("layout/skeleton_fragment_public_common_0", LayoutRes.skeleton_fragment_public_common);
      bs.put("layout/skeleton_fragment_public_index_0", LayoutRes.skeleton_fragment_public_index);
      bs.put("layout/skeleton_fragment_shop_car_0", LayoutRes.skeleton_fragment_shop_car);
      bs.put("layout/skeleton_item_store_street_0", LayoutRes.skeleton_item_store_street);
    }
  }

  public abstract static class BrIdLookup {
    /**
     * This is sized for the single entry below, and SparseArray grows if more ids are added.
     */
    public static final SparseArray sKeys = new SparseArray<>(1);

    static {
      // Id 0 is kept for "_all", the data binding name that stands for every bindable property at
      // once.
      sKeys.put(0, "_all");
    }
  }

}
