package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.CustomEmptyChatMessageBindingImpl;
import com.evdania.ddshop.databinding.CustomIndustryChainViewBindingImpl;
import com.evdania.ddshop.databinding.CustomNewMainViewBindingImpl;
import com.evdania.ddshop.databinding.DialogCallPhoneLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogCanUseGoodsBindingImpl;
import com.evdania.ddshop.databinding.DialogCertralizedPurchaseLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogChangeAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogDrawALotteryOrFaffleBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeGoodsBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeGoodsSuccessBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeLogsBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeTakeDeliveryBindingImpl;
import com.evdania.ddshop.databinding.DialogFillOrderErrorBindingImpl;
import com.evdania.ddshop.databinding.DialogGetGameBindingImpl;
import com.evdania.ddshop.databinding.DialogGoodsAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogGoodsLimitAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogH5TakePicSaveLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.DialogKefuLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogMessageBindingImpl;
import com.evdania.ddshop.databinding.DialogNewBottomSelectedLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogOkBindingImpl;
import com.evdania.ddshop.databinding.DialogOpenPacket1BindingImpl;
import com.evdania.ddshop.databinding.DialogOrderRefundCertificationBindingImpl;
import com.evdania.ddshop.databinding.DialogPayAutoSucessCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogPayManualSucessCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogPinganSameNameLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogRedPack1BindingImpl;
import com.evdania.ddshop.databinding.DialogRedPackPrizeBindingImpl;
import com.evdania.ddshop.databinding.DialogRefundReasonBindingImpl;
import com.evdania.ddshop.databinding.DialogSearchCommonLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogSecurityVerificationBindingImpl;
import com.evdania.ddshop.databinding.DialogSelectMyInfoBindingImpl;
import com.evdania.ddshop.databinding.DialogSelectedStoreAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogSelectorQualityBindingImpl;
import com.evdania.ddshop.databinding.DialogSendGiftsBindingImpl;
import com.evdania.ddshop.databinding.DialogSendVoiceNoticeBindingImpl;
import com.evdania.ddshop.databinding.DialogShakeAddAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogShakePrizeBindingImpl;
import com.evdania.ddshop.databinding.DialogShakeProzeRecordBindingImpl;
import com.evdania.ddshop.databinding.DialogShareCommonLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogShareLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogShareMySupplyBindingImpl;
import com.evdania.ddshop.databinding.DialogShareRfqLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogSignIntegralGameBindingImpl;
import com.evdania.ddshop.databinding.DialogSignIntegralRuleBindingImpl;
import com.evdania.ddshop.databinding.DialogStoreKefuLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogStoreVipBindingImpl;
import com.evdania.ddshop.databinding.DialogTakePicLayoutBindingImpl;
import unnamed.ErrorReporter;

/**
 * Maps a layout id and the tag found on an inflated view to the binding class for that layout;
 * getDataBinder2 covers one block of fifty ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 201 to 250, checking the view's layout tag first.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case ties three things together: the numeric id, the tag string "layout/<name>_0" and
    // the binding class for that same name. Moving one of them to another case without the other
    // two means the view is checked against a different layout's tag and rejected. Each case body
    // ends in a return, so no case falls through into the next.
    switch(localizedLayoutId) {
      // Lowest id in this block; 200 and below get no match here and end at the final return null.
      case 201: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing.
        // A view with no tag therefore takes the report path below and ends with null. The match
        // is exact and case-sensitive: a tag with any prefix other than "layout/", or any ending
        // other than "_0", is rejected here even when it names the same layout.
        if ("layout/custom_empty_chat_message_0".equals(tag)) {
          // A new binding object is constructed on every matching call, and this method keeps no
          // cache, so two calls with the same view return two separate instances. bindingComponent
          // is passed through as received.
          return new CustomEmptyChatMessageBindingImpl(bindingComponent, view);
        }
        // The message names the layout alone, while the check above used the full tag. The
        // received tag is passed as a separate argument, unchanged, even when it is null. If this
        // call returns normally, the case still returns null, so callers must treat null as "no
        // binding" even for an id that has a case here.
        ErrorReporter.report("The tag for custom_empty_chat_message is invalid. Received: ", tag);
        return null;
      }
      case 202: {
        if ("layout/custom_industry_chain_view_0".equals(tag)) {
          return new CustomIndustryChainViewBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for custom_industry_chain_view is invalid. Received: ", tag);
        return null;
      }
      case 203: {
        if ("layout/custom_new_main_view_0".equals(tag)) {
          return new CustomNewMainViewBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for custom_new_main_view is invalid. Received: ", tag);
        return null;
      }
      case 204: {
        if ("layout/dialog_call_phone_layout_0".equals(tag)) {
          return new DialogCallPhoneLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_call_phone_layout is invalid. Received: ", tag);
        return null;
      }
      case 205: {
        if ("layout/dialog_can_use_goods_0".equals(tag)) {
          return new DialogCanUseGoodsBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_can_use_goods is invalid. Received: ", tag);
        return null;
      }
      case 206: {
        // The tag text is compared character for character, so it must keep the layout name
        // exactly as spelled here, "certralized" included. Changing only the string, or only the
        // layout name it refers to, makes every view of this layout fail the check.
        if ("layout/dialog_certralized_purchase_layout_0".equals(tag)) {
          return new DialogCertralizedPurchaseLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_certralized_purchase_layout is invalid. Received: ", tag);
        return null;
      }
      case 207: {
        if ("layout/dialog_change_address_0".equals(tag)) {
          return new DialogChangeAddressBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_change_address is invalid. Received: ", tag);
        return null;
      }
      case 208: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_coupon is invalid. Received: ", tag);
        return null;
      }
      case 209: {
        // Kept exactly as written, "faffle" included, for the same literal comparison as the other
        // tags.
        if ("layout/dialog_draw_a_lottery_or_faffle_0".equals(tag)) {
          return new DialogDrawALotteryOrFaffleBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_draw_a_lottery_or_faffle is invalid. Received: ", tag);
        return null;
      }
      case 210: {
        if ("layout/dialog_exchange_goods_0".equals(tag)) {
          return new DialogExchangeGoodsBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_exchange_goods is invalid. Received: ", tag);
        return null;
      }
      case 211: {
        if ("layout/dialog_exchange_goods_success_0".equals(tag)) {
          return new DialogExchangeGoodsSuccessBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_exchange_goods_success is invalid. Received: ", tag);
        return null;
      }
      case 212: {
        if ("layout/dialog_exchange_logs_0".equals(tag)) {
          return new DialogExchangeLogsBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_exchange_logs is invalid. Received: ", tag);
        return null;
      }
      case 213: {
        if ("layout/dialog_exchange_take_delivery_0".equals(tag)) {
          return new DialogExchangeTakeDeliveryBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_exchange_take_delivery is invalid. Received: ", tag);
        return null;
      }
      case 214: {
        if ("layout/dialog_fill_order_error_0".equals(tag)) {
          return new DialogFillOrderErrorBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_fill_order_error is invalid. Received: ", tag);
        return null;
      }
      case 215: {
        if ("layout/dialog_get_game_0".equals(tag)) {
          return new DialogGetGameBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_get_game is invalid. Received: ", tag);
        return null;
      }
      case 216: {
        if ("layout/dialog_goods_address_0".equals(tag)) {
          return new DialogGoodsAddressBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_goods_address is invalid. Received: ", tag);
        return null;
      }
      case 217: {
        if ("layout/dialog_goods_limit_address_0".equals(tag)) {
          return new DialogGoodsLimitAddressBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_goods_limit_address is invalid. Received: ", tag);
        return null;
      }
      case 218: {
        if ("layout/dialog_h5_take_pic_save_layout_0".equals(tag)) {
          return new DialogH5TakePicSaveLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_h5_take_pic_save_layout is invalid. Received: ", tag);
        return null;
      }
      case 219: {
        if ("layout/dialog_intention_order_0".equals(tag)) {
          return new DialogIntentionOrderBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_intention_order is invalid. Received: ", tag);
        return null;
      }
      case 220: {
        if ("layout/dialog_kefu_layout_0".equals(tag)) {
          return new DialogKefuLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_kefu_layout is invalid. Received: ", tag);
        // The three "custom_" layouts sort ahead of the "dialog_" ones, so the block starts with
        // them and the dialog layouts follow in name order from 204.
        return null;
      }
      case 221: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new DialogMessageBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_message is invalid. Received: ", tag);
        return null;
      }
      case 222: {
        if ("layout/dialog_new_bottom_selected_layout_0".equals(tag)) {
          return new DialogNewBottomSelectedLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_new_bottom_selected_layout is invalid. Received: ", tag);
        return null;
      }
      case 223: {
        if ("layout/dialog_ok_0".equals(tag)) {
          return new DialogOkBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_ok is invalid. Received: ", tag);
        return null;
      }
      case 224: {
        if ("layout/dialog_open_packet1_0".equals(tag)) {
          return new DialogOpenPacket1BindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_open_packet1 is invalid. Received: ", tag);
        return null;
      }
      case 225: {
        if ("layout/dialog_order_refund_certification_0".equals(tag)) {
          return new DialogOrderRefundCertificationBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_order_refund_certification is invalid. Received: ", tag);
        return null;
      }
      case 226: {
        // Kept exactly as written, "sucess" included; the manual variant two cases below uses the
        // same spelling.
        if ("layout/dialog_pay_auto_sucess_coupon_0".equals(tag)) {
          return new DialogPayAutoSucessCouponBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_pay_auto_sucess_coupon is invalid. Received: ", tag);
        return null;
      }
      case 227: {
        if ("layout/dialog_pay_manual_sucess_coupon_0".equals(tag)) {
          return new DialogPayManualSucessCouponBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_pay_manual_sucess_coupon is invalid. Received: ", tag);
        return null;
      }
      case 228: {
        if ("layout/dialog_pingan_same_name_layout_0".equals(tag)) {
          return new DialogPinganSameNameLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_pingan_same_name_layout is invalid. Received: ", tag);
        return null;
      }
      case 229: {
        if ("layout/dialog_red_pack1_0".equals(tag)) {
          return new DialogRedPack1BindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_red_pack1 is invalid. Received: ", tag);
        return null;
      }
      case 230: {
        if ("layout/dialog_red_pack_prize_0".equals(tag)) {
          return new DialogRedPackPrizeBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_red_pack_prize is invalid. Received: ", tag);
        return null;
      }
      case 231: {
        if ("layout/dialog_refund_reason_0".equals(tag)) {
          return new DialogRefundReasonBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_refund_reason is invalid. Received: ", tag);
        return null;
      }
      case 232: {
        if ("layout/dialog_search_common_layout_0".equals(tag)) {
          return new DialogSearchCommonLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_search_common_layout is invalid. Received: ", tag);
        return null;
      }
      case 233: {
        if ("layout/dialog_security_verification_0".equals(tag)) {
          return new DialogSecurityVerificationBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_security_verification is invalid. Received: ", tag);
        return null;
      }
      case 234: {
        if ("layout/dialog_select_my_info_0".equals(tag)) {
          return new DialogSelectMyInfoBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_select_my_info is invalid. Received: ", tag);
        return null;
      }
      case 235: {
        if ("layout/dialog_selected_store_address_0".equals(tag)) {
          return new DialogSelectedStoreAddressBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_selected_store_address is invalid. Received: ", tag);
        return null;
      }
      case 236: {
        if ("layout/dialog_selector_quality_0".equals(tag)) {
          return new DialogSelectorQualityBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_selector_quality is invalid. Received: ", tag);
        return null;
      }
      case 237: {
        if ("layout/dialog_send_gifts_0".equals(tag)) {
          return new DialogSendGiftsBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_send_gifts is invalid. Received: ", tag);
        return null;
      }
      case 238: {
        if ("layout/dialog_send_voice_notice_0".equals(tag)) {
          return new DialogSendVoiceNoticeBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_send_voice_notice is invalid. Received: ", tag);
        return null;
      }
      case 239: {
        if ("layout/dialog_shake_add_address_0".equals(tag)) {
          return new DialogShakeAddAddressBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_shake_add_address is invalid. Received: ", tag);
        return null;
      }
      case 240: {
        if ("layout/dialog_shake_prize_0".equals(tag)) {
          return new DialogShakePrizeBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_shake_prize is invalid. Received: ", tag);
        return null;
      }
      case 241: {
        // Kept exactly as written, "proze" included; it differs from "dialog_shake_prize_0" one
        // case above, and the two must not be merged.
        if ("layout/dialog_shake_proze_record_0".equals(tag)) {
          return new DialogShakeProzeRecordBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_shake_proze_record is invalid. Received: ", tag);
        return null;
      }
      case 242: {
        if ("layout/dialog_share_common_layout_0".equals(tag)) {
          return new DialogShareCommonLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_share_common_layout is invalid. Received: ", tag);
        return null;
      }
      case 243: {
        if ("layout/dialog_share_layout_0".equals(tag)) {
          return new DialogShareLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_share_layout is invalid. Received: ", tag);
        return null;
      }
      case 244: {
        if ("layout/dialog_share_my_supply_0".equals(tag)) {
          return new DialogShareMySupplyBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_share_my_supply is invalid. Received: ", tag);
        return null;
      }
      case 245: {
        if ("layout/dialog_share_rfq_layout_0".equals(tag)) {
          return new DialogShareRfqLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_share_rfq_layout is invalid. Received: ", tag);
        return null;
      }
      case 246: {
        if ("layout/dialog_sign_integral_game_0".equals(tag)) {
          return new DialogSignIntegralGameBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_sign_integral_game is invalid. Received: ", tag);
        return null;
      }
      case 247: {
        if ("layout/dialog_sign_integral_rule_0".equals(tag)) {
          return new DialogSignIntegralRuleBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_sign_integral_rule is invalid. Received: ", tag);
        return null;
      }
      case 248: {
        if ("layout/dialog_store_kefu_layout_0".equals(tag)) {
          return new DialogStoreKefuLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_store_kefu_layout is invalid. Received: ", tag);
        return null;
      }
      case 249: {
        if ("layout/dialog_store_vip_0".equals(tag)) {
          return new DialogStoreVipBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_store_vip is invalid. Received: ", tag);
        return null;
      }
      // Highest id in this block; 251 and above get no match here and end at the final return
      // null.
      case 250: {
        if ("layout/dialog_take_pic_layout_0".equals(tag)) {
          return new DialogTakePicLayoutBindingImpl(bindingComponent, view);
        }
        ErrorReporter.report("The tag for dialog_take_pic_layout is invalid. Received: ", tag);
        return null;
      }
    }
    // Reached only when localizedLayoutId is outside 201 to 250, because every case above returns
    // on both of its branches. There is no default and nothing is reported on this path, so an id
    // from another range quietly yields null.
    return null;
  }

}
