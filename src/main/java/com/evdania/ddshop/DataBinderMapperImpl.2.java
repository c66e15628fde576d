package com.evdania.ddshop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.databinding.ActivityAboutUsBindingImpl;
import com.evdania.ddshop.databinding.ActivityAccountAndSafetyBindingImpl;
import com.evdania.ddshop.databinding.ActivityAccountLoginBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddCommentBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddressEditBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddressListBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddressMapLocationBindingImpl;
import com.evdania.ddshop.databinding.ActivityAdvertisingBindingImpl;
import com.evdania.ddshop.databinding.ActivityAiAssistantChatBindingImpl;
import com.evdania.ddshop.databinding.ActivityAiAssistantListBindingImpl;
import com.evdania.ddshop.databinding.ActivityAreaCodeBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionBuyLogBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionDepositBillBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionListLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionNoticeSettingsBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionSearchBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalEditBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalResultBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuthenticationSelectTypeBindingImpl;
import com.evdania.ddshop.databinding.ActivityBalanceBindingImpl;
import com.evdania.ddshop.databinding.ActivityBalanceListBindingImpl;
import com.evdania.ddshop.databinding.ActivityBalancePayInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityBiddingLogsLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityBindMobileBindingImpl;
import com.evdania.ddshop.databinding.ActivityBuyDetailBindingImpl;
import com.evdania.ddshop.databinding.ActivityCashierDeskBindingImpl;
import com.evdania.ddshop.databinding.ActivityCashierPaySuccessLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityCategorySecondBindingImpl;
import com.evdania.ddshop.databinding.ActivityChangeAccountBindingImpl;
import com.evdania.ddshop.databinding.ActivityChooseRefundTypeBindingImpl;
import com.evdania.ddshop.databinding.ActivityCommentLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityConfidentialityBindingImpl;
import com.evdania.ddshop.databinding.ActivityContractBindingImpl;
import com.evdania.ddshop.databinding.ActivityContractDetailBindingImpl;
import com.evdania.ddshop.databinding.ActivityCouponBindingImpl;
import com.evdania.ddshop.databinding.ActivityCouponUnusableBindingImpl;
import com.evdania.ddshop.databinding.ActivityCouponUseDescBindingImpl;
import com.evdania.ddshop.databinding.ActivityCustomActBindingImpl;
import com.evdania.ddshop.databinding.ActivityDNArticleBindingImpl;
import com.evdania.ddshop.databinding.ActivityDNewsBindingImpl;
import com.evdania.ddshop.databinding.ActivityDNewsInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityDemandJcactivityBindingImpl;
import com.evdania.ddshop.databinding.ActivityDepositAddWithdrawBindingImpl;
import com.evdania.ddshop.databinding.ActivityDepositEditInvestBindingImpl;
import com.evdania.ddshop.databinding.ActivityDepositShowWithdrawBindingImpl;
import com.evdania.ddshop.databinding.ActivityDepostiBalanceBindingImpl;
import com.evdania.ddshop.databinding.ActivityDoodooUseDescBindingImpl;

import unnamed.ErrorReporter;
import unnamed.LayoutIds;

/**
 * Maps views to their generated binding classes. INTERNAL_LAYOUT_ID_LOOKUP maps layout resource
 * ids to small internal ids. getDataBinder4 takes such an internal id, checks the view's tag
 * against the layout that id stands for, and constructs the matching binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids for the layouts handled by getDataBinder4 run from 1 to 50 in alphabetical
     * order of the layout file names. For example, activity_d_news_info (44) sorts before
     * activity_demand_jcactivity (45) because '_' sorts before 'e'. Nothing relies on that order.
     * Each id must stay unique, since duplicate case labels do not compile. Each must also equal
     * the value INTERNAL_LAYOUT_ID_LOOKUP holds for that layout. Otherwise the case that is
     * reached checks a different tag and the view is rejected.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYACCOUNTANDSAFETY = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 3;

    private static final int LAYOUT_ACTIVITYADDCOMMENT = 4;

    private static final int LAYOUT_ACTIVITYADDRESSEDIT = 5;

    private static final int LAYOUT_ACTIVITYADDRESSLIST = 6;

    private static final int LAYOUT_ACTIVITYADDRESSMAPLOCATION = 7;

    private static final int LAYOUT_ACTIVITYADVERTISING = 8;

    private static final int LAYOUT_ACTIVITYAIASSISTANTCHAT = 9;

    private static final int LAYOUT_ACTIVITYAIASSISTANTLIST = 10;

    private static final int LAYOUT_ACTIVITYAREACODE = 11;

    private static final int LAYOUT_ACTIVITYAUCTION = 12;

    private static final int LAYOUT_ACTIVITYAUCTIONBUYLOG = 13;

    private static final int LAYOUT_ACTIVITYAUCTIONBUYNOWLAYOUT = 14;

    private static final int LAYOUT_ACTIVITYAUCTIONDEPOSITBILL = 15;

    private static final int LAYOUT_ACTIVITYAUCTIONLISTLAYOUT = 16;

    private static final int LAYOUT_ACTIVITYAUCTIONNOTICESETTINGS = 17;

    private static final int LAYOUT_ACTIVITYAUCTIONSEARCH = 18;

    private static final int LAYOUT_ACTIVITYAUTHENTICATIONPERSONALEDIT = 19;

    private static final int LAYOUT_ACTIVITYAUTHENTICATIONPERSONALRESULT = 20;

    private static final int LAYOUT_ACTIVITYAUTHENTICATIONSELECTTYPE = 21;

    private static final int LAYOUT_ACTIVITYBALANCE = 22;

    private static final int LAYOUT_ACTIVITYBALANCELIST = 23;

    private static final int LAYOUT_ACTIVITYBALANCEPAYINFO = 24;

    private static final int LAYOUT_ACTIVITYBIDDINGDETAILLAYOUT = 25;

    private static final int LAYOUT_ACTIVITYBIDDINGLOGSLAYOUT = 26;

    private static final int LAYOUT_ACTIVITYBINDMOBILE = 27;

    private static final int LAYOUT_ACTIVITYBUYDETAIL = 28;

    private static final int LAYOUT_ACTIVITYCASHIERDESK = 29;

    private static final int LAYOUT_ACTIVITYCASHIERPAYSUCCESSLAYOUT = 30;

    private static final int LAYOUT_ACTIVITYCATEGORYSECOND = 31;

    private static final int LAYOUT_ACTIVITYCHANGEACCOUNT = 32;

    private static final int LAYOUT_ACTIVITYCHOOSEREFUNDTYPE = 33;

    private static final int LAYOUT_ACTIVITYCOMMENTLAYOUT = 34;

    private static final int LAYOUT_ACTIVITYCONFIDENTIALITY = 35;

    private static final int LAYOUT_ACTIVITYCONTRACT = 36;

    private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 37;

    private static final int LAYOUT_ACTIVITYCOUPON = 38;

    private static final int LAYOUT_ACTIVITYCOUPONUNUSABLE = 39;

    private static final int LAYOUT_ACTIVITYCOUPONUSEDESC = 40;

    private static final int LAYOUT_ACTIVITYCUSTOMACT = 41;

    private static final int LAYOUT_ACTIVITYDNARTICLE = 42;

    private static final int LAYOUT_ACTIVITYDNEWS = 43;

    private static final int LAYOUT_ACTIVITYDNEWSINFO = 44;

    private static final int LAYOUT_ACTIVITYDEMANDJCACTIVITY = 45;

    private static final int LAYOUT_ACTIVITYDEPOSITADDWITHDRAW = 46;

    private static final int LAYOUT_ACTIVITYDEPOSITEDITINVEST = 47;

    private static final int LAYOUT_ACTIVITYDEPOSITSHOWWITHDRAW = 48;

    private static final int LAYOUT_ACTIVITYDEPOSTIBALANCE = 49;

    private static final int LAYOUT_ACTIVITYDOODOOUSEDESC = 50;

    /**
     * Keys are layout resource ids and values are internal ids. SparseIntArray.get returns 0 for a
     * missing key unless a default is passed, so internal ids start at 1 and 0 stays free to mean
     * the layout has no entry. The initial capacity of 539 equals the highest internal id, so
     * storing ids 1..539 needs no regrowth; more entries still work, the array just grows.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(539);

    // Maps the last block of layout resource ids to their internal ids 501..539.
    public static void putLastLayoutIds() {
        // Writes into the shared static array. put replaces the value for an existing key, so a
        // second call leaves the same 39 entries (501..539) unchanged. SparseIntArray is not
        // synchronized, so these writes must finish before another thread reads the lookup.
        SparseIntArray lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        // If two LayoutIds fields had the same resource id value, the later put would win and the
        // earlier layout would lose its entry. The values here continue the internal numbering and
        // must not reuse any internal id already in the table.
        lookup.put(LayoutIds.rv_item_zixun_chart, 501);
        lookup.put(LayoutIds.rv_limit_address, 502);
        lookup.put(LayoutIds.rv_message_chat_list, 503);
        lookup.put(LayoutIds.rv_message_list, 504);
        lookup.put(LayoutIds.rv_mine_menu_child, 505);
        lookup.put(LayoutIds.rv_my_assets, 506);
        lookup.put(LayoutIds.rv_pop_city, 507);
        lookup.put(LayoutIds.rv_public_mine_menu_recommend_layout, 508);
        lookup.put(LayoutIds.rv_public_mine_recommend_list_layout, 509);
        lookup.put(LayoutIds.rv_shopping_car_item, 510);
        lookup.put(LayoutIds.rv_store_address, 511);
        lookup.put(LayoutIds.search_activity, 512);
        lookup.put(LayoutIds.search_filter_date_item, 513);
        lookup.put(LayoutIds.search_inquiry_activity, 514);
        lookup.put(LayoutIds.search_other_attr_item, 515);
        lookup.put(LayoutIds.search_other_platfrom_goods_item, 516);
        lookup.put(LayoutIds.search_other_platfrom_list_goods_item, 517);
        lookup.put(LayoutIds.skeleton_activity_auction, 518);
        lookup.put(LayoutIds.skeleton_activity_bidding_details_good, 519);
        lookup.put(LayoutIds.skeleton_activity_good, 520);
        lookup.put(LayoutIds.skeleton_activity_good_details, 521);
        lookup.put(LayoutIds.skeleton_activity_integralshop_good, 522);
        lookup.put(LayoutIds.skeleton_activity_jicai_success, 523);
        lookup.put(LayoutIds.skeleton_activity_live_notice, 524);
        lookup.put(LayoutIds.skeleton_activity_main_jicai, 525);
        lookup.put(LayoutIds.skeleton_activity_my_order, 526);
        lookup.put(LayoutIds.skeleton_activity_order_details, 527);
        lookup.put(LayoutIds.skeleton_activity_order_logistics, 528);
        lookup.put(LayoutIds.skeleton_activity_pay_success, 529);
        lookup.put(LayoutIds.skeleton_activity_submit_order, 530);
        lookup.put(LayoutIds.skeleton_activity_try_goods, 531);
        lookup.put(LayoutIds.skeleton_fragment_category, 532);
        lookup.put(LayoutIds.skeleton_fragment_homepage, 533);
        lookup.put(LayoutIds.skeleton_fragment_message, 534);
        lookup.put(LayoutIds.skeleton_fragment_mine, 535);
        lookup.put(LayoutIds.skeleton_fragment_public_common, 536);
        lookup.put(LayoutIds.skeleton_fragment_public_index, 537);
        lookup.put(LayoutIds.skeleton_fragment_shop_car, 538);
        lookup.put(LayoutIds.skeleton_item_store_street, 539);
    }

    /**
     * Builds the binding for internal ids 1..50. component and view are passed unchanged to the
     * binding constructor. tag is the view's tag and must be the exact layout tag for the chosen
     * id. A new binding object is created on every successful call; nothing is cached.
     */
    public final ViewDataBinding getDataBinder4(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            case  LAYOUT_ACTIVITYABOUTUS: {
                // Only this exact tag is accepted: "layout/", then the layout name, then "_0". A
                // null tag makes equals return false and takes the error path. So does a tag with
                // any other folder prefix for the same layout name, since the string must match in
                // full.
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                // The message names the expected layout and appends the received tag, which may be
                // null. Whether this call throws depends on ErrorReporter; if it returns, the
                // caller gets null for this layout, the same result as an unknown id.
                ErrorReporter.illegalArgument("The tag for activity_about_us is invalid. Received: ", tag);
                // Reached only when ErrorReporter.illegalArgument returns normally, so callers
                // must handle null even for a known internal id.
                return null;
            }
            case  LAYOUT_ACTIVITYACCOUNTANDSAFETY: {
                // The tag literal, the layout name in the message and the binding class all follow
                // one layout file name. Renaming the layout means changing all three together, or
                // a valid view will fail the check.
                if ("layout/activity_account_and_safety_0".equals(tag)) {
                    return new ActivityAccountAndSafetyBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_account_and_safety is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
                if ("layout/activity_account_login_0".equals(tag)) {
                    return new ActivityAccountLoginBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_account_login is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYADDCOMMENT: {
                if ("layout/activity_add_comment_0".equals(tag)) {
                    return new ActivityAddCommentBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_add_comment is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYADDRESSEDIT: {
                if ("layout/activity_address_edit_0".equals(tag)) {
                    return new ActivityAddressEditBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_address_edit is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYADDRESSLIST: {
                if ("layout/activity_address_list_0".equals(tag)) {
                    return new ActivityAddressListBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_address_list is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYADDRESSMAPLOCATION: {
                if ("layout/activity_address_map_location_0".equals(tag)) {
                    return new ActivityAddressMapLocationBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_address_map_location is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYADVERTISING: {
                if ("layout/activity_advertising_0".equals(tag)) {
                    return new ActivityAdvertisingBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_advertising is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAIASSISTANTCHAT: {
                if ("layout/activity_ai_assistant_chat_0".equals(tag)) {
                    return new ActivityAiAssistantChatBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_ai_assistant_chat is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAIASSISTANTLIST: {
                if ("layout/activity_ai_assistant_list_0".equals(tag)) {
                    return new ActivityAiAssistantListBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_ai_assistant_list is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAREACODE: {
                if ("layout/activity_area_code_0".equals(tag)) {
                    return new ActivityAreaCodeBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_area_code is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUCTION: {
                if ("layout/activity_auction_0".equals(tag)) {
                    return new ActivityAuctionBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_auction is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUCTIONBUYLOG: {
                if ("layout/activity_auction_buy_log_0".equals(tag)) {
                    return new ActivityAuctionBuyLogBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_auction_buy_log is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUCTIONBUYNOWLAYOUT: {
                if ("layout/activity_auction_buy_now_layout_0".equals(tag)) {
                    return new ActivityAuctionBuyNowLayoutBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_auction_buy_now_layout is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUCTIONDEPOSITBILL: {
                if ("layout/activity_auction_deposit_bill_0".equals(tag)) {
                    return new ActivityAuctionDepositBillBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_auction_deposit_bill is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUCTIONLISTLAYOUT: {
                if ("layout/activity_auction_list_layout_0".equals(tag)) {
                    return new ActivityAuctionListLayoutBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_auction_list_layout is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUCTIONNOTICESETTINGS: {
                if ("layout/activity_auction_notice_settings_0".equals(tag)) {
                    return new ActivityAuctionNoticeSettingsBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_auction_notice_settings is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUCTIONSEARCH: {
                if ("layout/activity_auction_search_0".equals(tag)) {
                    return new ActivityAuctionSearchBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_auction_search is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUTHENTICATIONPERSONALEDIT: {
                if ("layout/activity_authentication_personal_edit_0".equals(tag)) {
                    return new ActivityAuthenticationPersonalEditBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_authentication_personal_edit is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUTHENTICATIONPERSONALRESULT: {
                if ("layout/activity_authentication_personal_result_0".equals(tag)) {
                    return new ActivityAuthenticationPersonalResultBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_authentication_personal_result is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYAUTHENTICATIONSELECTTYPE: {
                if ("layout/activity_authentication_select_type_0".equals(tag)) {
                    return new ActivityAuthenticationSelectTypeBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_authentication_select_type is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYBALANCE: {
                if ("layout/activity_balance_0".equals(tag)) {
                    return new ActivityBalanceBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_balance is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYBALANCELIST: {
                if ("layout/activity_balance_list_0".equals(tag)) {
                    return new ActivityBalanceListBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_balance_list is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYBALANCEPAYINFO: {
                if ("layout/activity_balance_pay_info_0".equals(tag)) {
                    return new ActivityBalancePayInfoBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_balance_pay_info is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYBIDDINGDETAILLAYOUT: {
                if ("layout/activity_bidding_detail_layout_0".equals(tag)) {
                    return new ActivityBiddingDetailLayoutBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_bidding_detail_layout is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYBIDDINGLOGSLAYOUT: {
                if ("layout/activity_bidding_logs_layout_0".equals(tag)) {
                    return new ActivityBiddingLogsLayoutBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_bidding_logs_layout is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYBINDMOBILE: {
                if ("layout/activity_bind_mobile_0".equals(tag)) {
                    return new ActivityBindMobileBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_bind_mobile is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYBUYDETAIL: {
                if ("layout/activity_buy_detail_0".equals(tag)) {
                    return new ActivityBuyDetailBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_buy_detail is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCASHIERDESK: {
                if ("layout/activity_cashier_desk_0".equals(tag)) {
                    return new ActivityCashierDeskBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_cashier_desk is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCASHIERPAYSUCCESSLAYOUT: {
                if ("layout/activity_cashier_pay_success_layout_0".equals(tag)) {
                    return new ActivityCashierPaySuccessLayoutBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_cashier_pay_success_layout is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCATEGORYSECOND: {
                if ("layout/activity_category_second_0".equals(tag)) {
                    return new ActivityCategorySecondBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_category_second is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCHANGEACCOUNT: {
                if ("layout/activity_change_account_0".equals(tag)) {
                    return new ActivityChangeAccountBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_change_account is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCHOOSEREFUNDTYPE: {
                if ("layout/activity_choose_refund_type_0".equals(tag)) {
                    return new ActivityChooseRefundTypeBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_choose_refund_type is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCOMMENTLAYOUT: {
                if ("layout/activity_comment_layout_0".equals(tag)) {
                    return new ActivityCommentLayoutBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_comment_layout is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCONFIDENTIALITY: {
                if ("layout/activity_confidentiality_0".equals(tag)) {
                    return new ActivityConfidentialityBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_confidentiality is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCONTRACT: {
                if ("layout/activity_contract_0".equals(tag)) {
                    return new ActivityContractBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_contract is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
                if ("layout/activity_contract_detail_0".equals(tag)) {
                    return new ActivityContractDetailBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_contract_detail is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCOUPON: {
                if ("layout/activity_coupon_0".equals(tag)) {
                    return new ActivityCouponBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_coupon is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCOUPONUNUSABLE: {
                if ("layout/activity_coupon_unusable_0".equals(tag)) {
                    return new ActivityCouponUnusableBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_coupon_unusable is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCOUPONUSEDESC: {
                if ("layout/activity_coupon_use_desc_0".equals(tag)) {
                    return new ActivityCouponUseDescBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_coupon_use_desc is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYCUSTOMACT: {
                if ("layout/activity_custom_act_0".equals(tag)) {
                    return new ActivityCustomActBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_custom_act is invalid. Received: ", tag);
                return null;
            }
            // The constant name drops the underscores, so LAYOUT_ACTIVITYDNARTICLE cannot be
            // turned back into the layout name. The tag literal "activity_d_n_article" is what has
            // to match the layout.
            case  LAYOUT_ACTIVITYDNARTICLE: {
                if ("layout/activity_d_n_article_0".equals(tag)) {
                    return new ActivityDNArticleBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_d_n_article is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYDNEWS: {
                if ("layout/activity_d_news_0".equals(tag)) {
                    return new ActivityDNewsBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_d_news is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYDNEWSINFO: {
                if ("layout/activity_d_news_info_0".equals(tag)) {
                    return new ActivityDNewsInfoBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_d_news_info is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYDEMANDJCACTIVITY: {
                if ("layout/activity_demand_jcactivity_0".equals(tag)) {
                    return new ActivityDemandJcactivityBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_demand_jcactivity is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYDEPOSITADDWITHDRAW: {
                if ("layout/activity_deposit_add_withdraw_0".equals(tag)) {
                    return new ActivityDepositAddWithdrawBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_deposit_add_withdraw is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYDEPOSITEDITINVEST: {
                if ("layout/activity_deposit_edit_invest_0".equals(tag)) {
                    return new ActivityDepositEditInvestBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_deposit_edit_invest is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYDEPOSITSHOWWITHDRAW: {
                if ("layout/activity_deposit_show_withdraw_0".equals(tag)) {
                    return new ActivityDepositShowWithdrawBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_deposit_show_withdraw is invalid. Received: ", tag);
                return null;
            }
            case  LAYOUT_ACTIVITYDEPOSTIBALANCE: {
                // The literal must match the layout file name letter for letter, including
                // spelling as it stands. Any difference sends every view of this layout to the
                // error path.
                if ("layout/activity_deposti_balance_0".equals(tag)) {
                    return new ActivityDepostiBalanceBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_deposti_balance is invalid. Received: ", tag);
                return null;
            }
            // Highest internal id handled here. Adding a layout to this method needs three things
            // that use the same number: a new constant, a lookup entry mapping its resource id to
            // that constant, and a case here.
            case  LAYOUT_ACTIVITYDOODOOUSEDESC: {
                if ("layout/activity_doodoo_use_desc_0".equals(tag)) {
                    return new ActivityDoodooUseDescBindingImpl(component, view);
                }
                ErrorReporter.illegalArgument("The tag for activity_doodoo_use_desc is invalid. Received: ", tag);
                return null;
            }
        }
        // Internal ids with no case here yield null. That includes 0 from a lookup miss, anything
        // above 50, and the ids 501..539 set by putLastLayoutIds.
        return null;
    }

}
