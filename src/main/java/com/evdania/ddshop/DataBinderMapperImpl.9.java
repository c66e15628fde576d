package com.evdania.ddshop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.FragmentGoodsRedPacketLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsServiceLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreAllGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreCalssifyBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreNewGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreSelectorBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomepageNewBindingImpl;
import com.evdania.ddshop.databinding.FragmentIntegralAllBottomsheetLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentIntegralDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentIntegralShopDetailBottomsheetLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.FragmentJicaiBuyGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveBuyGoodslLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveNoticePacketsBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveNoticePreviewBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveSquareBindingImpl;
import com.evdania.ddshop.databinding.FragmentMEquipmentBindingImpl;
import com.evdania.ddshop.databinding.FragmentMainInformationPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentMapAddressListBindingImpl;
import com.evdania.ddshop.databinding.FragmentMineBindingImpl;
import com.evdania.ddshop.databinding.FragmentMsgBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyBuyLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyJiCaiChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyOrderBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyQuoteLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentNewProduceInformationPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentNoticeWebviewBindingImpl;
import com.evdania.ddshop.databinding.FragmentOemBindingImpl;
import com.evdania.ddshop.databinding.FragmentOrderBindingImpl;
import com.evdania.ddshop.databinding.FragmentOrderVerifyPhoneLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentPinganMsgCodeLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentPopCityBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicCommonPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicHomePageBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicIndexPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicIndustryChainPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverChildListBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverListBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverNewPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuotationBindingImpl;
import com.evdania.ddshop.databinding.FragmentRecommendBindingImpl;
import com.evdania.ddshop.databinding.FragmentRedUnusableBindingImpl;
import com.evdania.ddshop.databinding.FragmentSalesAndDistributionBindingImpl;
import com.evdania.ddshop.databinding.FragmentSearchGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentSearchStoreBindingImpl;
import com.evdania.ddshop.databinding.FragmentShopingCartUpBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsParentBindingImpl;
import unnamed.ErrorReporter;

/**
 * Turns a fragment layout id and its root view's tag into a new generated ViewDataBinding. Nothing
 * is cached, so the same view passed twice gets two separate binding instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 301..350 and the view's tag to the generated binding of that fragment layout.
  public final ViewDataBinding getFragmentDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The id and the tag must agree. For example, 303 with "layout/fragment_home_store_0" yields
    // FragmentHomeStoreBindingImpl. The same 303 with "layout/fragment_home_store_all_goods_0" is
    // reported and yields null, even though that tag is valid for 304. Each case keeps four things
    // in step: the id, the tag literal, the binding class and the layout name in the message.
    // Changing one without the others turns every lookup for that layout into a report plus null.
    switch(layoutId) {
      // This is the lowest id handled here. Anything below 301 skips every case and gets null
      // without a report.
      case 301: {
        // The literal is on the left, so a null tag simply fails the match instead of throwing.
        // The null then reaches the report line below. Matching is exact string equality, so a tag
        // that differs only in its folder prefix or trailing index is reported rather than
        // accepted.
        if ("layout/fragment_goods_red_packet_layout_0".equals(tag)) {
          // The component and view are passed through unchanged. Each successful match builds a
          // fresh instance, even for a view that was bound before.
          return new FragmentGoodsRedPacketLayoutBindingImpl(component, view);
        }
        // The tag goes in as an Object, unconverted, so a null or non-String tag can still be
        // passed to the report. The message names the expected layout so a failure can be traced
        // to its case without the id.
        ErrorReporter.report("The tag for fragment_goods_red_packet_layout is invalid. Received: ", tag);
        // This break keeps a mismatched tag from falling into case 302. If it fell through, the
        // same tag would be tested against the next layout's string, and on a match the wrong
        // binding class would be built for this layout id.
        break;
      }
      case 302: {
        if ("layout/fragment_goods_service_layout_0".equals(tag)) {
          return new FragmentGoodsServiceLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_goods_service_layout is invalid. Received: ", tag);
        break;
      }
      case 303: {
        if ("layout/fragment_home_store_0".equals(tag)) {
          return new FragmentHomeStoreBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_home_store is invalid. Received: ", tag);
        break;
      }
      case 304: {
        if ("layout/fragment_home_store_all_goods_0".equals(tag)) {
          return new FragmentHomeStoreAllGoodsBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_home_store_all_goods is invalid. Received: ", tag);
        break;
      }
      case 305: {
        // The literal is compared character for character, spelling included. It has to stay
        // identical to the tag string the view carries, or this layout always falls through to the
        // report.
        if ("layout/fragment_home_store_calssify_0".equals(tag)) {
          return new FragmentHomeStoreCalssifyBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_home_store_calssify is invalid. Received: ", tag);
        break;
      }
      case 306: {
        if ("layout/fragment_home_store_new_goods_0".equals(tag)) {
          return new FragmentHomeStoreNewGoodsBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_home_store_new_goods is invalid. Received: ", tag);
        break;
      }
      case 307: {
        if ("layout/fragment_home_store_selector_0".equals(tag)) {
          return new FragmentHomeStoreSelectorBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_home_store_selector is invalid. Received: ", tag);
        break;
      }
      case 308: {
        if ("layout/fragment_homepage_new_0".equals(tag)) {
          return new FragmentHomepageNewBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_homepage_new is invalid. Received: ", tag);
        break;
      }
      case 309: {
        if ("layout/fragment_integral_all_bottomsheet_layout_0".equals(tag)) {
          return new FragmentIntegralAllBottomsheetLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_integral_all_bottomsheet_layout is invalid. Received: ", tag);
        break;
      }
      case 310: {
        if ("layout/fragment_integral_detail_layout_0".equals(tag)) {
          return new FragmentIntegralDetailLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_integral_detail_layout is invalid. Received: ", tag);
        break;
      }
      case 311: {
        // This is the longest tag in the switch. It is still only an exact equality check, with no
        // prefix or suffix rule.
        if ("layout/fragment_integral_shop_detail_bottomsheet_layout_0".equals(tag)) {
          return new FragmentIntegralShopDetailBottomsheetLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_integral_shop_detail_bottomsheet_layout is invalid. Received: ", tag);
        break;
      }
      case 312: {
        if ("layout/fragment_intention_order_0".equals(tag)) {
          return new FragmentIntentionOrderBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_intention_order is invalid. Received: ", tag);
        break;
      }
      case 313: {
        if ("layout/fragment_jicai_buy_goods_layout_0".equals(tag)) {
          return new FragmentJicaiBuyGoodsLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_jicai_buy_goods_layout is invalid. Received: ", tag);
        break;
      }
      case 314: {
        // This literal is also matched exactly as spelled. Any edit to it must be made together
        // with the class name and the message below.
        if ("layout/fragment_live_buy_goodsl_layout_0".equals(tag)) {
          return new FragmentLiveBuyGoodslLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_live_buy_goodsl_layout is invalid. Received: ", tag);
        break;
      }
      case 315: {
        if ("layout/fragment_live_notice_packets_0".equals(tag)) {
          return new FragmentLiveNoticePacketsBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_live_notice_packets is invalid. Received: ", tag);
        break;
      }
      case 316: {
        if ("layout/fragment_live_notice_preview_0".equals(tag)) {
          return new FragmentLiveNoticePreviewBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_live_notice_preview is invalid. Received: ", tag);
        break;
      }
      case 317: {
        if ("layout/fragment_live_square_0".equals(tag)) {
          return new FragmentLiveSquareBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_live_square is invalid. Received: ", tag);
        break;
      }
      case 318: {
        // The single-letter segment is part of the exact tag text. It is not split or expanded
        // before comparison.
        if ("layout/fragment_m_equipment_0".equals(tag)) {
          return new FragmentMEquipmentBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_m_equipment is invalid. Received: ", tag);
        break;
      }
      case 319: {
        if ("layout/fragment_main_information_page_0".equals(tag)) {
          return new FragmentMainInformationPageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_main_information_page is invalid. Received: ", tag);
        break;
      }
      case 320: {
        if ("layout/fragment_map_address_list_0".equals(tag)) {
          return new FragmentMapAddressListBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_map_address_list is invalid. Received: ", tag);
        break;
      }
      case 321: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_mine is invalid. Received: ", tag);
        break;
      }
      case 322: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_msg is invalid. Received: ", tag);
        break;
      }
      case 323: {
        if ("layout/fragment_my_buy_layout_0".equals(tag)) {
          return new FragmentMyBuyLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_my_buy_layout is invalid. Received: ", tag);
        break;
      }
      case 324: {
        // The segments in this tag are matched as written. A tag spelled with different word
        // breaks is reported here.
        if ("layout/fragment_my_ji_cai_child_0".equals(tag)) {
          return new FragmentMyJiCaiChildBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_my_ji_cai_child is invalid. Received: ", tag);
        break;
      }
      case 325: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_my_order is invalid. Received: ", tag);
        break;
      }
      case 326: {
        if ("layout/fragment_my_quote_layout_0".equals(tag)) {
          return new FragmentMyQuoteLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_my_quote_layout is invalid. Received: ", tag);
        break;
      }
      case 327: {
        if ("layout/fragment_new_produce_information_page_0".equals(tag)) {
          return new FragmentNewProduceInformationPageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_new_produce_information_page is invalid. Received: ", tag);
        break;
      }
      case 328: {
        if ("layout/fragment_notice_webview_0".equals(tag)) {
          return new FragmentNoticeWebviewBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_notice_webview is invalid. Received: ", tag);
        break;
      }
      case 329: {
        if ("layout/fragment_oem_0".equals(tag)) {
          return new FragmentOemBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_oem is invalid. Received: ", tag);
        break;
      }
      case 330: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_order is invalid. Received: ", tag);
        break;
      }
      case 331: {
        if ("layout/fragment_order_verify_phone_layout_0".equals(tag)) {
          // This tag is compared in full like every other. Nothing in this method treats one
          // layout differently from the rest.
          return new FragmentOrderVerifyPhoneLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_order_verify_phone_layout is invalid. Received: ", tag);
        break;
      }
      case 332: {
        if ("layout/fragment_pingan_msg_code_layout_0".equals(tag)) {
          return new FragmentPinganMsgCodeLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_pingan_msg_code_layout is invalid. Received: ", tag);
        break;
      }
      case 333: {
        if ("layout/fragment_pop_city_0".equals(tag)) {
          return new FragmentPopCityBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_pop_city is invalid. Received: ", tag);
        break;
      }
      case 334: {
        if ("layout/fragment_public_common_page_0".equals(tag)) {
          return new FragmentPublicCommonPageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_public_common_page is invalid. Received: ", tag);
        break;
      }
      case 335: {
        if ("layout/fragment_public_home_page_0".equals(tag)) {
          return new FragmentPublicHomePageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_public_home_page is invalid. Received: ", tag);
        break;
      }
      case 336: {
        if ("layout/fragment_public_index_page_0".equals(tag)) {
          return new FragmentPublicIndexPageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_public_index_page is invalid. Received: ", tag);
        break;
      }
      case 337: {
        if ("layout/fragment_public_industry_chain_page_0".equals(tag)) {
          return new FragmentPublicIndustryChainPageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_public_industry_chain_page is invalid. Received: ", tag);
        break;
      }
      case 338: {
        // This literal and the ones in the next three cases share a prefix but differ in their
        // endings. Only the full string selects the case, so no prefix match applies.
        if ("layout/fragment_questionnaire_surver_child_list_0".equals(tag)) {
          return new FragmentQuestionnaireSurverChildListBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_questionnaire_surver_child_list is invalid. Received: ", tag);
        break;
      }
      case 339: {
        if ("layout/fragment_questionnaire_surver_list_0".equals(tag)) {
          return new FragmentQuestionnaireSurverListBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_questionnaire_surver_list is invalid. Received: ", tag);
        break;
      }
      case 340: {
        if ("layout/fragment_questionnaire_surver_new_page_0".equals(tag)) {
          return new FragmentQuestionnaireSurverNewPageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_questionnaire_surver_new_page is invalid. Received: ", tag);
        break;
      }
      case 341: {
        if ("layout/fragment_questionnaire_surver_page_0".equals(tag)) {
          return new FragmentQuestionnaireSurverPageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_questionnaire_surver_page is invalid. Received: ", tag);
        break;
      }
      case 342: {
        if ("layout/fragment_quotation_0".equals(tag)) {
          return new FragmentQuotationBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_quotation is invalid. Received: ", tag);
        break;
      }
      case 343: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_recommend is invalid. Received: ", tag);
        break;
      }
      case 344: {
        if ("layout/fragment_red_unusable_0".equals(tag)) {
          return new FragmentRedUnusableBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_red_unusable is invalid. Received: ", tag);
        break;
      }
      case 345: {
        // This case follows the same shape as the others. A match returns at once, and a mismatch
        // reports and then breaks to the shared null return.
        if ("layout/fragment_sales_and_distribution_0".equals(tag)) {
          return new FragmentSalesAndDistributionBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_sales_and_distribution is invalid. Received: ", tag);
        break;
      }
      case 346: {
        if ("layout/fragment_search_goods_0".equals(tag)) {
          return new FragmentSearchGoodsBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_search_goods is invalid. Received: ", tag);
        break;
      }
      case 347: {
        if ("layout/fragment_search_store_0".equals(tag)) {
          return new FragmentSearchStoreBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_search_store is invalid. Received: ", tag);
        break;
      }
      case 348: {
        if ("layout/fragment_shoping_cart_up_0".equals(tag)) {
          return new FragmentShopingCartUpBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_shoping_cart_up is invalid. Received: ", tag);
        break;
      }
      case 349: {
        // Child and parent (the next case) differ only in their final word. Each id accepts only
        // its own tag, and swapping the two literals would hand each layout the other's binding.
        if ("layout/fragment_subscribe_all_logs_child_0".equals(tag)) {
          return new FragmentSubscribeAllLogsChildBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_subscribe_all_logs_child is invalid. Received: ", tag);
        break;
      }
      // This is the highest id handled here. Ids from 351 up likewise skip every case and get null
      // without a report.
      case 350: {
        if ("layout/fragment_subscribe_all_logs_parent_0".equals(tag)) {
          return new FragmentSubscribeAllLogsParentBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_subscribe_all_logs_parent is invalid. Received: ", tag);
        break;
      }
    }
    // This null comes back in two cases: for any layoutId outside 301..350, with nothing reported,
    // and for an id in range whose tag did not match, after ErrorReporter.report returns. Callers
    // must treat null as "no binding" rather than assume one exists.
    return null;
  }
}
