package com.evdania.ddshop;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.DialogTransportinfoHistoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogTryGoodsAddAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogTryGoodsNumberBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerAddAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerBuyCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerConfirmBuyCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerGiftsBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerGoodsBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerLeaveMessageBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareBindPhoneBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareResultBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareRulesBindingImpl;
import com.evdania.ddshop.databinding.DialogVoiceIdentifyBindingImpl;
import com.evdania.ddshop.databinding.FragmentAddCartAiAssisstantLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentAddCartNormalLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentAddCartPresellBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionStoreBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionSubscribeChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionSubscribePageBindingImpl;
import com.evdania.ddshop.databinding.FragmentAuctionListBindingImpl;
import com.evdania.ddshop.databinding.FragmentBiddingForTakenLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentBuyChildInquiryBindingImpl;
import com.evdania.ddshop.databinding.FragmentBuyInquiryListBindingImpl;
import com.evdania.ddshop.databinding.FragmentCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentChooseDeliveryModeLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentChooseDistributionModeLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentContractBindingImpl;
import com.evdania.ddshop.databinding.FragmentCostInfoLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentCouponBindingImpl;
import com.evdania.ddshop.databinding.FragmentCouponUnusableBindingImpl;
import com.evdania.ddshop.databinding.FragmentCustomActBindingImpl;
import com.evdania.ddshop.databinding.FragmentDArticleIndustryBindingImpl;
import com.evdania.ddshop.databinding.FragmentDArticleMainBindingImpl;
import com.evdania.ddshop.databinding.FragmentDNewsBindingImpl;
import com.evdania.ddshop.databinding.FragmentDepositBillStreamBindingImpl;
import com.evdania.ddshop.databinding.FragmentDepositChildLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentExchangeListChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentExchangeMainBindingImpl;
import com.evdania.ddshop.databinding.FragmentExchangeRecordBindingImpl;
import com.evdania.ddshop.databinding.FragmentGiftListLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGiveItemLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsCarbonFootprintBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsDetailActivityLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsDetailCouponLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsDetailCustomParamsLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsFillOrderCouponLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsPaymentMethodLayoutBindingImpl;
import unnamed.BindingLog;
import unnamed.ErrorReporter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to the localized id used by the switches below. A key that is
   * missing reads back as 0. The 539 is only the starting capacity: SparseIntArray grows beyond
   * it, so it does not limit how many layouts can be registered.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(539);

  /**
   * The constants from here down to 300 form one contiguous block, and every one must stay between
   * 251 and 300. That range is what getDataBinder sends to createBindingForLayoutId. A value
   * outside it would be routed to another group's method and would never reach its case here. Each
   * value must also be unique, because a repeated value becomes a duplicate case label and will
   * not compile.
   */
  private static final int LAYOUT_DIALOGTRANSPORTINFOHISTORYLAYOUT = 251;

  private static final int LAYOUT_DIALOGTRYGOODSADDADDRESS = 252;

  private static final int LAYOUT_DIALOGTRYGOODSNUMBER = 253;

  private static final int LAYOUT_DIALOGVIEWERADDADDRESS = 254;

  private static final int LAYOUT_DIALOGVIEWERBUYCOUPON = 255;

  private static final int LAYOUT_DIALOGVIEWERCONFIRMBUYCOUPON = 256;

  private static final int LAYOUT_DIALOGVIEWERGIFTS = 257;

  private static final int LAYOUT_DIALOGVIEWERGOODS = 258;

  private static final int LAYOUT_DIALOGVIEWERLEAVEMESSAGE = 259;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFARE = 260;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFAREADDRESS = 261;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFAREBINDPHONE = 262;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFARERESULT = 263;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFARERULES = 264;

  private static final int LAYOUT_DIALOGVOICEIDENTIFY = 265;

  private static final int LAYOUT_FRAGMENTADDCARTAIASSISSTANTLAYOUT = 266;

  private static final int LAYOUT_FRAGMENTADDCARTNORMALLAYOUT = 267;

  private static final int LAYOUT_FRAGMENTADDCARTPRESELL = 268;

  private static final int LAYOUT_FRAGMENTATTENTIONGOODS = 269;

  private static final int LAYOUT_FRAGMENTATTENTIONSTORE = 270;

  private static final int LAYOUT_FRAGMENTATTENTIONSUBSCRIBECHILD = 271;

  private static final int LAYOUT_FRAGMENTATTENTIONSUBSCRIBEPAGE = 272;

  private static final int LAYOUT_FRAGMENTAUCTIONLIST = 273;

  private static final int LAYOUT_FRAGMENTBIDDINGFORTAKENLAYOUT = 274;

  private static final int LAYOUT_FRAGMENTBUYCHILDINQUIRY = 275;

  private static final int LAYOUT_FRAGMENTBUYINQUIRYLIST = 276;

  private static final int LAYOUT_FRAGMENTCATEGORYLAYOUT = 277;

  private static final int LAYOUT_FRAGMENTCHOOSEDELIVERYMODELAYOUT = 278;

  private static final int LAYOUT_FRAGMENTCHOOSEDISTRIBUTIONMODELAYOUT = 279;

  private static final int LAYOUT_FRAGMENTCONTRACT = 280;

  private static final int LAYOUT_FRAGMENTCOSTINFOLAYOUT = 281;

  private static final int LAYOUT_FRAGMENTCOUPON = 282;

  private static final int LAYOUT_FRAGMENTCOUPONUNUSABLE = 283;

  private static final int LAYOUT_FRAGMENTCUSTOMACT = 284;

  private static final int LAYOUT_FRAGMENTDARTICLEINDUSTRY = 285;

  private static final int LAYOUT_FRAGMENTDARTICLEMAIN = 286;

  private static final int LAYOUT_FRAGMENTDNEWS = 287;

  private static final int LAYOUT_FRAGMENTDEPOSITBILLSTREAM = 288;

  private static final int LAYOUT_FRAGMENTDEPOSITCHILDLAYOUT = 289;

  private static final int LAYOUT_FRAGMENTEXCHANGELISTCHILD = 290;

  private static final int LAYOUT_FRAGMENTEXCHANGEMAIN = 291;

  private static final int LAYOUT_FRAGMENTEXCHANGERECORD = 292;

  private static final int LAYOUT_FRAGMENTGIFTLISTLAYOUT = 293;

  private static final int LAYOUT_FRAGMENTGIVEITEMLAYOUT = 294;

  private static final int LAYOUT_FRAGMENTGOODSCARBONFOOTPRINT = 295;

  private static final int LAYOUT_FRAGMENTGOODSDETAILACTIVITYLAYOUT = 296;

  private static final int LAYOUT_FRAGMENTGOODSDETAILCOUPONLAYOUT = 297;

  private static final int LAYOUT_FRAGMENTGOODSDETAILCUSTOMPARAMSLAYOUT = 298;

  private static final int LAYOUT_FRAGMENTGOODSFILLORDERCOUPONLAYOUT = 299;

  /**
   * This is the last id in the 251 to 300 group. A new constant numbered 301 would be dispatched
   * to case 6 in getDataBinder, not to this method.
   */
  private static final int LAYOUT_FRAGMENTGOODSPAYMENTMETHODLAYOUT = 300;

  /**
   * Builds the binding for a view whose localized id is between 251 and 300. A binding is returned
   * only when the view's tag names the expected layout. On a tag mismatch or an id outside the
   * range, the method returns null.
   */
  public final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGTRANSPORTINFOHISTORYLAYOUT: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String
        // simply fails the test instead of throwing. The tag must be the layout path followed by
        // "_0". Any other suffix or layout name counts as a mismatch.
        if ("layout/dialog_transportinfo_history_layout_0".equals(tag)) {
          return new DialogTransportinfoHistoryLayoutBindingImpl(component, view);
        }
        // On a mismatch the error is reported and null is returned. No binding is built for a view
        // whose tag belongs to a different layout, because the generated binding class expects
        // that exact layout's views.
        ErrorReporter.report("The tag for dialog_transportinfo_history_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGTRYGOODSADDADDRESS: {
        if ("layout/dialog_try_goods_add_address_0".equals(tag)) {
          return new DialogTryGoodsAddAddressBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_try_goods_add_address is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGTRYGOODSNUMBER: {
        if ("layout/dialog_try_goods_number_0".equals(tag)) {
          return new DialogTryGoodsNumberBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_try_goods_number is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERADDADDRESS: {
        if ("layout/dialog_viewer_add_address_0".equals(tag)) {
          return new DialogViewerAddAddressBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_add_address is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERBUYCOUPON: {
        if ("layout/dialog_viewer_buy_coupon_0".equals(tag)) {
          return new DialogViewerBuyCouponBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_buy_coupon is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERCONFIRMBUYCOUPON: {
        if ("layout/dialog_viewer_confirm_buy_coupon_0".equals(tag)) {
          return new DialogViewerConfirmBuyCouponBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_confirm_buy_coupon is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERGIFTS: {
        if ("layout/dialog_viewer_gifts_0".equals(tag)) {
          return new DialogViewerGiftsBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_gifts is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERGOODS: {
        if ("layout/dialog_viewer_goods_0".equals(tag)) {
          return new DialogViewerGoodsBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_goods is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERLEAVEMESSAGE: {
        if ("layout/dialog_viewer_leave_message_0".equals(tag)) {
          return new DialogViewerLeaveMessageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_leave_message is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERSUPERWELFARE: {
        if ("layout/dialog_viewer_super_welfare_0".equals(tag)) {
          return new DialogViewerSuperWelfareBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_super_welfare is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERSUPERWELFAREADDRESS: {
        if ("layout/dialog_viewer_super_welfare_address_0".equals(tag)) {
          return new DialogViewerSuperWelfareAddressBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_super_welfare_address is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERSUPERWELFAREBINDPHONE: {
        if ("layout/dialog_viewer_super_welfare_bind_phone_0".equals(tag)) {
          return new DialogViewerSuperWelfareBindPhoneBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_super_welfare_bind_phone is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERSUPERWELFARERESULT: {
        if ("layout/dialog_viewer_super_welfare_result_0".equals(tag)) {
          return new DialogViewerSuperWelfareResultBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_super_welfare_result is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVIEWERSUPERWELFARERULES: {
        if ("layout/dialog_viewer_super_welfare_rules_0".equals(tag)) {
          return new DialogViewerSuperWelfareRulesBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_viewer_super_welfare_rules is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_DIALOGVOICEIDENTIFY: {
        if ("layout/dialog_voice_identify_0".equals(tag)) {
          return new DialogVoiceIdentifyBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for dialog_voice_identify is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTADDCARTAIASSISSTANTLAYOUT: {
        if ("layout/fragment_add_cart_ai_assisstant_layout_0".equals(tag)) {
          return new FragmentAddCartAiAssisstantLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_add_cart_ai_assisstant_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTADDCARTNORMALLAYOUT: {
        if ("layout/fragment_add_cart_normal_layout_0".equals(tag)) {
          return new FragmentAddCartNormalLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_add_cart_normal_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTADDCARTPRESELL: {
        if ("layout/fragment_add_cart_presell_0".equals(tag)) {
          return new FragmentAddCartPresellBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_add_cart_presell is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTATTENTIONGOODS: {
        if ("layout/fragment_attention_goods_0".equals(tag)) {
          return new FragmentAttentionGoodsBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_attention_goods is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTATTENTIONSTORE: {
        if ("layout/fragment_attention_store_0".equals(tag)) {
          return new FragmentAttentionStoreBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_attention_store is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTATTENTIONSUBSCRIBECHILD: {
        if ("layout/fragment_attention_subscribe_child_0".equals(tag)) {
          return new FragmentAttentionSubscribeChildBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_attention_subscribe_child is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTATTENTIONSUBSCRIBEPAGE: {
        if ("layout/fragment_attention_subscribe_page_0".equals(tag)) {
          return new FragmentAttentionSubscribePageBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_attention_subscribe_page is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTAUCTIONLIST: {
        if ("layout/fragment_auction_list_0".equals(tag)) {
          return new FragmentAuctionListBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_auction_list is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTBIDDINGFORTAKENLAYOUT: {
        if ("layout/fragment_bidding_for_taken_layout_0".equals(tag)) {
          return new FragmentBiddingForTakenLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_bidding_for_taken_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTBUYCHILDINQUIRY: {
        if ("layout/fragment_buy_child_inquiry_0".equals(tag)) {
          return new FragmentBuyChildInquiryBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_buy_child_inquiry is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTBUYINQUIRYLIST: {
        if ("layout/fragment_buy_inquiry_list_0".equals(tag)) {
          return new FragmentBuyInquiryListBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_buy_inquiry_list is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTCATEGORYLAYOUT: {
        if ("layout/fragment_category_layout_0".equals(tag)) {
          return new FragmentCategoryLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_category_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTCHOOSEDELIVERYMODELAYOUT: {
        if ("layout/fragment_choose_delivery_mode_layout_0".equals(tag)) {
          return new FragmentChooseDeliveryModeLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_choose_delivery_mode_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTCHOOSEDISTRIBUTIONMODELAYOUT: {
        if ("layout/fragment_choose_distribution_mode_layout_0".equals(tag)) {
          return new FragmentChooseDistributionModeLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_choose_distribution_mode_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTCONTRACT: {
        if ("layout/fragment_contract_0".equals(tag)) {
          return new FragmentContractBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_contract is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTCOSTINFOLAYOUT: {
        if ("layout/fragment_cost_info_layout_0".equals(tag)) {
          return new FragmentCostInfoLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_cost_info_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_coupon is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTCOUPONUNUSABLE: {
        if ("layout/fragment_coupon_unusable_0".equals(tag)) {
          return new FragmentCouponUnusableBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_coupon_unusable is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTCUSTOMACT: {
        if ("layout/fragment_custom_act_0".equals(tag)) {
          return new FragmentCustomActBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_custom_act is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTDARTICLEINDUSTRY: {
        if ("layout/fragment_d_article_industry_0".equals(tag)) {
          return new FragmentDArticleIndustryBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_d_article_industry is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTDARTICLEMAIN: {
        if ("layout/fragment_d_article_main_0".equals(tag)) {
          return new FragmentDArticleMainBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_d_article_main is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTDNEWS: {
        if ("layout/fragment_d_news_0".equals(tag)) {
          return new FragmentDNewsBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_d_news is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTDEPOSITBILLSTREAM: {
        if ("layout/fragment_deposit_bill_stream_0".equals(tag)) {
          return new FragmentDepositBillStreamBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_deposit_bill_stream is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTDEPOSITCHILDLAYOUT: {
        if ("layout/fragment_deposit_child_layout_0".equals(tag)) {
          return new FragmentDepositChildLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_deposit_child_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTEXCHANGELISTCHILD: {
        if ("layout/fragment_exchange_list_child_0".equals(tag)) {
          return new FragmentExchangeListChildBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_exchange_list_child is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTEXCHANGEMAIN: {
        if ("layout/fragment_exchange_main_0".equals(tag)) {
          return new FragmentExchangeMainBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_exchange_main is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTEXCHANGERECORD: {
        if ("layout/fragment_exchange_record_0".equals(tag)) {
          return new FragmentExchangeRecordBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_exchange_record is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTGIFTLISTLAYOUT: {
        if ("layout/fragment_gift_list_layout_0".equals(tag)) {
          return new FragmentGiftListLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_gift_list_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTGIVEITEMLAYOUT: {
        if ("layout/fragment_give_item_layout_0".equals(tag)) {
          return new FragmentGiveItemLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_give_item_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTGOODSCARBONFOOTPRINT: {
        if ("layout/fragment_goods_carbon_footprint_0".equals(tag)) {
          return new FragmentGoodsCarbonFootprintBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_goods_carbon_footprint is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTGOODSDETAILACTIVITYLAYOUT: {
        if ("layout/fragment_goods_detail_activity_layout_0".equals(tag)) {
          return new FragmentGoodsDetailActivityLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_goods_detail_activity_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTGOODSDETAILCOUPONLAYOUT: {
        if ("layout/fragment_goods_detail_coupon_layout_0".equals(tag)) {
          return new FragmentGoodsDetailCouponLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_goods_detail_coupon_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTGOODSDETAILCUSTOMPARAMSLAYOUT: {
        if ("layout/fragment_goods_detail_custom_params_layout_0".equals(tag)) {
          return new FragmentGoodsDetailCustomParamsLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_goods_detail_custom_params_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTGOODSFILLORDERCOUPONLAYOUT: {
        if ("layout/fragment_goods_fill_order_coupon_layout_0".equals(tag)) {
          return new FragmentGoodsFillOrderCouponLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_goods_fill_order_coupon_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_FRAGMENTGOODSPAYMENTMETHODLAYOUT: {
        if ("layout/fragment_goods_payment_method_layout_0".equals(tag)) {
          return new FragmentGoodsPaymentMethodLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for fragment_goods_payment_method_layout is invalid. Received: ", tag);
        return null;
      }
    }
    // Reached only when localizedLayoutId matches none of the cases, meaning it lies outside 251
    // to 300.
    return null;
  }

  /**
   * Turns a layout resource id into a localized id, then hands the view to the method that owns
   * that id's group of 50. Null is returned for a layout this mapper does not know, for a view
   * without a tag, or for a group with no matching case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout is not
    // handled by this mapper. Because of this, no layout may ever be given localized id 0.
    // Negative values are also treated as unmapped.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped. Views from layouts this
      // mapper does not handle are therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A view with no tag cannot be checked against its layout path. The call stops here after
      // logging, so when the group methods are called from this path they always receive a
      // non-null tag.
      if(tag == null) {
        BindingLog.error("view must have a tag");
        return null;
      }
      // Layouts are split into groups of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return getDataBinder4(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return getLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return getBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return getLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id has no entry in LAYOUT_IDS, or when the localized id falls beyond
    // case 10.
    return null;
  }

  /**
   * Maps a layout tag string back to its layout id. Both a null tag and an unknown tag give 0,
   * which is the same "no layout" value that LAYOUT_IDS.get returns for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only when it is non-null. A null Integer from the lookup therefore becomes
    // 0 here and does not throw. The result has the same meaning as a zero read from LAYOUT_IDS.
    return tmpVal == null ? 0 : tmpVal;
  }
}
