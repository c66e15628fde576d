package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ActivityRedUseDescBindingImpl;
import com.evdania.ddshop.databinding.ActivityReducePriceBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundHistoryListBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundListBindingImpl;
import com.evdania.ddshop.databinding.ActivityRegisterBindingImpl;
import com.evdania.ddshop.databinding.ActivityRegisterTwoBindingImpl;
import com.evdania.ddshop.databinding.ActivitySalesanddistributionLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityScanToLoginBindingImpl;
import com.evdania.ddshop.databinding.ActivitySearchBankLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivitySetNewPwdBindingImpl;
import com.evdania.ddshop.databinding.ActivitySetPasswordBindingImpl;
import com.evdania.ddshop.databinding.ActivitySetPhoneBindingImpl;
import com.evdania.ddshop.databinding.ActivitySetUserInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivitySettingBindingImpl;
import com.evdania.ddshop.databinding.ActivitySettingTestSizeBindingImpl;
import com.evdania.ddshop.databinding.ActivityShakeBindingImpl;
import com.evdania.ddshop.databinding.ActivityShoppingCarBindingImpl;
import com.evdania.ddshop.databinding.ActivityShowSupplyBindingImpl;
import com.evdania.ddshop.databinding.ActivitySignIntegralBindingImpl;
import com.evdania.ddshop.databinding.ActivitySpecialClassificationBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreCredentialsMsgBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreGlanceOverStreetBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreSearchBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreStreetBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreVipBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreVipInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivitySubscribeLogsSearchLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivitySubscriptionNumberDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivitySuperCouponBindingImpl;
import com.evdania.ddshop.databinding.ActivityTrialCenterBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsAddRepostBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsListLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsReportDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsShowRepostBindingImpl;
import com.evdania.ddshop.databinding.ActivityVerifyPhoneBindingImpl;
import com.evdania.ddshop.databinding.ActivityVerifyPhoneConfidentialityBindingImpl;
import com.evdania.ddshop.databinding.ActivityViewRecordBindingImpl;
import com.evdania.ddshop.databinding.ActivityWebBindingImpl;
import com.evdania.ddshop.databinding.ActivityWebHostBindingImpl;
import com.evdania.ddshop.databinding.ActivityZixunMainBindingImpl;
import com.evdania.ddshop.databinding.AttentionGoodsFooterviewBindingImpl;
import com.evdania.ddshop.databinding.AttentionStoreFooterviewBindingImpl;
import com.evdania.ddshop.databinding.AuctionDepositOrderDownSuccessLayoutBindingImpl;
import com.evdania.ddshop.databinding.CategoryAndBrandItemBindingImpl;
import com.evdania.ddshop.databinding.CouponSearchGoodsActivityBindingImpl;
import unnamed.ErrorReporter;

/**
 * Maps an internal layout id plus the view's tag to the matching binding class. Each id is tied to
 * exactly one expected tag string and one BindingImpl type. These three must change together,
 * because renaming a layout changes the tag that its views carry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
    /**
     * Ids run contiguously from 151 to 200, one per layout, and each is used as a case label in
     * createLayoutBinding. Java rejects duplicate case labels, so two constants sharing a value
     * fail to compile. A new layout needs a fresh value, a matching case and its own tag literal.
     */
    private static final int LAYOUT_ACTIVITYREDUSEDESC = 151;

    private static final int LAYOUT_ACTIVITYREDUCEPRICE = 152;

    private static final int LAYOUT_ACTIVITYREFUND = 153;

    private static final int LAYOUT_ACTIVITYREFUNDDETAILS = 154;

    private static final int LAYOUT_ACTIVITYREFUNDHISTORYLIST = 155;

    private static final int LAYOUT_ACTIVITYREFUNDLIST = 156;

    private static final int LAYOUT_ACTIVITYREGISTER = 157;

    private static final int LAYOUT_ACTIVITYREGISTERTWO = 158;

    private static final int LAYOUT_ACTIVITYSALESANDDISTRIBUTIONLAYOUT = 159;

    private static final int LAYOUT_ACTIVITYSCANTOLOGIN = 160;

    private static final int LAYOUT_ACTIVITYSEARCHBANKLAYOUT = 161;

    private static final int LAYOUT_ACTIVITYSETNEWPWD = 162;

    private static final int LAYOUT_ACTIVITYSETPASSWORD = 163;

    private static final int LAYOUT_ACTIVITYSETPHONE = 164;

    private static final int LAYOUT_ACTIVITYSETUSERINFO = 165;

    private static final int LAYOUT_ACTIVITYSETTING = 166;

    private static final int LAYOUT_ACTIVITYSETTINGTESTSIZE = 167;

    private static final int LAYOUT_ACTIVITYSHAKE = 168;

    private static final int LAYOUT_ACTIVITYSHOPPINGCAR = 169;

    private static final int LAYOUT_ACTIVITYSHOWSUPPLY = 170;

    private static final int LAYOUT_ACTIVITYSIGNINTEGRAL = 171;

    private static final int LAYOUT_ACTIVITYSPECIALCLASSIFICATION = 172;

    private static final int LAYOUT_ACTIVITYSTORE = 173;

    private static final int LAYOUT_ACTIVITYSTORECREDENTIALSMSG = 174;

    private static final int LAYOUT_ACTIVITYSTOREDETAILS = 175;

    private static final int LAYOUT_ACTIVITYSTOREGLANCEOVERSTREET = 176;

    private static final int LAYOUT_ACTIVITYSTORESEARCH = 177;

    private static final int LAYOUT_ACTIVITYSTORESTREET = 178;

    private static final int LAYOUT_ACTIVITYSTOREVIP = 179;

    private static final int LAYOUT_ACTIVITYSTOREVIPINFO = 180;

    private static final int LAYOUT_ACTIVITYSUBSCRIBELOGSSEARCHLAYOUT = 181;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONNUMBERDETAILS = 182;

    private static final int LAYOUT_ACTIVITYSUPERCOUPON = 183;

    private static final int LAYOUT_ACTIVITYTRIALCENTER = 184;

    private static final int LAYOUT_ACTIVITYTRYGOODSADDREPOST = 185;

    private static final int LAYOUT_ACTIVITYTRYGOODSDETAILS = 186;

    private static final int LAYOUT_ACTIVITYTRYGOODSLISTLAYOUT = 187;

    private static final int LAYOUT_ACTIVITYTRYGOODSREPORTDETAILS = 188;

    private static final int LAYOUT_ACTIVITYTRYGOODSSHOWREPOST = 189;

    private static final int LAYOUT_ACTIVITYVERIFYPHONE = 190;

    private static final int LAYOUT_ACTIVITYVERIFYPHONECONFIDENTIALITY = 191;

    private static final int LAYOUT_ACTIVITYVIEWRECORD = 192;

    private static final int LAYOUT_ACTIVITYWEB = 193;

    private static final int LAYOUT_ACTIVITYWEBHOST = 194;

    private static final int LAYOUT_ACTIVITYZIXUNMAIN = 195;

    private static final int LAYOUT_ATTENTIONGOODSFOOTERVIEW = 196;

    private static final int LAYOUT_ATTENTIONSTOREFOOTERVIEW = 197;

    private static final int LAYOUT_AUCTIONDEPOSITORDERDOWNSUCCESSLAYOUT = 198;

    private static final int LAYOUT_CATEGORYANDBRANDITEM = 199;

    private static final int LAYOUT_COUPONSEARCHGOODSACTIVITY = 200;

    /**
     * Returns a new binding for view when internalId is known and tag equals that layout's
     * expected string, and null otherwise. component and view are handed to the binding
     * constructor unchanged, and nothing here checks them for null.
     */
    public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The switch picks the layout by internalId alone, and the tag only confirms that choice.
        // An id outside 151..200 matches no case and reaches the null at the end without any
        // report. Callers therefore cannot tell an unknown id from a rejected tag except by
        // whether reportInvalid ran.
        switch(internalId) {
            case  LAYOUT_ACTIVITYREDUSEDESC:
                // The literal is the receiver of equals, so a null tag fails the check instead of
                // throwing, and a null or non-String tag always reaches the report below. Matching
                // is exact and case-sensitive, including the trailing "_0", so
                // "layout/activity_red_use_desc_1" and "Layout/activity_red_use_desc_0" are both
                // rejected.
                if ("layout/activity_red_use_desc_0".equals(tag)) {
                    return new ActivityRedUseDescBindingImpl(component, view);
                }
                // The message names the layout tied to this id, and the received tag is passed
                // separately so the mismatching value can be shown. Whether reportInvalid returns
                // or throws is decided inside ErrorReporter, and the return below runs only if it
                // returns.
                ErrorReporter.reportInvalid("The tag for activity_red_use_desc is invalid. Received: ", tag);
                // A rejected tag yields null rather than a binding built over a view that carries
                // another layout's tag. Every caller must handle a null result.
                return null;
            case  LAYOUT_ACTIVITYREDUCEPRICE:
                if ("layout/activity_reduce_price_0".equals(tag)) {
                    return new ActivityReducePriceBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_reduce_price is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYREFUND:
                if ("layout/activity_refund_0".equals(tag)) {
                    return new ActivityRefundBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_refund is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYREFUNDDETAILS:
                if ("layout/activity_refund_details_0".equals(tag)) {
                    return new ActivityRefundDetailsBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_refund_details is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYREFUNDHISTORYLIST:
                if ("layout/activity_refund_history_list_0".equals(tag)) {
                    return new ActivityRefundHistoryListBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_refund_history_list is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYREFUNDLIST:
                if ("layout/activity_refund_list_0".equals(tag)) {
                    return new ActivityRefundListBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_refund_list is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYREGISTER:
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_register is invalid. Received: ", tag);
                return null;
            // activity_register and activity_register_two are separate entries. The "_two" tag
            // only matches here, never under LAYOUT_ACTIVITYREGISTER.
            case  LAYOUT_ACTIVITYREGISTERTWO:
                if ("layout/activity_register_two_0".equals(tag)) {
                    return new ActivityRegisterTwoBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_register_two is invalid. Received: ", tag);
                return null;
            // This layout name has no underscores between its words. The tag literal and the
            // message must keep that exact spelling to match the view's tag.
            case  LAYOUT_ACTIVITYSALESANDDISTRIBUTIONLAYOUT:
                if ("layout/activity_salesanddistribution_layout_0".equals(tag)) {
                    return new ActivitySalesanddistributionLayoutBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_salesanddistribution_layout is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSCANTOLOGIN:
                if ("layout/activity_scan_to_login_0".equals(tag)) {
                    return new ActivityScanToLoginBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_scan_to_login is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSEARCHBANKLAYOUT:
                if ("layout/activity_search_bank_layout_0".equals(tag)) {
                    return new ActivitySearchBankLayoutBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_search_bank_layout is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSETNEWPWD:
                if ("layout/activity_set_new_pwd_0".equals(tag)) {
                    return new ActivitySetNewPwdBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_set_new_pwd is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSETPASSWORD:
                if ("layout/activity_set_password_0".equals(tag)) {
                    return new ActivitySetPasswordBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_set_password is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSETPHONE:
                if ("layout/activity_set_phone_0".equals(tag)) {
                    return new ActivitySetPhoneBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_set_phone is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSETUSERINFO:
                if ("layout/activity_set_user_info_0".equals(tag)) {
                    return new ActivitySetUserInfoBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_set_user_info is invalid. Received: ", tag);
                return null;
            // activity_setting and activity_setting_test_size share a prefix, but equals compares
            // whole strings. A view tagged for one of them is never accepted under the other's id.
            case  LAYOUT_ACTIVITYSETTING:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_setting is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSETTINGTESTSIZE:
                if ("layout/activity_setting_test_size_0".equals(tag)) {
                    return new ActivitySettingTestSizeBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_setting_test_size is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSHAKE:
                if ("layout/activity_shake_0".equals(tag)) {
                    return new ActivityShakeBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_shake is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSHOPPINGCAR:
                if ("layout/activity_shopping_car_0".equals(tag)) {
                    return new ActivityShoppingCarBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_shopping_car is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSHOWSUPPLY:
                if ("layout/activity_show_supply_0".equals(tag)) {
                    return new ActivityShowSupplyBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_show_supply is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSIGNINTEGRAL:
                if ("layout/activity_sign_integral_0".equals(tag)) {
                    return new ActivitySignIntegralBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_sign_integral is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSPECIALCLASSIFICATION:
                if ("layout/activity_special_classification_0".equals(tag)) {
                    return new ActivitySpecialClassificationBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_special_classification is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSTORE:
                if ("layout/activity_store_0".equals(tag)) {
                    return new ActivityStoreBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_store is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSTORECREDENTIALSMSG:
                if ("layout/activity_store_credentials_msg_0".equals(tag)) {
                    return new ActivityStoreCredentialsMsgBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_store_credentials_msg is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSTOREDETAILS:
                if ("layout/activity_store_details_0".equals(tag)) {
                    return new ActivityStoreDetailsBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_store_details is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSTOREGLANCEOVERSTREET:
                if ("layout/activity_store_glance_over_street_0".equals(tag)) {
                    return new ActivityStoreGlanceOverStreetBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_store_glance_over_street is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSTORESEARCH:
                if ("layout/activity_store_search_0".equals(tag)) {
                    return new ActivityStoreSearchBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_store_search is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSTORESTREET:
                if ("layout/activity_store_street_0".equals(tag)) {
                    return new ActivityStoreStreetBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_store_street is invalid. Received: ", tag);
                return null;
            // activity_store_vip and activity_store_vip_info are likewise kept apart. Passing the
            // vip_info tag with LAYOUT_ACTIVITYSTOREVIP takes the report path.
            case  LAYOUT_ACTIVITYSTOREVIP:
                if ("layout/activity_store_vip_0".equals(tag)) {
                    return new ActivityStoreVipBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_store_vip is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSTOREVIPINFO:
                if ("layout/activity_store_vip_info_0".equals(tag)) {
                    return new ActivityStoreVipInfoBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_store_vip_info is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSUBSCRIBELOGSSEARCHLAYOUT:
                if ("layout/activity_subscribe_logs_search_layout_0".equals(tag)) {
                    return new ActivitySubscribeLogsSearchLayoutBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_subscribe_logs_search_layout is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSUBSCRIPTIONNUMBERDETAILS:
                if ("layout/activity_subscription_number_details_0".equals(tag)) {
                    return new ActivitySubscriptionNumberDetailsBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_subscription_number_details is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYSUPERCOUPON:
                if ("layout/activity_super_coupon_0".equals(tag)) {
                    return new ActivitySuperCouponBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_super_coupon is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYTRIALCENTER:
                if ("layout/activity_trial_center_0".equals(tag)) {
                    return new ActivityTrialCenterBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_trial_center is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYTRYGOODSADDREPOST:
                if ("layout/activity_try_goods_add_repost_0".equals(tag)) {
                    return new ActivityTryGoodsAddRepostBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_try_goods_add_repost is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYTRYGOODSDETAILS:
                if ("layout/activity_try_goods_details_0".equals(tag)) {
                    return new ActivityTryGoodsDetailsBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_try_goods_details is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYTRYGOODSLISTLAYOUT:
                if ("layout/activity_try_goods_list_layout_0".equals(tag)) {
                    return new ActivityTryGoodsListLayoutBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_try_goods_list_layout is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYTRYGOODSREPORTDETAILS:
                if ("layout/activity_try_goods_report_details_0".equals(tag)) {
                    return new ActivityTryGoodsReportDetailsBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_try_goods_report_details is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYTRYGOODSSHOWREPOST:
                if ("layout/activity_try_goods_show_repost_0".equals(tag)) {
                    return new ActivityTryGoodsShowRepostBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_try_goods_show_repost is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYVERIFYPHONE:
                if ("layout/activity_verify_phone_0".equals(tag)) {
                    return new ActivityVerifyPhoneBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_verify_phone is invalid. Received: ", tag);
                return null;
            // The confidentiality variant has its own id and tag, so the plain
            // activity_verify_phone tag is rejected under this id.
            case  LAYOUT_ACTIVITYVERIFYPHONECONFIDENTIALITY:
                if ("layout/activity_verify_phone_confidentiality_0".equals(tag)) {
                    return new ActivityVerifyPhoneConfidentialityBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_verify_phone_confidentiality is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYVIEWRECORD:
                if ("layout/activity_view_record_0".equals(tag)) {
                    return new ActivityViewRecordBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_view_record is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYWEB:
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_web is invalid. Received: ", tag);
                return null;
            // The same holds for activity_web and activity_web_host: each id accepts only its own
            // full tag, never the other's.
            case  LAYOUT_ACTIVITYWEBHOST:
                if ("layout/activity_web_host_0".equals(tag)) {
                    return new ActivityWebHostBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_web_host is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ACTIVITYZIXUNMAIN:
                if ("layout/activity_zixun_main_0".equals(tag)) {
                    return new ActivityZixunMainBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for activity_zixun_main is invalid. Received: ", tag);
                return null;
            case  LAYOUT_ATTENTIONGOODSFOOTERVIEW:
                if ("layout/attention_goods_footerview_0".equals(tag)) {
                    return new AttentionGoodsFooterviewBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for attention_goods_footerview is invalid. Received: ", tag);
                return null;
            // The goods and store footer layouts differ by one word in the tag. Each is accepted
            // only under its own id.
            case  LAYOUT_ATTENTIONSTOREFOOTERVIEW:
                if ("layout/attention_store_footerview_0".equals(tag)) {
                    return new AttentionStoreFooterviewBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for attention_store_footerview is invalid. Received: ", tag);
                return null;
            case  LAYOUT_AUCTIONDEPOSITORDERDOWNSUCCESSLAYOUT:
                if ("layout/auction_deposit_order_down_success_layout_0".equals(tag)) {
                    return new AuctionDepositOrderDownSuccessLayoutBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for auction_deposit_order_down_success_layout is invalid. Received: ", tag);
                return null;
            case  LAYOUT_CATEGORYANDBRANDITEM:
                if ("layout/category_and_brand_item_0".equals(tag)) {
                    return new CategoryAndBrandItemBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for category_and_brand_item is invalid. Received: ", tag);
                return null;
            // This is the highest id in the table (200). The range 151..200 has no gaps, so the
            // next layout added here would take a value outside it.
            case  LAYOUT_COUPONSEARCHGOODSACTIVITY:
                if ("layout/coupon_search_goods_activity_0".equals(tag)) {
                    return new CouponSearchGoodsActivityBindingImpl(component, view);
                }
                ErrorReporter.reportInvalid("The tag for coupon_search_goods_activity is invalid. Received: ", tag);
                return null;
        }
        // Reached only when internalId matches no case, since every case returns on both of its
        // paths. No report is made on this path.
        return null;
    }
}
