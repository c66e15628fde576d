package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ActivityMEquipmentPublishBindingImpl;
import com.evdania.ddshop.databinding.ActivityMainBindingImpl;
import com.evdania.ddshop.databinding.ActivityMessageSettingBindingImpl;
import com.evdania.ddshop.databinding.ActivityMoreMoneyBindingImpl;
import com.evdania.ddshop.databinding.ActivityMsgBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyAssetsBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyAttentionBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyBiddingLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyBuyBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyBuyDetailsMyBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyDepositLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyJiCaiBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyOrderBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyQualificationsBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyQuoteBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyRewardBindingImpl;
import com.evdania.ddshop.databinding.ActivityMySupplyBindingImpl;
import com.evdania.ddshop.databinding.ActivityOemBindingImpl;
import com.evdania.ddshop.databinding.ActivityOemPublishBindingImpl;
import com.evdania.ddshop.databinding.ActivityOewSellNewLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderCommentBillLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderDeletedBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderLogisticsLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderNewApplyDeliveryBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderSearchLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityPdfviewerBindingImpl;
import com.evdania.ddshop.databinding.ActivityPermissionDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityPermissionManagerBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoListBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoLocationBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoSubmitSuccessBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalizedRecommendationBindingImpl;
import com.evdania.ddshop.databinding.ActivityPhotoView1BindingImpl;
import com.evdania.ddshop.databinding.ActivityPickupPointSelectorBindingImpl;
import com.evdania.ddshop.databinding.ActivityPresellDetaisBindingImpl;
import com.evdania.ddshop.databinding.ActivityPresellListBindingImpl;
import com.evdania.ddshop.databinding.ActivityPrivateSettingBindingImpl;
import com.evdania.ddshop.databinding.ActivityProductsOfInterestBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublicCategoryBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublicCommonBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublishBuyBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublishBuySuccessBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuestionnaireSurveyBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuestionnaireSurveySuccessBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuotationBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuotationBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuoteDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityRedPackBindingImpl;
import unnamed.ErrorReporter;

/**
 * Maps layout ids to their binding classes. This class answers only for ids 101 to 150, and every
 * other id returns null from the default branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 101 to 150 when the view's tag matches the layout.
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each id must stay paired with one tag literal, one message name and one binding class. If
    // the three drift apart, a view with a correct tag is reported as invalid or bound with the
    // wrong class. The ids here run in the alphabetical order of the layout names.
    switch(localizedLayoutId) {
      // This is the lowest id handled here, so an id of 100 or below also goes to the default
      // branch. Every case from here to 150 follows the same check, report and return null
      // pattern. A change to how mismatches are handled has to be repeated in all fifty cases.
      case 101: {
        // The literal sits on the left of equals, so a null tag or a tag that is not a String
        // gives false instead of throwing. Only the exact, case-sensitive form "layout/" + layout
        // name + "_0" is accepted. Any other spelling of the tag for the same layout is rejected,
        // such as another folder prefix or another suffix.
        if ("layout/activity_m_equipment_publish_0".equals(tag)) {
          // A matching call always builds a new binding from the given component and view. Nothing
          // is cached here, so two calls for one view produce two separate binding objects.
          return new ActivityMEquipmentPublishBindingImpl(component, view);
        }
        // This is reached only on a mismatch, including a null tag. The tag is passed as received
        // so the report shows what was actually found. The layout name in the message is written
        // out by hand in each case and must stay the same as the name in the tag literal above.
        ErrorReporter.reportInvalidTag("The tag for activity_m_equipment_publish is invalid. Received: ", tag);
        // Null is the result whenever the tag does not match and reportInvalidTag returns. Every
        // case ends this way, so callers must handle a null binding rather than assume one exists
        // for a known id.
        return null;
      }
      case 102: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_main is invalid. Received: ", tag);
        return null;
      }
      case 103: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_message_setting is invalid. Received: ", tag);
        return null;
      }
      case 104: {
        if ("layout/activity_more_money_0".equals(tag)) {
          return new ActivityMoreMoneyBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_more_money is invalid. Received: ", tag);
        return null;
      }
      case 105: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_msg is invalid. Received: ", tag);
        return null;
      }
      case 106: {
        if ("layout/activity_my_assets_0".equals(tag)) {
          return new ActivityMyAssetsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_assets is invalid. Received: ", tag);
        return null;
      }
      case 107: {
        if ("layout/activity_my_attention_0".equals(tag)) {
          return new ActivityMyAttentionBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_attention is invalid. Received: ", tag);
        return null;
      }
      case 108: {
        if ("layout/activity_my_bidding_layout_0".equals(tag)) {
          return new ActivityMyBiddingLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_bidding_layout is invalid. Received: ", tag);
        return null;
      }
      case 109: {
        if ("layout/activity_my_buy_0".equals(tag)) {
          return new ActivityMyBuyBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_buy is invalid. Received: ", tag);
        return null;
      }
      case 110: {
        if ("layout/activity_my_buy_details_my_0".equals(tag)) {
          return new ActivityMyBuyDetailsMyBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_buy_details_my is invalid. Received: ", tag);
        return null;
      }
      case 111: {
        if ("layout/activity_my_deposit_layout_0".equals(tag)) {
          // The tag literal and the message name use the spelling "detais", and the binding class
          // name matches it. A tag with any other spelling does not match this case.
          return new ActivityMyDepositLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_deposit_layout is invalid. Received: ", tag);
        return null;
      }
      case 112: {
        if ("layout/activity_my_ji_cai_0".equals(tag)) {
          return new ActivityMyJiCaiBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_ji_cai is invalid. Received: ", tag);
        return null;
      }
      case 113: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_order is invalid. Received: ", tag);
        return null;
      }
      case 114: {
        if ("layout/activity_my_qualifications_0".equals(tag)) {
          return new ActivityMyQualificationsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_qualifications is invalid. Received: ", tag);
        return null;
      }
      case 115: {
        if ("layout/activity_my_quote_0".equals(tag)) {
          return new ActivityMyQuoteBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_quote is invalid. Received: ", tag);
        return null;
      }
      case 116: {
        if ("layout/activity_my_reward_0".equals(tag)) {
          return new ActivityMyRewardBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_reward is invalid. Received: ", tag);
        return null;
      }
      case 117: {
        if ("layout/activity_my_supply_0".equals(tag)) {
          return new ActivityMySupplyBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_my_supply is invalid. Received: ", tag);
        return null;
      }
      case 118: {
        if ("layout/activity_oem_0".equals(tag)) {
          return new ActivityOemBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_oem is invalid. Received: ", tag);
        return null;
      }
      case 119: {
        if ("layout/activity_oem_publish_0".equals(tag)) {
          return new ActivityOemPublishBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_oem_publish is invalid. Received: ", tag);
        return null;
      }
      case 120: {
        if ("layout/activity_oew_sell_new_layout_0".equals(tag)) {
          return new ActivityOewSellNewLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_oew_sell_new_layout is invalid. Received: ", tag);
        return null;
      }
      case 121: {
        if ("layout/activity_order_comment_bill_layout_0".equals(tag)) {
          return new ActivityOrderCommentBillLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_order_comment_bill_layout is invalid. Received: ", tag);
        return null;
      }
      case 122: {
        if ("layout/activity_order_deleted_0".equals(tag)) {
          return new ActivityOrderDeletedBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_order_deleted is invalid. Received: ", tag);
        return null;
      }
      case 123: {
        if ("layout/activity_order_detail_layout_0".equals(tag)) {
          return new ActivityOrderDetailLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_order_detail_layout is invalid. Received: ", tag);
        return null;
      }
      case 124: {
        if ("layout/activity_order_logistics_layout_0".equals(tag)) {
          return new ActivityOrderLogisticsLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_order_logistics_layout is invalid. Received: ", tag);
        return null;
      }
      case 125: {
        if ("layout/activity_order_new_apply_delivery_0".equals(tag)) {
          return new ActivityOrderNewApplyDeliveryBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_order_new_apply_delivery is invalid. Received: ", tag);
        return null;
      }
      case 126: {
        if ("layout/activity_order_search_layout_0".equals(tag)) {
          return new ActivityOrderSearchLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_order_search_layout is invalid. Received: ", tag);
        return null;
      }
      case 127: {
        if ("layout/activity_pdfviewer_0".equals(tag)) {
          return new ActivityPdfviewerBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_pdfviewer is invalid. Received: ", tag);
        return null;
      }
      case 128: {
        if ("layout/activity_permission_details_0".equals(tag)) {
          return new ActivityPermissionDetailsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_permission_details is invalid. Received: ", tag);
        return null;
      }
      case 129: {
        if ("layout/activity_permission_manager_0".equals(tag)) {
          return new ActivityPermissionManagerBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_permission_manager is invalid. Received: ", tag);
        return null;
      }
      case 130: {
        if ("layout/activity_personal_info_details_0".equals(tag)) {
          return new ActivityPersonalInfoDetailsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_personal_info_details is invalid. Received: ", tag);
        return null;
      }
      case 131: {
        if ("layout/activity_personal_info_list_0".equals(tag)) {
          return new ActivityPersonalInfoListBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_personal_info_list is invalid. Received: ", tag);
        return null;
      }
      case 132: {
        if ("layout/activity_personal_info_location_0".equals(tag)) {
          return new ActivityPersonalInfoLocationBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_personal_info_location is invalid. Received: ", tag);
        return null;
      }
      case 133: {
        if ("layout/activity_personal_info_submit_success_0".equals(tag)) {
          return new ActivityPersonalInfoSubmitSuccessBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_personal_info_submit_success is invalid. Received: ", tag);
        return null;
      }
      case 134: {
        if ("layout/activity_personalized_recommendation_0".equals(tag)) {
          return new ActivityPersonalizedRecommendationBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_personalized_recommendation is invalid. Received: ", tag);
        return null;
      }
      case 135: {
        // The trailing "1" belongs to the layout name, and "_0" is added after it. For example,
        // activity_photo_view1 + "_0" gives "activity_photo_view1_0". Dropping either part makes
        // valid views fail the check.
        if ("layout/activity_photo_view1_0".equals(tag)) {
          return new ActivityPhotoView1BindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_photo_view1 is invalid. Received: ", tag);
        return null;
      }
      case 136: {
        if ("layout/activity_pickup_point_selector_0".equals(tag)) {
          return new ActivityPickupPointSelectorBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_pickup_point_selector is invalid. Received: ", tag);
        return null;
      }
      case 137: {
        if ("layout/activity_presell_detais_0".equals(tag)) {
          return new ActivityPresellDetaisBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_presell_detais is invalid. Received: ", tag);
        return null;
      }
      case 138: {
        if ("layout/activity_presell_list_0".equals(tag)) {
          return new ActivityPresellListBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_presell_list is invalid. Received: ", tag);
        return null;
      }
      case 139: {
        if ("layout/activity_private_setting_0".equals(tag)) {
          return new ActivityPrivateSettingBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_private_setting is invalid. Received: ", tag);
        return null;
      }
      case 140: {
        if ("layout/activity_products_of_interest_0".equals(tag)) {
          return new ActivityProductsOfInterestBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_products_of_interest is invalid. Received: ", tag);
        return null;
      }
      case 141: {
        if ("layout/activity_public_category_0".equals(tag)) {
          return new ActivityPublicCategoryBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_public_category is invalid. Received: ", tag);
        return null;
      }
      case 142: {
        if ("layout/activity_public_common_0".equals(tag)) {
          return new ActivityPublicCommonBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_public_common is invalid. Received: ", tag);
        return null;
      }
      case 143: {
        if ("layout/activity_publish_buy_0".equals(tag)) {
          return new ActivityPublishBuyBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_publish_buy is invalid. Received: ", tag);
        return null;
      }
      case 144: {
        if ("layout/activity_publish_buy_success_0".equals(tag)) {
          return new ActivityPublishBuySuccessBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_publish_buy_success is invalid. Received: ", tag);
        return null;
      }
      case 145: {
        if ("layout/activity_questionnaire_survey_0".equals(tag)) {
          return new ActivityQuestionnaireSurveyBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_questionnaire_survey is invalid. Received: ", tag);
        return null;
      }
      case 146: {
        if ("layout/activity_questionnaire_survey_success_0".equals(tag)) {
          return new ActivityQuestionnaireSurveySuccessBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_questionnaire_survey_success is invalid. Received: ", tag);
        return null;
      }
      case 147: {
        if ("layout/activity_quotation_0".equals(tag)) {
          return new ActivityQuotationBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_quotation is invalid. Received: ", tag);
        return null;
      }
      case 148: {
        if ("layout/activity_quotation_buy_now_layout_0".equals(tag)) {
          return new ActivityQuotationBuyNowLayoutBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_quotation_buy_now_layout is invalid. Received: ", tag);
        return null;
      }
      case 149: {
        if ("layout/activity_quote_details_0".equals(tag)) {
          return new ActivityQuoteDetailsBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_quote_details is invalid. Received: ", tag);
        return null;
      }
      // This is the highest id handled here, so an id of 151 or above goes to the default branch
      // and returns null without a report.
      case 150: {
        if ("layout/activity_red_pack_0".equals(tag)) {
          return new ActivityRedPackBindingImpl(component, view);
        }
        ErrorReporter.reportInvalidTag("The tag for activity_red_pack is invalid. Received: ", tag);
        return null;
      }
      // Ids outside 101 to 150 land here and yield null without any report. An unknown id and a
      // bad tag therefore both return null, but only a bad tag calls ErrorReporter.
      default:
        return null;
    }
  }
}
