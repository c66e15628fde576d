package com.evdania.ddshop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.RvItemZixunChartBindingImpl;
import com.evdania.ddshop.databinding.RvLimitAddressBindingImpl;
import com.evdania.ddshop.databinding.RvMessageChatListBindingImpl;
import com.evdania.ddshop.databinding.RvMessageListBindingImpl;
import com.evdania.ddshop.databinding.RvMineMenuChildBindingImpl;
import com.evdania.ddshop.databinding.RvMyAssetsBindingImpl;
import com.evdania.ddshop.databinding.RvPopCityBindingImpl;
import com.evdania.ddshop.databinding.RvPublicMineMenuRecommendLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvPublicMineRecommendListLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvShoppingCarItemBindingImpl;
import com.evdania.ddshop.databinding.RvStoreAddressBindingImpl;
import com.evdania.ddshop.databinding.SearchActivityBindingImpl;
import com.evdania.ddshop.databinding.SearchFilterDateItemBindingImpl;
import com.evdania.ddshop.databinding.SearchInquiryActivityBindingImpl;
import com.evdania.ddshop.databinding.SearchOtherAttrItemBindingImpl;
import com.evdania.ddshop.databinding.SearchOtherPlatfromGoodsItemBindingImpl;
import com.evdania.ddshop.databinding.SearchOtherPlatfromListGoodsItemBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityAuctionBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityBiddingDetailsGoodBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityGoodBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityGoodDetailsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityIntegralshopGoodBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityJicaiSuccessBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityLiveNoticeBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityMainJicaiBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityMyOrderBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityOrderDetailsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityOrderLogisticsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityPaySuccessBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivitySubmitOrderBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityTryGoodsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentCategoryBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentHomepageBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentMessageBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentMineBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentPublicCommonBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentPublicIndexBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentShopCarBindingImpl;
import com.evdania.ddshop.databinding.SkeletonItemStoreStreetBindingImpl;

import java.util.ArrayList;
import java.util.List;
import unnamed.ErrorReporter;

/**
 * Maps layout ids to binding classes for this module's layouts. Ids it does not know are passed on
 * to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 501..539 after checking the view's layout tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case checks the id first, then the tag, and builds the binding only when both match.
    // Any id and tag pair therefore has one fixed result. For example, id 510 with tag
    // "layout/rv_shopping_car_item_0" yields RvShoppingCarItemBindingImpl, while id 510 with any
    // other tag goes to the reporter.
    switch (layoutId) {
      case 501:
        // The string literal is the receiver of equals, so a null tag simply fails the check and
        // takes the reporter path instead of throwing. Only the exact "layout/<name>_0" form
        // matches; any other suffix or prefix for the same layout is treated as invalid.
        if ("layout/rv_item_zixun_chart_0".equals(tag)) {
          return new RvItemZixunChartBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag that was actually received. If
        // the reporter returns rather than throws, execution continues to the null below. Callers
        // must therefore be ready for a null binding on a known id.
        ErrorReporter.reportInvalidTag("The tag for rv_item_zixun_chart is invalid. Received: ", tag);
        // Returning here keeps the case from falling through into the next layout's check.
        // Removing any of these returns would let a bad tag for one id be tested against the next
        // id's tag.
        return null;
      case 502:
        if ("layout/rv_limit_address_0".equals(tag)) {
          return new RvLimitAddressBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_limit_address is invalid. Received: ", tag);
        return null;
      case 503:
        if ("layout/rv_message_chat_list_0".equals(tag)) {
          return new RvMessageChatListBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_message_chat_list is invalid. Received: ", tag);
        return null;
      case 504:
        if ("layout/rv_message_list_0".equals(tag)) {
          return new RvMessageListBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_message_list is invalid. Received: ", tag);
        return null;
      case 505:
        if ("layout/rv_mine_menu_child_0".equals(tag)) {
          return new RvMineMenuChildBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_mine_menu_child is invalid. Received: ", tag);
        return null;
      case 506:
        if ("layout/rv_my_assets_0".equals(tag)) {
          return new RvMyAssetsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_my_assets is invalid. Received: ", tag);
        return null;
      case 507:
        if ("layout/rv_pop_city_0".equals(tag)) {
          return new RvPopCityBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_pop_city is invalid. Received: ", tag);
        return null;
      case 508:
        if ("layout/rv_public_mine_menu_recommend_layout_0".equals(tag)) {
          return new RvPublicMineMenuRecommendLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_public_mine_menu_recommend_layout is invalid. Received: ", tag);
        return null;
      case 509:
        if ("layout/rv_public_mine_recommend_list_layout_0".equals(tag)) {
          return new RvPublicMineRecommendListLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_public_mine_recommend_list_layout is invalid. Received: ", tag);
        return null;
      case 510:
        if ("layout/rv_shopping_car_item_0".equals(tag)) {
          return new RvShoppingCarItemBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_shopping_car_item is invalid. Received: ", tag);
        return null;
      case 511:
        if ("layout/rv_store_address_0".equals(tag)) {
          return new RvStoreAddressBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for rv_store_address is invalid. Received: ", tag);
        return null;
      case 512:
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for search_activity is invalid. Received: ", tag);
        return null;
      case 513:
        if ("layout/search_filter_date_item_0".equals(tag)) {
          return new SearchFilterDateItemBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for search_filter_date_item is invalid. Received: ", tag);
        return null;
      case 514:
        if ("layout/search_inquiry_activity_0".equals(tag)) {
          return new SearchInquiryActivityBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for search_inquiry_activity is invalid. Received: ", tag);
        return null;
      case 515:
        if ("layout/search_other_attr_item_0".equals(tag)) {
          return new SearchOtherAttrItemBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for search_other_attr_item is invalid. Received: ", tag);
        return null;
      case 516:
        if ("layout/search_other_platfrom_goods_item_0".equals(tag)) {
          return new SearchOtherPlatfromGoodsItemBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for search_other_platfrom_goods_item is invalid. Received: ", tag);
        return null;
      case 517:
        if ("layout/search_other_platfrom_list_goods_item_0".equals(tag)) {
          return new SearchOtherPlatfromListGoodsItemBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for search_other_platfrom_list_goods_item is invalid. Received: ", tag);
        return null;
      case 518:
        if ("layout/skeleton_activity_auction_0".equals(tag)) {
          return new SkeletonActivityAuctionBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_auction is invalid. Received: ", tag);
        return null;
      case 519:
        if ("layout/skeleton_activity_bidding_details_good_0".equals(tag)) {
          return new SkeletonActivityBiddingDetailsGoodBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_bidding_details_good is invalid. Received: ", tag);
        return null;
      case 520:
        if ("layout/skeleton_activity_good_0".equals(tag)) {
          return new SkeletonActivityGoodBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_good is invalid. Received: ", tag);
        return null;
      case 521:
        if ("layout/skeleton_activity_good_details_0".equals(tag)) {
          return new SkeletonActivityGoodDetailsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_good_details is invalid. Received: ", tag);
        return null;
      case 522:
        if ("layout/skeleton_activity_integralshop_good_0".equals(tag)) {
          return new SkeletonActivityIntegralshopGoodBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_integralshop_good is invalid. Received: ", tag);
        return null;
      case 523:
        if ("layout/skeleton_activity_jicai_success_0".equals(tag)) {
          return new SkeletonActivityJicaiSuccessBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_jicai_success is invalid. Received: ", tag);
        return null;
      case 524:
        if ("layout/skeleton_activity_live_notice_0".equals(tag)) {
          return new SkeletonActivityLiveNoticeBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_live_notice is invalid. Received: ", tag);
        return null;
      case 525:
        if ("layout/skeleton_activity_main_jicai_0".equals(tag)) {
          return new SkeletonActivityMainJicaiBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_main_jicai is invalid. Received: ", tag);
        return null;
      case 526:
        if ("layout/skeleton_activity_my_order_0".equals(tag)) {
          return new SkeletonActivityMyOrderBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_my_order is invalid. Received: ", tag);
        return null;
      case 527:
        if ("layout/skeleton_activity_order_details_0".equals(tag)) {
          return new SkeletonActivityOrderDetailsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_order_details is invalid. Received: ", tag);
        return null;
      case 528:
        if ("layout/skeleton_activity_order_logistics_0".equals(tag)) {
          return new SkeletonActivityOrderLogisticsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_order_logistics is invalid. Received: ", tag);
        return null;
      case 529:
        if ("layout/skeleton_activity_pay_success_0".equals(tag)) {
          return new SkeletonActivityPaySuccessBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_pay_success is invalid. Received: ", tag);
        return null;
      case 530:
        if ("layout/skeleton_activity_submit_order_0".equals(tag)) {
          return new SkeletonActivitySubmitOrderBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_submit_order is invalid. Received: ", tag);
        return null;
      case 531:
        if ("layout/skeleton_activity_try_goods_0".equals(tag)) {
          return new SkeletonActivityTryGoodsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_activity_try_goods is invalid. Received: ", tag);
        return null;
      case 532:
        if ("layout/skeleton_fragment_category_0".equals(tag)) {
          return new SkeletonFragmentCategoryBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_fragment_category is invalid. Received: ", tag);
        return null;
      case 533:
        if ("layout/skeleton_fragment_homepage_0".equals(tag)) {
          return new SkeletonFragmentHomepageBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_fragment_homepage is invalid. Received: ", tag);
        return null;
      case 534:
        if ("layout/skeleton_fragment_message_0".equals(tag)) {
          return new SkeletonFragmentMessageBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_fragment_message is invalid. Received: ", tag);
        return null;
      case 535:
        if ("layout/skeleton_fragment_mine_0".equals(tag)) {
          return new SkeletonFragmentMineBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_fragment_mine is invalid. Received: ", tag);
        return null;
      case 536:
        if ("layout/skeleton_fragment_public_common_0".equals(tag)) {
          return new SkeletonFragmentPublicCommonBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_fragment_public_common is invalid. Received: ", tag);
        return null;
      case 537:
        if ("layout/skeleton_fragment_public_index_0".equals(tag)) {
          return new SkeletonFragmentPublicIndexBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_fragment_public_index is invalid. Received: ", tag);
        return null;
      case 538:
        if ("layout/skeleton_fragment_shop_car_0".equals(tag)) {
          return new SkeletonFragmentShopCarBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_fragment_shop_car is invalid. Received: ", tag);
        return null;
      case 539:
        if ("layout/skeleton_item_store_street_0".equals(tag)) {
          return new SkeletonItemStoreStreetBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for skeleton_item_store_street is invalid. Received: ", tag);
        return null;
      // An id outside 501..539 is not one of this mapper's layouts. It returns null without
      // reporting, which tells the caller to try another mapper rather than signalling a bad tag.
      // Reporting here would flag every id that belongs to a dependency.
      default:
        return null;
    }
  }

  /**
   * Lists the mappers of libraries whose layouts are not in the switch above. Layout ids not
   * handled by createBindingForLayout are expected to be resolved by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the five entries added below. Adding or removing a mapper
    // should update it too, though a wrong value only affects sizing and not correctness.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper comes first. The list keeps this insertion order, so any consumer
    // that walks it in order sees the mappers exactly as added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.refreshlayout.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ibilive.vhalllib.DataBinderMapperImpl());
    result.add(new com.ts_xiaoa.ts_widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id back into its name, for example for messages about a variable. The
   * name comes only from the BrLookup.sKeys table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Whatever sKeys holds for localId is cast to String. A null entry casts cleanly and is
    // returned as null, but a stored value of any other type would throw ClassCastException here.
    String tmpVal = (String) BrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
