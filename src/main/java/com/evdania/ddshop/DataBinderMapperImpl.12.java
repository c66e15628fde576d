package com.evdania.ddshop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.PublicZixunIndexLinkLayoutBindingImpl;
import com.evdania.ddshop.databinding.RecommendOtherPlatformGoodsBindingImpl;
import com.evdania.ddshop.databinding.RedpackSearchGoodsActivityBindingImpl;
import com.evdania.ddshop.databinding.RvAccountBindingImpl;
import com.evdania.ddshop.databinding.RvAddressBindingImpl;
import com.evdania.ddshop.databinding.RvAddressLocationBindingImpl;
import com.evdania.ddshop.databinding.RvAttentionGoodsBindingImpl;
import com.evdania.ddshop.databinding.RvAttentionGoodsDueBindingImpl;
import com.evdania.ddshop.databinding.RvAttentionStoreBindingImpl;
import com.evdania.ddshop.databinding.RvAuctionRulesBindingImpl;
import com.evdania.ddshop.databinding.RvBottomSelectedLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvBottomTihuoAddressLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvCategoryClassChildrenBindingImpl;
import com.evdania.ddshop.databinding.RvChangeAddressBindingImpl;
import com.evdania.ddshop.databinding.RvGoodsCommentsItemBindingImpl;
import com.evdania.ddshop.databinding.RvHotSaleGoodsRecommendLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvIndustryChainRecommendLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvItemApplyDeliveryGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleExpertsDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleMeetingDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleShowDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleShowItemDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemDnewsBindingImpl;
import com.evdania.ddshop.databinding.RvItemEquipmentBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexCollegeExpertDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexVideoDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexZixunArticleBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexeMeetingDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndustryShowDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndutryShowDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndytryShowItemDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemInquiryGoodsParamsBindingImpl;
import com.evdania.ddshop.databinding.RvItemIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.RvItemMessageSettingBindingImpl;
import com.evdania.ddshop.databinding.RvItemMyInquiryBuyEditBindingImpl;
import com.evdania.ddshop.databinding.RvItemMyQuoteBindingImpl;
import com.evdania.ddshop.databinding.RvItemOrderApplyDeliveryDriversBindingImpl;
import com.evdania.ddshop.databinding.RvItemOrderImageBindingImpl;
import com.evdania.ddshop.databinding.RvItemOrderImageListBindingImpl;
import com.evdania.ddshop.databinding.RvItemPayOrderDetailsBindingImpl;
import com.evdania.ddshop.databinding.RvItemPersonalInfoDetailsBindingImpl;
import com.evdania.ddshop.databinding.RvItemPersonalInfoIpAddressBindingImpl;
import com.evdania.ddshop.databinding.RvItemPersonalInfoListBindingImpl;
import com.evdania.ddshop.databinding.RvItemQuoteDetailsGoodsBindingImpl;
import com.evdania.ddshop.databinding.RvItemResMeetingsBindingImpl;
import com.evdania.ddshop.databinding.RvItemShareBindingImpl;
import com.evdania.ddshop.databinding.RvItemStoreVipRuleBindingImpl;
import com.evdania.ddshop.databinding.RvItemSubmitQuoteGoodsBindingImpl;
import com.evdania.ddshop.databinding.RvItemTransportInfoBindingImpl;
import com.evdania.ddshop.databinding.RvItemZixunAppIndexBindingImpl;
import java.util.HashMap;
import unnamed.ArgumentChecks;
import unnamed.Checks;

/**
 * Maps layout ids to their generated binding classes. Each view's tag is checked against the
 * expected layout name before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 539 sets only the starting capacity, and the array still grows past it. Because an absent
   * key reads as 0, a stored value must be positive for getDataBinder to count that layout id as
   * registered.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(539);

  // Creates the binding for layout ids 451 to 500 once the view's tag matches the layout.
  public final ViewDataBinding getLayoutBinding2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case ties one id to three things that must agree: the layout name in the tag, the name
    // in the message and the binding class. If ids are renumbered, all three move together, or
    // views get bound to the wrong class.
    switch (layoutId) {
      case 451: {
        // The literal is the receiver of equals, so a null or non-String tag simply fails the
        // match instead of throwing. The match is exact: a tag from another layout, or from
        // another variant suffix than "_0", takes the failure branch.
        if ("layout/public_zixun_index_link_layout_0".equals(tag)) {
          return new PublicZixunIndexLinkLayoutBindingImpl(bindingComponent, view);
        }
        // The received tag is passed along so the report shows which tag actually arrived on the
        // view. If failWithValue returns normally, the next line hands the caller null, so callers
        // must handle a null binding.
        ArgumentChecks.failWithValue("The tag for public_zixun_index_link_layout is invalid. Received: ", tag);
        return null;
      }
      case 452: {
        // Same rule as case 451: the view's tag must equal this exact string, and any other value,
        // null included, goes to the failure branch.
        if ("layout/recommend_other_platform_goods_0".equals(tag)) {
          return new RecommendOtherPlatformGoodsBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for recommend_other_platform_goods is invalid. Received: ", tag);
        return null;
      }
      case 453: {
        if ("layout/redpack_search_goods_activity_0".equals(tag)) {
          return new RedpackSearchGoodsActivityBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for redpack_search_goods_activity is invalid. Received: ", tag);
        return null;
      }
      case 454: {
        // A row layout follows the same tag rule as a screen layout. The tag is checked on the
        // view passed in, and the check itself is the same for every layout in this method.
        if ("layout/rv_account_0".equals(tag)) {
          return new RvAccountBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_account is invalid. Received: ", tag);
        return null;
      }
      case 455: {
        if ("layout/rv_address_0".equals(tag)) {
          return new RvAddressBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_address is invalid. Received: ", tag);
        return null;
      }
      case 456: {
        if ("layout/rv_address_location_0".equals(tag)) {
          return new RvAddressLocationBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_address_location is invalid. Received: ", tag);
        return null;
      }
      case 457: {
        if ("layout/rv_attention_goods_0".equals(tag)) {
          return new RvAttentionGoodsBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_attention_goods is invalid. Received: ", tag);
        return null;
      }
      case 458: {
        if ("layout/rv_attention_goods_due_0".equals(tag)) {
          return new RvAttentionGoodsDueBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_attention_goods_due is invalid. Received: ", tag);
        return null;
      }
      case 459: {
        if ("layout/rv_attention_store_0".equals(tag)) {
          return new RvAttentionStoreBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_attention_store is invalid. Received: ", tag);
        return null;
      }
      case 460: {
        if ("layout/rv_auction_rules_0".equals(tag)) {
          return new RvAuctionRulesBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_auction_rules is invalid. Received: ", tag);
        return null;
      }
      case 461: {
        if ("layout/rv_bottom_selected_layout_0".equals(tag)) {
          return new RvBottomSelectedLayoutBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_bottom_selected_layout is invalid. Received: ", tag);
        return null;
      }
      case 462: {
        if ("layout/rv_bottom_tihuo_address_layout_0".equals(tag)) {
          return new RvBottomTihuoAddressLayoutBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_bottom_tihuo_address_layout is invalid. Received: ", tag);
        return null;
      }
      case 463: {
        if ("layout/rv_category_class_children_0".equals(tag)) {
          return new RvCategoryClassChildrenBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_category_class_children is invalid. Received: ", tag);
        return null;
      }
      case 464: {
        if ("layout/rv_change_address_0".equals(tag)) {
          return new RvChangeAddressBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_change_address is invalid. Received: ", tag);
        return null;
      }
      case 465: {
        if ("layout/rv_goods_comments_item_0".equals(tag)) {
          return new RvGoodsCommentsItemBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_goods_comments_item is invalid. Received: ", tag);
        return null;
      }
      case 466: {
        if ("layout/rv_hot_sale_goods_recommend_layout_0".equals(tag)) {
          return new RvHotSaleGoodsRecommendLayoutBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_hot_sale_goods_recommend_layout is invalid. Received: ", tag);
        return null;
      }
      case 467: {
        if ("layout/rv_industry_chain_recommend_layout_0".equals(tag)) {
          return new RvIndustryChainRecommendLayoutBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_industry_chain_recommend_layout is invalid. Received: ", tag);
        return null;
      }
      case 468: {
        if ("layout/rv_item_apply_delivery_goods_layout_0".equals(tag)) {
          return new RvItemApplyDeliveryGoodsLayoutBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_apply_delivery_goods_layout is invalid. Received: ", tag);
        return null;
      }
      case 469: {
        if ("layout/rv_item_article_experts_data_0".equals(tag)) {
          return new RvItemArticleExpertsDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_article_experts_data is invalid. Received: ", tag);
        return null;
      }
      case 470: {
        if ("layout/rv_item_article_meeting_data_0".equals(tag)) {
          return new RvItemArticleMeetingDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_article_meeting_data is invalid. Received: ", tag);
        return null;
      }
      case 471: {
        if ("layout/rv_item_article_show_data_0".equals(tag)) {
          return new RvItemArticleShowDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_article_show_data is invalid. Received: ", tag);
        return null;
      }
      case 472: {
        if ("layout/rv_item_article_show_item_data_0".equals(tag)) {
          return new RvItemArticleShowItemDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_article_show_item_data is invalid. Received: ", tag);
        return null;
      }
      case 473: {
        if ("layout/rv_item_dnews_0".equals(tag)) {
          return new RvItemDnewsBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_dnews is invalid. Received: ", tag);
        return null;
      }
      case 474: {
        if ("layout/rv_item_equipment_0".equals(tag)) {
          return new RvItemEquipmentBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_equipment is invalid. Received: ", tag);
        return null;
      }
      case 475: {
        if ("layout/rv_item_index_college_expert_data_0".equals(tag)) {
          return new RvItemIndexCollegeExpertDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_index_college_expert_data is invalid. Received: ", tag);
        return null;
      }
      case 476: {
        if ("layout/rv_item_index_video_data_0".equals(tag)) {
          return new RvItemIndexVideoDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_index_video_data is invalid. Received: ", tag);
        return null;
      }
      case 477: {
        if ("layout/rv_item_index_zixun_article_0".equals(tag)) {
          return new RvItemIndexZixunArticleBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_index_zixun_article is invalid. Received: ", tag);
        return null;
      }
      case 478: {
        if ("layout/rv_item_indexe_meeting_data_0".equals(tag)) {
          return new RvItemIndexeMeetingDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_indexe_meeting_data is invalid. Received: ", tag);
        return null;
      }
      case 479: {
        if ("layout/rv_item_industry_show_data_0".equals(tag)) {
          return new RvItemIndustryShowDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_industry_show_data is invalid. Received: ", tag);
        return null;
      }
      case 480: {
        if ("layout/rv_item_indutry_show_data_0".equals(tag)) {
          return new RvItemIndutryShowDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_indutry_show_data is invalid. Received: ", tag);
        return null;
      }
      case 481: {
        if ("layout/rv_item_indytry_show_item_data_0".equals(tag)) {
          return new RvItemIndytryShowItemDataBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_indytry_show_item_data is invalid. Received: ", tag);
        return null;
      }
      case 482: {
        if ("layout/rv_item_inquiry_goods_params_0".equals(tag)) {
          return new RvItemInquiryGoodsParamsBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_inquiry_goods_params is invalid. Received: ", tag);
        return null;
      }
      case 483: {
        if ("layout/rv_item_intention_order_0".equals(tag)) {
          return new RvItemIntentionOrderBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_intention_order is invalid. Received: ", tag);
        return null;
      }
      case 484: {
        if ("layout/rv_item_message_setting_0".equals(tag)) {
          return new RvItemMessageSettingBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_message_setting is invalid. Received: ", tag);
        return null;
      }
      case 485: {
        if ("layout/rv_item_my_inquiry_buy_edit_0".equals(tag)) {
          return new RvItemMyInquiryBuyEditBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_my_inquiry_buy_edit is invalid. Received: ", tag);
        return null;
      }
      case 486: {
        if ("layout/rv_item_my_quote_0".equals(tag)) {
          return new RvItemMyQuoteBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_my_quote is invalid. Received: ", tag);
        return null;
      }
      case 487: {
        if ("layout/rv_item_order_apply_delivery_drivers_0".equals(tag)) {
          return new RvItemOrderApplyDeliveryDriversBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_order_apply_delivery_drivers is invalid. Received: ", tag);
        return null;
      }
      case 488: {
        if ("layout/rv_item_order_image_0".equals(tag)) {
          return new RvItemOrderImageBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_order_image is invalid. Received: ", tag);
        return null;
      }
      case 489: {
        if ("layout/rv_item_order_image_list_0".equals(tag)) {
          return new RvItemOrderImageListBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_order_image_list is invalid. Received: ", tag);
        return null;
      }
      case 490: {
        if ("layout/rv_item_pay_order_details_0".equals(tag)) {
          return new RvItemPayOrderDetailsBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_pay_order_details is invalid. Received: ", tag);
        return null;
      }
      case 491: {
        if ("layout/rv_item_personal_info_details_0".equals(tag)) {
          return new RvItemPersonalInfoDetailsBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_personal_info_details is invalid. Received: ", tag);
        return null;
      }
      case 492: {
        if ("layout/rv_item_personal_info_ip_address_0".equals(tag)) {
          return new RvItemPersonalInfoIpAddressBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_personal_info_ip_address is invalid. Received: ", tag);
        return null;
      }
      case 493: {
        if ("layout/rv_item_personal_info_list_0".equals(tag)) {
          return new RvItemPersonalInfoListBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_personal_info_list is invalid. Received: ", tag);
        return null;
      }
      case 494: {
        if ("layout/rv_item_quote_details_goods_0".equals(tag)) {
          return new RvItemQuoteDetailsGoodsBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_quote_details_goods is invalid. Received: ", tag);
        return null;
      }
      case 495: {
        if ("layout/rv_item_res_meetings_0".equals(tag)) {
          return new RvItemResMeetingsBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_res_meetings is invalid. Received: ", tag);
        return null;
      }
      case 496: {
        if ("layout/rv_item_share_0".equals(tag)) {
          return new RvItemShareBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_share is invalid. Received: ", tag);
        return null;
      }
      case 497: {
        if ("layout/rv_item_store_vip_rule_0".equals(tag)) {
          return new RvItemStoreVipRuleBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_store_vip_rule is invalid. Received: ", tag);
        return null;
      }
      case 498: {
        if ("layout/rv_item_submit_quote_goods_0".equals(tag)) {
          return new RvItemSubmitQuoteGoodsBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_submit_quote_goods is invalid. Received: ", tag);
        return null;
      }
      case 499: {
        if ("layout/rv_item_transport_info_0".equals(tag)) {
          return new RvItemTransportInfoBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_transport_info is invalid. Received: ", tag);
        return null;
      }
      case 500: {
        // This is the last id handled here. An id above 500 is not matched and falls through to
        // the null return after the switch.
        if ("layout/rv_item_zixun_app_index_0".equals(tag)) {
          return new RvItemZixunAppIndexBindingImpl(bindingComponent, view);
        }
        ArgumentChecks.failWithValue("The tag for rv_item_zixun_app_index is invalid. Received: ", tag);
        return null;
      }
    }
    // Ids outside 451 to 500 match no case and reach this line, so the caller gets null rather
    // than an error for an id this method does not cover.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard must stay ahead of the tag check, because views[0] would throw on a null or empty
    // array. Both cases return null without reporting anything.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so only ids stored with a positive
    // value get the tag check. An id that was never registered skips it, as does one whose stored
    // value is 0.
    if(LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      Checks.fail("view must have a tag");
    }
    // Every path that gets past the checks above reaches this line, so this method returns null
    // for any view array. The most it does is report a missing tag.
    return null;
  }

  /**
   * Holds the name-to-id table in a static nested class. The table is therefore only filled when
   * LayoutLookup is first used, not when DataBinderMapperImpl loads.
   */
  public static abstract class LayoutLookup {
    /**
     * The capacity of 539 is the same starting size as LAYOUT_IDS. Like that array, the map still
     * grows if more than 539 entries are added.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(539);

    static {
      // The static block runs once, when the class is initialized, and calls these two methods in
      // this order. Keep that order if either call relies on entries the other adds.
      populateLayouts();
      populate();
    }
  }
}
