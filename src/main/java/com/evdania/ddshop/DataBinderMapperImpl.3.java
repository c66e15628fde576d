package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ActivityDownLoadPersonalInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityDuoSupermarkBindingImpl;
import com.evdania.ddshop.databinding.ActivityEditDeliveryTrainBindingImpl;
import com.evdania.ddshop.databinding.ActivityEditNewTransportInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityEditSupplyBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationPaymentBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdSearchBindingImpl;
import com.evdania.ddshop.databinding.ActivityExchangeBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityExchangeCenterBindingImpl;
import com.evdania.ddshop.databinding.ActivityExchangeGoodsBindingImpl;
import com.evdania.ddshop.databinding.ActivityFillInTheNumberBindingImpl;
import com.evdania.ddshop.databinding.ActivityFindPwdBindingImpl;
import com.evdania.ddshop.databinding.ActivityForgetPwdBindingImpl;
import com.evdania.ddshop.databinding.ActivityForgetPwdStep2BindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodJicaiDetaisBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsBuyConsultLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsCommentsBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsConsultExpertLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsOrderDownSuccessLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsProbationLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsSpellGroupDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsSpellGroupLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGroupListLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityImageFeedBackBindingImpl;
import com.evdania.ddshop.databinding.ActivityIndustryOfInterestBindingImpl;
import com.evdania.ddshop.databinding.ActivityInquiryBindingImpl;
import com.evdania.ddshop.databinding.ActivityInquiryPublishPriceBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralMyExchangeLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralPaltformLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralShopDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralSubmitOrderLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralmallGlanceOverBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralmallLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralmallShareBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.ActivityJiCaiListBindingImpl;
import com.evdania.ddshop.databinding.ActivityJiCaiOrderDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityJicaiBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityJicaiOrderDownSuccessLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityLauncherBindingImpl;
import com.evdania.ddshop.databinding.ActivityLiveNoticeBindingImpl;
import com.evdania.ddshop.databinding.ActivityLiveSquareBindingImpl;
import com.evdania.ddshop.databinding.ActivityLoginCodeBindingImpl;
import com.evdania.ddshop.databinding.ActivityLogisticsBindingImpl;
import com.evdania.ddshop.databinding.ActivityMEquipmentBindingImpl;
import unnamed.ErrorReporter;

/**
 * Maps a numeric layout id, plus the tag found on that layout's root view, to the matching binding
 * class. Each case pairs one id with one tag literal and one BindingImpl type, and all three must
 * stay in step. Nothing checks the pairing at compile time, so a mismatch shows only at runtime,
 * when that layout's tag stops matching and every inflation of it takes the report-and-null path.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 51 to 100 when the root view's tag matches the layout.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // Each case returns from inside its own block on both paths, so cases never fall through
        // into one another. An id with no case skips the report and reaches the final return null.
        // So an unknown id and a known id with a wrong tag both yield null, but only the second is
        // reported.
        switch(layoutId) {
        // For example, layoutId 51 with tag "layout/activity_down_load_personal_info_0" builds
        // ActivityDownLoadPersonalInfoBindingImpl. The same id with any other tag, or with no tag
        // at all, goes to the report below instead.
        case 51: {
          // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
          // compares unequal instead of throwing. The match is exact and case-sensitive. The tag
          // must equal the literal character for character, including the "_0" suffix and the
          // spelling as written.
          if ("layout/activity_down_load_personal_info_0".equals(tag)) {
            // The binding receives the component and the root view exactly as passed in. No state
            // of this mapper is involved, so every matching call builds a new instance and
            // repeated calls for the same view are not deduplicated here.
            return new ActivityDownLoadPersonalInfoBindingImpl(component, view);
          }
          // The message names the expected layout and passes the received tag as a separate
          // argument, so a null tag still reaches the report as null. If report returns normally,
          // the next line hands null back to the caller.
          ErrorReporter.report("The tag for activity_down_load_personal_info is invalid. Received: ", tag);
          // Callers must be ready for null here. No binding exists for this view, and component
          // and view go unused.
          return null;
        }
        case 52: {
          if ("layout/activity_duo_supermark_0".equals(tag)) {
            return new ActivityDuoSupermarkBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_duo_supermark is invalid. Received: ", tag);
          return null;
        }
        case 53: {
          if ("layout/activity_edit_delivery_train_0".equals(tag)) {
            return new ActivityEditDeliveryTrainBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_edit_delivery_train is invalid. Received: ", tag);
          return null;
        }
        case 54: {
          if ("layout/activity_edit_new_transport_info_0".equals(tag)) {
            return new ActivityEditNewTransportInfoBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_edit_new_transport_info is invalid. Received: ", tag);
          return null;
        }
        case 55: {
          if ("layout/activity_edit_supply_0".equals(tag)) {
            return new ActivityEditSupplyBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_edit_supply is invalid. Received: ", tag);
          return null;
        }
        case 56: {
          if ("layout/activity_enterprise_certification_0".equals(tag)) {
            return new ActivityEnterpriseCertificationBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_enterprise_certification is invalid. Received: ", tag);
          return null;
        }
        case 57: {
          if ("layout/activity_enterprise_certification_payment_0".equals(tag)) {
            return new ActivityEnterpriseCertificationPaymentBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_enterprise_certification_payment is invalid. Received: ", tag);
          return null;
        }
        case 58: {
          if ("layout/activity_enterprise_id_0".equals(tag)) {
            return new ActivityEnterpriseIdBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_enterprise_id is invalid. Received: ", tag);
          return null;
        }
        case 59: {
          if ("layout/activity_enterprise_id_search_0".equals(tag)) {
            return new ActivityEnterpriseIdSearchBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_enterprise_id_search is invalid. Received: ", tag);
          return null;
        }
        case 60: {
          if ("layout/activity_exchange_buy_now_layout_0".equals(tag)) {
            return new ActivityExchangeBuyNowLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_exchange_buy_now_layout is invalid. Received: ", tag);
          return null;
        }
        case 61: {
          if ("layout/activity_exchange_center_0".equals(tag)) {
            return new ActivityExchangeCenterBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_exchange_center is invalid. Received: ", tag);
          return null;
        }
        case 62: {
          if ("layout/activity_exchange_goods_0".equals(tag)) {
            return new ActivityExchangeGoodsBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_exchange_goods is invalid. Received: ", tag);
          return null;
        }
        case 63: {
          if ("layout/activity_fill_in_the_number_0".equals(tag)) {
            return new ActivityFillInTheNumberBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_fill_in_the_number is invalid. Received: ", tag);
          return null;
        }
        case 64: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_find_pwd is invalid. Received: ", tag);
          return null;
        }
        case 65: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_forget_pwd is invalid. Received: ", tag);
          return null;
        }
        case 66: {
          if ("layout/activity_forget_pwd_step2_0".equals(tag)) {
            return new ActivityForgetPwdStep2BindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_forget_pwd_step2 is invalid. Received: ", tag);
          return null;
        }
        case 67: {
          if ("layout/activity_good_detais_third_0".equals(tag)) {
            return new ActivityGoodDetaisThirdBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_good_detais_third is invalid. Received: ", tag);
          return null;
        }
        case 68: {
          if ("layout/activity_good_jicai_detais_0".equals(tag)) {
            return new ActivityGoodJicaiDetaisBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_good_jicai_detais is invalid. Received: ", tag);
          return null;
        }
        case 69: {
          if ("layout/activity_goods_buy_consult_layout_0".equals(tag)) {
            return new ActivityGoodsBuyConsultLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_goods_buy_consult_layout is invalid. Received: ", tag);
          return null;
        }
        case 70: {
          if ("layout/activity_goods_buy_now_layout_0".equals(tag)) {
            return new ActivityGoodsBuyNowLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_goods_buy_now_layout is invalid. Received: ", tag);
          return null;
        }
        case 71: {
          if ("layout/activity_goods_comments_0".equals(tag)) {
            return new ActivityGoodsCommentsBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_goods_comments is invalid. Received: ", tag);
          return null;
        }
        case 72: {
          if ("layout/activity_goods_consult_expert_layout_0".equals(tag)) {
            return new ActivityGoodsConsultExpertLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_goods_consult_expert_layout is invalid. Received: ", tag);
          return null;
        }
        case 73: {
          if ("layout/activity_goods_order_down_success_layout_0".equals(tag)) {
            return new ActivityGoodsOrderDownSuccessLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_goods_order_down_success_layout is invalid. Received: ", tag);
          return null;
        }
        case 74: {
          if ("layout/activity_goods_probation_layout_0".equals(tag)) {
            return new ActivityGoodsProbationLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_goods_probation_layout is invalid. Received: ", tag);
          return null;
        }
        case 75: {
          if ("layout/activity_goods_spell_group_detail_layout_0".equals(tag)) {
            return new ActivityGoodsSpellGroupDetailLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_goods_spell_group_detail_layout is invalid. Received: ", tag);
          return null;
        }
        case 76: {
          if ("layout/activity_goods_spell_group_layout_0".equals(tag)) {
            return new ActivityGoodsSpellGroupLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_goods_spell_group_layout is invalid. Received: ", tag);
          return null;
        }
        case 77: {
          if ("layout/activity_group_list_layout_0".equals(tag)) {
            return new ActivityGroupListLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_group_list_layout is invalid. Received: ", tag);
          return null;
        }
        case 78: {
          if ("layout/activity_image_feed_back_0".equals(tag)) {
            return new ActivityImageFeedBackBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_image_feed_back is invalid. Received: ", tag);
          return null;
        }
        case 79: {
          if ("layout/activity_industry_of_interest_0".equals(tag)) {
            return new ActivityIndustryOfInterestBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_industry_of_interest is invalid. Received: ", tag);
          return null;
        }
        case 80: {
          if ("layout/activity_inquiry_0".equals(tag)) {
            return new ActivityInquiryBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_inquiry is invalid. Received: ", tag);
          return null;
        }
        case 81: {
          if ("layout/activity_inquiry_publish_price_0".equals(tag)) {
            return new ActivityInquiryPublishPriceBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_inquiry_publish_price is invalid. Received: ", tag);
          return null;
        }
        case 82: {
          if ("layout/activity_integral_detail_layout_0".equals(tag)) {
            return new ActivityIntegralDetailLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_integral_detail_layout is invalid. Received: ", tag);
          return null;
        }
        case 83: {
          if ("layout/activity_integral_my_exchange_layout_0".equals(tag)) {
            return new ActivityIntegralMyExchangeLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_integral_my_exchange_layout is invalid. Received: ", tag);
          return null;
        }
        case 84: {
          if ("layout/activity_integral_paltform_layout_0".equals(tag)) {
            return new ActivityIntegralPaltformLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_integral_paltform_layout is invalid. Received: ", tag);
          return null;
        }
        case 85: {
          if ("layout/activity_integral_shop_detail_layout_0".equals(tag)) {
            return new ActivityIntegralShopDetailLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_integral_shop_detail_layout is invalid. Received: ", tag);
          return null;
        }
        case 86: {
          if ("layout/activity_integral_submit_order_layout_0".equals(tag)) {
            return new ActivityIntegralSubmitOrderLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_integral_submit_order_layout is invalid. Received: ", tag);
          return null;
        }
        case 87: {
          if ("layout/activity_integralmall_glance_over_0".equals(tag)) {
            return new ActivityIntegralmallGlanceOverBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_integralmall_glance_over is invalid. Received: ", tag);
          return null;
        }
        case 88: {
          if ("layout/activity_integralmall_layout_0".equals(tag)) {
            return new ActivityIntegralmallLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_integralmall_layout is invalid. Received: ", tag);
          return null;
        }
        case 89: {
          if ("layout/activity_integralmall_share_0".equals(tag)) {
            return new ActivityIntegralmallShareBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_integralmall_share is invalid. Received: ", tag);
          return null;
        }
        case 90: {
          if ("layout/activity_intention_order_0".equals(tag)) {
            return new ActivityIntentionOrderBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_intention_order is invalid. Received: ", tag);
          return null;
        }
        case 91: {
          // "activity_ji_cai_list" and "activity_ji_cai_order_details" split the word with
          // underscores, while ids 93 and 94 use "jicai" without them. These are distinct strings
          // and each must stay exactly as written for its case to match.
          if ("layout/activity_ji_cai_list_0".equals(tag)) {
            return new ActivityJiCaiListBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_ji_cai_list is invalid. Received: ", tag);
          return null;
        }
        case 92: {
          if ("layout/activity_ji_cai_order_details_0".equals(tag)) {
            return new ActivityJiCaiOrderDetailsBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_ji_cai_order_details is invalid. Received: ", tag);
          return null;
        }
        case 93: {
          if ("layout/activity_jicai_buy_now_layout_0".equals(tag)) {
            return new ActivityJicaiBuyNowLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_jicai_buy_now_layout is invalid. Received: ", tag);
          return null;
        }
        case 94: {
          if ("layout/activity_jicai_order_down_success_layout_0".equals(tag)) {
            return new ActivityJicaiOrderDownSuccessLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_jicai_order_down_success_layout is invalid. Received: ", tag);
          return null;
        }
        // For example, layoutId 95 with tag "layout/activity_launcher_0" returns
        // ActivityLauncherBindingImpl. Id 95 with "layout/activity_login_code_0" does not fall
        // back to id 98's binding. It is reported and yields null, because each case checks only
        // its own tag.
        case 95: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_launcher is invalid. Received: ", tag);
          return null;
        }
        case 96: {
          if ("layout/activity_live_notice_0".equals(tag)) {
            return new ActivityLiveNoticeBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_live_notice is invalid. Received: ", tag);
          return null;
        }
        case 97: {
          if ("layout/activity_live_square_0".equals(tag)) {
            return new ActivityLiveSquareBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_live_square is invalid. Received: ", tag);
          return null;
        }
        case 98: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_login_code is invalid. Received: ", tag);
          return null;
        }
        case 99: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_logistics is invalid. Received: ", tag);
          return null;
        }
        // 100 is the highest id handled in this switch. A layout added after it needs a new case
        // with its own id, its own tag literal and its own binding class, plus the matching import
        // at the top of the file.
        case 100: {
          if ("layout/activity_m_equipment_0".equals(tag)) {
            return new ActivityMEquipmentBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for activity_m_equipment is invalid. Received: ", tag);
          return null;
        }
    }
    // Reached only when layoutId is below 51, above 100, or otherwise has no case here. No report
    // is made on this path, so the caller gets a silent null.
    return null;
  }

}
