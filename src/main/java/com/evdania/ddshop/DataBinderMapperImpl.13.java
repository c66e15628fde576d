package com.evdania.ddshop;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Lookups by layout tag go through the nested LayoutLookup table. A tag with no entry there makes
 * HashMap.get return null, so callers must handle a missing id instead of assuming every tag
 * resolves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    public abstract static class LayoutLookup {

        /**
         * The raw HashMap type means get returns Object and the caller must cast it. It also means
         * put accepts any key type, so a key that is not a String still compiles but can never be
         * found by a String tag. The initial capacity of 539 is rounded up by HashMap to a table
         * of 1024 buckets. With the default load factor of 0.75, that gives a resize threshold of
         * 768. The 500 entries added below therefore fit without any rehash during filling. Adding
         * entries beyond 768 only triggers a one-time doubling to 2048; lookups still work. The
         * final modifier fixes only the reference. The contents stay mutable, and since the field
         * is public, any class can add or overwrite entries.
         */
        public static final HashMap layoutIds = new HashMap<>(539);

        /**
         * The map stays empty until this method runs, so every lookup made before it returns null.
         * It has no guard against repeated calls. A second call puts the same 500 keys again, and
         * HashMap.put replaces each value in place, so the size stays at 500 rather than doubling.
         * HashMap has no synchronization, so this fill must finish before any other thread reads
         * layoutIds.
         */
        public static void putLayoutIds() {
            // Every key is built the same way: "layout/", then the layout name, then "_0". The
            // part between the prefix and the suffix is spelled exactly like the LayoutRes field
            // on the same line. Tags are compared as exact, case-sensitive strings, so renaming a
            // field without changing its key string, or the reverse, leaves that layout
            // unresolvable without any compile error. Entries are kept in ascending order of
            // layout name. The order has no effect on HashMap lookups, but it makes a repeated or
            // missing name easy to spot. A repeated key would silently replace the earlier value
            // and shrink the total below 500.
            layoutIds.put("layout/activity_about_us_0", unnamed.LayoutRes.activity_about_us);
            layoutIds.put("layout/activity_account_and_safety_0", unnamed.LayoutRes.activity_account_and_safety);
            layoutIds.put("layout/activity_account_login_0", unnamed.LayoutRes.activity_account_login);
            layoutIds.put("layout/activity_add_comment_0", unnamed.LayoutRes.activity_add_comment);
            layoutIds.put("layout/activity_address_edit_0", unnamed.LayoutRes.activity_address_edit);
            layoutIds.put("layout/activity_address_list_0", unnamed.LayoutRes.activity_address_list);
            layoutIds.put("layout/activity_address_map_location_0", unnamed.LayoutRes.activity_address_map_location);
            layoutIds.put("layout/activity_advertising_0", unnamed.LayoutRes.activity_advertising);
            layoutIds.put("layout/activity_ai_assistant_chat_0", unnamed.LayoutRes.activity_ai_assistant_chat);
            layoutIds.put("layout/activity_ai_assistant_list_0", unnamed.LayoutRes.activity_ai_assistant_list);
            layoutIds.put("layout/activity_area_code_0", unnamed.LayoutRes.activity_area_code);
            layoutIds.put("layout/activity_auction_0", unnamed.LayoutRes.activity_auction);
            layoutIds.put("layout/activity_auction_buy_log_0", unnamed.LayoutRes.activity_auction_buy_log);
            layoutIds.put("layout/activity_auction_buy_now_layout_0", unnamed.LayoutRes.activity_auction_buy_now_layout);
            layoutIds.put("layout/activity_auction_deposit_bill_0", unnamed.LayoutRes.activity_auction_deposit_bill);
            layoutIds.put("layout/activity_auction_list_layout_0", unnamed.LayoutRes.activity_auction_list_layout);
            layoutIds.put("layout/activity_auction_notice_settings_0", unnamed.LayoutRes.activity_auction_notice_settings);
            layoutIds.put("layout/activity_auction_search_0", unnamed.LayoutRes.activity_auction_search);
            layoutIds.put("layout/activity_authentication_personal_edit_0", unnamed.LayoutRes.activity_authentication_personal_edit);
            layoutIds.put("layout/activity_authentication_personal_result_0", unnamed.LayoutRes.activity_authentication_personal_result);
            layoutIds.put("layout/activity_authentication_select_type_0", unnamed.LayoutRes.activity_authentication_select_type);
            layoutIds.put("layout/activity_balance_0", unnamed.LayoutRes.activity_balance);
            layoutIds.put("layout/activity_balance_list_0", unnamed.LayoutRes.activity_balance_list);
            layoutIds.put("layout/activity_balance_pay_info_0", unnamed.LayoutRes.activity_balance_pay_info);
            layoutIds.put("layout/activity_bidding_detail_layout_0", unnamed.LayoutRes.activity_bidding_detail_layout);
            layoutIds.put("layout/activity_bidding_logs_layout_0", unnamed.LayoutRes.activity_bidding_logs_layout);
            layoutIds.put("layout/activity_bind_mobile_0", unnamed.LayoutRes.activity_bind_mobile);
            layoutIds.put("layout/activity_buy_detail_0", unnamed.LayoutRes.activity_buy_detail);
            layoutIds.put("layout/activity_cashier_desk_0", unnamed.LayoutRes.activity_cashier_desk);
            layoutIds.put("layout/activity_cashier_pay_success_layout_0", unnamed.LayoutRes.activity_cashier_pay_success_layout);
            layoutIds.put("layout/activity_category_second_0", unnamed.LayoutRes.activity_category_second);
            layoutIds.put("layout/activity_change_account_0", unnamed.LayoutRes.activity_change_account);
            layoutIds.put("layout/activity_choose_refund_type_0", unnamed.LayoutRes.activity_choose_refund_type);
            layoutIds.put("layout/activity_comment_layout_0", unnamed.LayoutRes.activity_comment_layout);
            layoutIds.put("layout/activity_confidentiality_0", unnamed.LayoutRes.activity_confidentiality);
            layoutIds.put("layout/activity_contract_0", unnamed.LayoutRes.activity_contract);
            layoutIds.put("layout/activity_contract_detail_0", unnamed.LayoutRes.activity_contract_detail);
            layoutIds.put("layout/activity_coupon_0", unnamed.LayoutRes.activity_coupon);
            layoutIds.put("layout/activity_coupon_unusable_0", unnamed.LayoutRes.activity_coupon_unusable);
            layoutIds.put("layout/activity_coupon_use_desc_0", unnamed.LayoutRes.activity_coupon_use_desc);
            layoutIds.put("layout/activity_custom_act_0", unnamed.LayoutRes.activity_custom_act);
            // Names such as d_n_article and d_news are used exactly as they stand. The key text
            // must copy each name character for character, including single-letter segments.
            layoutIds.put("layout/activity_d_n_article_0", unnamed.LayoutRes.activity_d_n_article);
            layoutIds.put("layout/activity_d_news_0", unnamed.LayoutRes.activity_d_news);
            layoutIds.put("layout/activity_d_news_info_0", unnamed.LayoutRes.activity_d_news_info);
            layoutIds.put("layout/activity_demand_jcactivity_0", unnamed.LayoutRes.activity_demand_jcactivity);
            layoutIds.put("layout/activity_deposit_add_withdraw_0", unnamed.LayoutRes.activity_deposit_add_withdraw);
            layoutIds.put("layout/activity_deposit_edit_invest_0", unnamed.LayoutRes.activity_deposit_edit_invest);
            layoutIds.put("layout/activity_deposit_show_withdraw_0", unnamed.LayoutRes.activity_deposit_show_withdraw);
            // deposti_balance sorts after deposit_show_withdraw because "deposi" is shared and 'i'
            // sorts before 't'. This spelling appears in both the key and the field, and the two
            // must stay identical.
            layoutIds.put("layout/activity_deposti_balance_0", unnamed.LayoutRes.activity_deposti_balance);
            layoutIds.put("layout/activity_doodoo_use_desc_0", unnamed.LayoutRes.activity_doodoo_use_desc);
            layoutIds.put("layout/activity_down_load_personal_info_0", unnamed.LayoutRes.activity_down_load_personal_info);
            layoutIds.put("layout/activity_duo_supermark_0", unnamed.LayoutRes.activity_duo_supermark);
            layoutIds.put("layout/activity_edit_delivery_train_0", unnamed.LayoutRes.activity_edit_delivery_train);
            layoutIds.put("layout/activity_edit_new_transport_info_0", unnamed.LayoutRes.activity_edit_new_transport_info);
            layoutIds.put("layout/activity_edit_supply_0", unnamed.LayoutRes.activity_edit_supply);
            layoutIds.put("layout/activity_enterprise_certification_0", unnamed.LayoutRes.activity_enterprise_certification);
            layoutIds.put("layout/activity_enterprise_certification_payment_0", unnamed.LayoutRes.activity_enterprise_certification_payment);
            layoutIds.put("layout/activity_enterprise_id_0", unnamed.LayoutRes.activity_enterprise_id);
            layoutIds.put("layout/activity_enterprise_id_search_0", unnamed.LayoutRes.activity_enterprise_id_search);
            layoutIds.put("layout/activity_exchange_buy_now_layout_0", unnamed.LayoutRes.activity_exchange_buy_now_layout);
            layoutIds.put("layout/activity_exchange_center_0", unnamed.LayoutRes.activity_exchange_center);
            layoutIds.put("layout/activity_exchange_goods_0", unnamed.LayoutRes.activity_exchange_goods);
            layoutIds.put("layout/activity_fill_in_the_number_0", unnamed.LayoutRes.activity_fill_in_the_number);
            layoutIds.put("layout/activity_find_pwd_0", unnamed.LayoutRes.activity_find_pwd);
            layoutIds.put("layout/activity_forget_pwd_0", unnamed.LayoutRes.activity_forget_pwd);
            layoutIds.put("layout/activity_forget_pwd_step2_0", unnamed.LayoutRes.activity_forget_pwd_step2);
            layoutIds.put("layout/activity_good_detais_third_0", unnamed.LayoutRes.activity_good_detais_third);
            layoutIds.put("layout/activity_good_jicai_detais_0", unnamed.LayoutRes.activity_good_jicai_detais);
            layoutIds.put("layout/activity_goods_buy_consult_layout_0", unnamed.LayoutRes.activity_goods_buy_consult_layout);
            layoutIds.put("layout/activity_goods_buy_now_layout_0", unnamed.LayoutRes.activity_goods_buy_now_layout);
            layoutIds.put("layout/activity_goods_comments_0", unnamed.LayoutRes.activity_goods_comments);
            layoutIds.put("layout/activity_goods_consult_expert_layout_0", unnamed.LayoutRes.activity_goods_consult_expert_layout);
            layoutIds.put("layout/activity_goods_order_down_success_layout_0", unnamed.LayoutRes.activity_goods_order_down_success_layout);
            layoutIds.put("layout/activity_goods_probation_layout_0", unnamed.LayoutRes.activity_goods_probation_layout);
            layoutIds.put("layout/activity_goods_spell_group_detail_layout_0", unnamed.LayoutRes.activity_goods_spell_group_detail_layout);
            layoutIds.put("layout/activity_goods_spell_group_layout_0", unnamed.LayoutRes.activity_goods_spell_group_layout);
            layoutIds.put("layout/activity_group_list_layout_0", unnamed.LayoutRes.activity_group_list_layout);
            layoutIds.put("layout/activity_image_feed_back_0", unnamed.LayoutRes.activity_image_feed_back);
            layoutIds.put("layout/activity_industry_of_interest_0", unnamed.LayoutRes.activity_industry_of_interest);
            layoutIds.put("layout/activity_inquiry_0", unnamed.LayoutRes.activity_inquiry);
            layoutIds.put("layout/activity_inquiry_publish_price_0", unnamed.LayoutRes.activity_inquiry_publish_price);
            layoutIds.put("layout/activity_integral_detail_layout_0", unnamed.LayoutRes.activity_integral_detail_layout);
            layoutIds.put("layout/activity_integral_my_exchange_layout_0", unnamed.LayoutRes.activity_integral_my_exchange_layout);
            layoutIds.put("layout/activity_integral_paltform_layout_0", unnamed.LayoutRes.activity_integral_paltform_layout);
            layoutIds.put("layout/activity_integral_shop_detail_layout_0", unnamed.LayoutRes.activity_integral_shop_detail_layout);
            layoutIds.put("layout/activity_integral_submit_order_layout_0", unnamed.LayoutRes.activity_integral_submit_order_layout);
            layoutIds.put("layout/activity_integralmall_glance_over_0", unnamed.LayoutRes.activity_integralmall_glance_over);
            layoutIds.put("layout/activity_integralmall_layout_0", unnamed.LayoutRes.activity_integralmall_layout);
            layoutIds.put("layout/activity_integralmall_share_0", unnamed.LayoutRes.activity_integralmall_share);
            layoutIds.put("layout/activity_intention_order_0", unnamed.LayoutRes.activity_intention_order);
            layoutIds.put("layout/activity_ji_cai_list_0", unnamed.LayoutRes.activity_ji_cai_list);
            layoutIds.put("layout/activity_ji_cai_order_details_0", unnamed.LayoutRes.activity_ji_cai_order_details);
            layoutIds.put("layout/activity_jicai_buy_now_layout_0", unnamed.LayoutRes.activity_jicai_buy_now_layout);
            layoutIds.put("layout/activity_jicai_order_down_success_layout_0", unnamed.LayoutRes.activity_jicai_order_down_success_layout);
            layoutIds.put("layout/activity_launcher_0", unnamed.LayoutRes.activity_launcher);
            layoutIds.put("layout/activity_live_notice_0", unnamed.LayoutRes.activity_live_notice);
            layoutIds.put("layout/activity_live_square_0", unnamed.LayoutRes.activity_live_square);
            layoutIds.put("layout/activity_login_code_0", unnamed.LayoutRes.activity_login_code);
            layoutIds.put("layout/activity_logistics_0", unnamed.LayoutRes.activity_logistics);
            layoutIds.put("layout/activity_m_equipment_0", unnamed.LayoutRes.activity_m_equipment);
            layoutIds.put("layout/activity_m_equipment_publish_0", unnamed.LayoutRes.activity_m_equipment_publish);
            layoutIds.put("layout/activity_main_0", unnamed.LayoutRes.activity_main);
            layoutIds.put("layout/activity_message_setting_0", unnamed.LayoutRes.activity_message_setting);
            layoutIds.put("layout/activity_more_money_0", unnamed.LayoutRes.activity_more_money);
            layoutIds.put("layout/activity_msg_0", unnamed.LayoutRes.activity_msg);
            layoutIds.put("layout/activity_my_assets_0", unnamed.LayoutRes.activity_my_assets);
            layoutIds.put("layout/activity_my_attention_0", unnamed.LayoutRes.activity_my_attention);
            layoutIds.put("layout/activity_my_bidding_layout_0", unnamed.LayoutRes.activity_my_bidding_layout);
            layoutIds.put("layout/activity_my_buy_0", unnamed.LayoutRes.activity_my_buy);
            layoutIds.put("layout/activity_my_buy_details_my_0", unnamed.LayoutRes.activity_my_buy_details_my);
            layoutIds.put("layout/activity_my_deposit_layout_0", unnamed.LayoutRes.activity_my_deposit_layout);
            layoutIds.put("layout/activity_my_ji_cai_0", unnamed.LayoutRes.activity_my_ji_cai);
            layoutIds.put("layout/activity_my_order_0", unnamed.LayoutRes.activity_my_order);
            layoutIds.put("layout/activity_my_qualifications_0", unnamed.LayoutRes.activity_my_qualifications);
            layoutIds.put("layout/activity_my_quote_0", unnamed.LayoutRes.activity_my_quote);
            layoutIds.put("layout/activity_my_reward_0", unnamed.LayoutRes.activity_my_reward);
            layoutIds.put("layout/activity_my_supply_0", unnamed.LayoutRes.activity_my_supply);
            layoutIds.put("layout/activity_oem_0", unnamed.LayoutRes.activity_oem);
            layoutIds.put("layout/activity_oem_publish_0", unnamed.LayoutRes.activity_oem_publish);
            layoutIds.put("layout/activity_oew_sell_new_layout_0", unnamed.LayoutRes.activity_oew_sell_new_layout);
            layoutIds.put("layout/activity_order_comment_bill_layout_0", unnamed.LayoutRes.activity_order_comment_bill_layout);
            layoutIds.put("layout/activity_order_deleted_0", unnamed.LayoutRes.activity_order_deleted);
            layoutIds.put("layout/activity_order_detail_layout_0", unnamed.LayoutRes.activity_order_detail_layout);
            layoutIds.put("layout/activity_order_logistics_layout_0", unnamed.LayoutRes.activity_order_logistics_layout);
            layoutIds.put("layout/activity_order_new_apply_delivery_0", unnamed.LayoutRes.activity_order_new_apply_delivery);
            layoutIds.put("layout/activity_order_search_layout_0", unnamed.LayoutRes.activity_order_search_layout);
            layoutIds.put("layout/activity_pdfviewer_0", unnamed.LayoutRes.activity_pdfviewer);
            layoutIds.put("layout/activity_permission_details_0", unnamed.LayoutRes.activity_permission_details);
            layoutIds.put("layout/activity_permission_manager_0", unnamed.LayoutRes.activity_permission_manager);
            layoutIds.put("layout/activity_personal_info_details_0", unnamed.LayoutRes.activity_personal_info_details);
            layoutIds.put("layout/activity_personal_info_list_0", unnamed.LayoutRes.activity_personal_info_list);
            layoutIds.put("layout/activity_personal_info_location_0", unnamed.LayoutRes.activity_personal_info_location);
            layoutIds.put("layout/activity_personal_info_submit_success_0", unnamed.LayoutRes.activity_personal_info_submit_success);
            layoutIds.put("layout/activity_personalized_recommendation_0", unnamed.LayoutRes.activity_personalized_recommendation);
            // The trailing "1" belongs to the layout name, so the key ends in "1_0". Only the
            // final "_0" is the suffix; stripping more than that produces a name with no matching
            // field.
            layoutIds.put("layout/activity_photo_view1_0", unnamed.LayoutRes.activity_photo_view1);
            layoutIds.put("layout/activity_pickup_point_selector_0", unnamed.LayoutRes.activity_pickup_point_selector);
            layoutIds.put("layout/activity_presell_detais_0", unnamed.LayoutRes.activity_presell_detais);
            layoutIds.put("layout/activity_presell_list_0", unnamed.LayoutRes.activity_presell_list);
            layoutIds.put("layout/activity_private_setting_0", unnamed.LayoutRes.activity_private_setting);
            layoutIds.put("layout/activity_products_of_interest_0", unnamed.LayoutRes.activity_products_of_interest);
            layoutIds.put("layout/activity_public_category_0", unnamed.LayoutRes.activity_public_category);
            layoutIds.put("layout/activity_public_common_0", unnamed.LayoutRes.activity_public_common);
            layoutIds.put("layout/activity_publish_buy_0", unnamed.LayoutRes.activity_publish_buy);
            layoutIds.put("layout/activity_publish_buy_success_0", unnamed.LayoutRes.activity_publish_buy_success);
            layoutIds.put("layout/activity_questionnaire_survey_0", unnamed.LayoutRes.activity_questionnaire_survey);
            layoutIds.put("layout/activity_questionnaire_survey_success_0", unnamed.LayoutRes.activity_questionnaire_survey_success);
            layoutIds.put("layout/activity_quotation_0", unnamed.LayoutRes.activity_quotation);
            layoutIds.put("layout/activity_quotation_buy_now_layout_0", unnamed.LayoutRes.activity_quotation_buy_now_layout);
            layoutIds.put("layout/activity_quote_details_0", unnamed.LayoutRes.activity_quote_details);
            layoutIds.put("layout/activity_red_pack_0", unnamed.LayoutRes.activity_red_pack);
            layoutIds.put("layout/activity_red_use_desc_0", unnamed.LayoutRes.activity_red_use_desc);
            layoutIds.put("layout/activity_reduce_price_0", unnamed.LayoutRes.activity_reduce_price);
            layoutIds.put("layout/activity_refund_0", unnamed.LayoutRes.activity_refund);
            layoutIds.put("layout/activity_refund_details_0", unnamed.LayoutRes.activity_refund_details);
            layoutIds.put("layout/activity_refund_history_list_0", unnamed.LayoutRes.activity_refund_history_list);
            layoutIds.put("layout/activity_refund_list_0", unnamed.LayoutRes.activity_refund_list);
            layoutIds.put("layout/activity_register_0", unnamed.LayoutRes.activity_register);
            layoutIds.put("layout/activity_register_two_0", unnamed.LayoutRes.activity_register_two);
            layoutIds.put("layout/activity_salesanddistribution_layout_0", unnamed.LayoutRes.activity_salesanddistribution_layout);
            layoutIds.put("layout/activity_scan_to_login_0", unnamed.LayoutRes.activity_scan_to_login);
            layoutIds.put("layout/activity_search_bank_layout_0", unnamed.LayoutRes.activity_search_bank_layout);
            layoutIds.put("layout/activity_set_new_pwd_0", unnamed.LayoutRes.activity_set_new_pwd);
            layoutIds.put("layout/activity_set_password_0", unnamed.LayoutRes.activity_set_password);
            layoutIds.put("layout/activity_set_phone_0", unnamed.LayoutRes.activity_set_phone);
            layoutIds.put("layout/activity_set_user_info_0", unnamed.LayoutRes.activity_set_user_info);
            layoutIds.put("layout/activity_setting_0", unnamed.LayoutRes.activity_setting);
            layoutIds.put("layout/activity_setting_test_size_0", unnamed.LayoutRes.activity_setting_test_size);
            layoutIds.put("layout/activity_shake_0", unnamed.LayoutRes.activity_shake);
            layoutIds.put("layout/activity_shopping_car_0", unnamed.LayoutRes.activity_shopping_car);
            layoutIds.put("layout/activity_show_supply_0", unnamed.LayoutRes.activity_show_supply);
            layoutIds.put("layout/activity_sign_integral_0", unnamed.LayoutRes.activity_sign_integral);
            layoutIds.put("layout/activity_special_classification_0", unnamed.LayoutRes.activity_special_classification);
            layoutIds.put("layout/activity_store_0", unnamed.LayoutRes.activity_store);
            layoutIds.put("layout/activity_store_credentials_msg_0", unnamed.LayoutRes.activity_store_credentials_msg);
            layoutIds.put("layout/activity_store_details_0", unnamed.LayoutRes.activity_store_details);
            layoutIds.put("layout/activity_store_glance_over_street_0", unnamed.LayoutRes.activity_store_glance_over_street);
            layoutIds.put("layout/activity_store_search_0", unnamed.LayoutRes.activity_store_search);
            layoutIds.put("layout/activity_store_street_0", unnamed.LayoutRes.activity_store_street);
            layoutIds.put("layout/activity_store_vip_0", unnamed.LayoutRes.activity_store_vip);
            layoutIds.put("layout/activity_store_vip_info_0", unnamed.LayoutRes.activity_store_vip_info);
            layoutIds.put("layout/activity_subscribe_logs_search_layout_0", unnamed.LayoutRes.activity_subscribe_logs_search_layout);
            layoutIds.put("layout/activity_subscription_number_details_0", unnamed.LayoutRes.activity_subscription_number_details);
            layoutIds.put("layout/activity_super_coupon_0", unnamed.LayoutRes.activity_super_coupon);
            layoutIds.put("layout/activity_trial_center_0", unnamed.LayoutRes.activity_trial_center);
            layoutIds.put("layout/activity_try_goods_add_repost_0", unnamed.LayoutRes.activity_try_goods_add_repost);
            layoutIds.put("layout/activity_try_goods_details_0", unnamed.LayoutRes.activity_try_goods_details);
            layoutIds.put("layout/activity_try_goods_list_layout_0", unnamed.LayoutRes.activity_try_goods_list_layout);
            layoutIds.put("layout/activity_try_goods_report_details_0", unnamed.LayoutRes.activity_try_goods_report_details);
            layoutIds.put("layout/activity_try_goods_show_repost_0", unnamed.LayoutRes.activity_try_goods_show_repost);
            layoutIds.put("layout/activity_verify_phone_0", unnamed.LayoutRes.activity_verify_phone);
            layoutIds.put("layout/activity_verify_phone_confidentiality_0", unnamed.LayoutRes.activity_verify_phone_confidentiality);
            layoutIds.put("layout/activity_view_record_0", unnamed.LayoutRes.activity_view_record);
            layoutIds.put("layout/activity_web_0", unnamed.LayoutRes.activity_web);
            layoutIds.put("layout/activity_web_host_0", unnamed.LayoutRes.activity_web_host);
            layoutIds.put("layout/activity_zixun_main_0", unnamed.LayoutRes.activity_zixun_main);
            // Entries from here on no longer start with "activity_". The key format does not
            // depend on the name prefix: all of them still use "layout/" at the front and "_0" at
            // the end.
            layoutIds.put("layout/attention_goods_footerview_0", unnamed.LayoutRes.attention_goods_footerview);
            layoutIds.put("layout/attention_store_footerview_0", unnamed.LayoutRes.attention_store_footerview);
            layoutIds.put("layout/auction_deposit_order_down_success_layout_0", unnamed.LayoutRes.auction_deposit_order_down_success_layout);
            layoutIds.put("layout/category_and_brand_item_0", unnamed.LayoutRes.category_and_brand_item);
            layoutIds.put("layout/coupon_search_goods_activity_0", unnamed.LayoutRes.coupon_search_goods_activity);
            layoutIds.put("layout/custom_empty_chat_message_0", unnamed.LayoutRes.custom_empty_chat_message);
            layoutIds.put("layout/custom_industry_chain_view_0", unnamed.LayoutRes.custom_industry_chain_view);
            layoutIds.put("layout/custom_new_main_view_0", unnamed.LayoutRes.custom_new_main_view);
            layoutIds.put("layout/dialog_call_phone_layout_0", unnamed.LayoutRes.dialog_call_phone_layout);
            layoutIds.put("layout/dialog_can_use_goods_0", unnamed.LayoutRes.dialog_can_use_goods);
            layoutIds.put("layout/dialog_certralized_purchase_layout_0", unnamed.LayoutRes.dialog_certralized_purchase_layout);
            layoutIds.put("layout/dialog_change_address_0", unnamed.LayoutRes.dialog_change_address);
            layoutIds.put("layout/dialog_coupon_0", unnamed.LayoutRes.dialog_coupon);
            layoutIds.put("layout/dialog_draw_a_lottery_or_faffle_0", unnamed.LayoutRes.dialog_draw_a_lottery_or_faffle);
            layoutIds.put("layout/dialog_exchange_goods_0", unnamed.LayoutRes.dialog_exchange_goods);
            layoutIds.put("layout/dialog_exchange_goods_success_0", unnamed.LayoutRes.dialog_exchange_goods_success);
            layoutIds.put("layout/dialog_exchange_logs_0", unnamed.LayoutRes.dialog_exchange_logs);
            layoutIds.put("layout/dialog_exchange_take_delivery_0", unnamed.LayoutRes.dialog_exchange_take_delivery);
            layoutIds.put("layout/dialog_fill_order_error_0", unnamed.LayoutRes.dialog_fill_order_error);
            layoutIds.put("layout/dialog_get_game_0", unnamed.LayoutRes.dialog_get_game);
            layoutIds.put("layout/dialog_goods_address_0", unnamed.LayoutRes.dialog_goods_address);
            layoutIds.put("layout/dialog_goods_limit_address_0", unnamed.LayoutRes.dialog_goods_limit_address);
            layoutIds.put("layout/dialog_h5_take_pic_save_layout_0", unnamed.LayoutRes.dialog_h5_take_pic_save_layout);
            layoutIds.put("layout/dialog_intention_order_0", unnamed.LayoutRes.dialog_intention_order);
            layoutIds.put("layout/dialog_kefu_layout_0", unnamed.LayoutRes.dialog_kefu_layout);
            layoutIds.put("layout/dialog_message_0", unnamed.LayoutRes.dialog_message);
            layoutIds.put("layout/dialog_new_bottom_selected_layout_0", unnamed.LayoutRes.dialog_new_bottom_selected_layout);
            layoutIds.put("layout/dialog_ok_0", unnamed.LayoutRes.dialog_ok);
            // As with photo_view1, the digit in open_packet1 and red_pack1 is part of the name,
            // giving keys that end in "packet1_0" and "pack1_0".
            layoutIds.put("layout/dialog_open_packet1_0", unnamed.LayoutRes.dialog_open_packet1);
            layoutIds.put("layout/dialog_order_refund_certification_0", unnamed.LayoutRes.dialog_order_refund_certification);
            layoutIds.put("layout/dialog_pay_auto_sucess_coupon_0", unnamed.LayoutRes.dialog_pay_auto_sucess_coupon);
            layoutIds.put("layout/dialog_pay_manual_sucess_coupon_0", unnamed.LayoutRes.dialog_pay_manual_sucess_coupon);
            layoutIds.put("layout/dialog_pingan_same_name_layout_0", unnamed.LayoutRes.dialog_pingan_same_name_layout);
            layoutIds.put("layout/dialog_red_pack1_0", unnamed.LayoutRes.dialog_red_pack1);
            layoutIds.put("layout/dialog_red_pack_prize_0", unnamed.LayoutRes.dialog_red_pack_prize);
            layoutIds.put("layout/dialog_refund_reason_0", unnamed.LayoutRes.dialog_refund_reason);
            layoutIds.put("layout/dialog_search_common_layout_0", unnamed.LayoutRes.dialog_search_common_layout);
            layoutIds.put("layout/dialog_security_verification_0", unnamed.LayoutRes.dialog_security_verification);
            layoutIds.put("layout/dialog_select_my_info_0", unnamed.LayoutRes.dialog_select_my_info);
            layoutIds.put("layout/dialog_selected_store_address_0", unnamed.LayoutRes.dialog_selected_store_address);
            layoutIds.put("layout/dialog_selector_quality_0", unnamed.LayoutRes.dialog_selector_quality);
            layoutIds.put("layout/dialog_send_gifts_0", unnamed.LayoutRes.dialog_send_gifts);
            layoutIds.put("layout/dialog_send_voice_notice_0", unnamed.LayoutRes.dialog_send_voice_notice);
            layoutIds.put("layout/dialog_shake_add_address_0", unnamed.LayoutRes.dialog_shake_add_address);
            layoutIds.put("layout/dialog_shake_prize_0", unnamed.LayoutRes.dialog_shake_prize);
            layoutIds.put("layout/dialog_shake_proze_record_0", unnamed.LayoutRes.dialog_shake_proze_record);
            layoutIds.put("layout/dialog_share_common_layout_0", unnamed.LayoutRes.dialog_share_common_layout);
            layoutIds.put("layout/dialog_share_layout_0", unnamed.LayoutRes.dialog_share_layout);
            layoutIds.put("layout/dialog_share_my_supply_0", unnamed.LayoutRes.dialog_share_my_supply);
            layoutIds.put("layout/dialog_share_rfq_layout_0", unnamed.LayoutRes.dialog_share_rfq_layout);
            layoutIds.put("layout/dialog_sign_integral_game_0", unnamed.LayoutRes.dialog_sign_integral_game);
            layoutIds.put("layout/dialog_sign_integral_rule_0", unnamed.LayoutRes.dialog_sign_integral_rule);
            layoutIds.put("layout/dialog_store_kefu_layout_0", unnamed.LayoutRes.dialog_store_kefu_layout);
            layoutIds.put("layout/dialog_store_vip_0", unnamed.LayoutRes.dialog_store_vip);
            layoutIds.put("layout/dialog_take_pic_layout_0", unnamed.LayoutRes.dialog_take_pic_layout);
            layoutIds.put("layout/dialog_transportinfo_history_layout_0", unnamed.LayoutRes.dialog_transportinfo_history_layout);
            layoutIds.put("layout/dialog_try_goods_add_address_0", unnamed.LayoutRes.dialog_try_goods_add_address);
            layoutIds.put("layout/dialog_try_goods_number_0", unnamed.LayoutRes.dialog_try_goods_number);
            layoutIds.put("layout/dialog_viewer_add_address_0", unnamed.LayoutRes.dialog_viewer_add_address);
            layoutIds.put("layout/dialog_viewer_buy_coupon_0", unnamed.LayoutRes.dialog_viewer_buy_coupon);
            layoutIds.put("layout/dialog_viewer_confirm_buy_coupon_0", unnamed.LayoutRes.dialog_viewer_confirm_buy_coupon);
            layoutIds.put("layout/dialog_viewer_gifts_0", unnamed.LayoutRes.dialog_viewer_gifts);
            layoutIds.put("layout/dialog_viewer_goods_0", unnamed.LayoutRes.dialog_viewer_goods);
            layoutIds.put("layout/dialog_viewer_leave_message_0", unnamed.LayoutRes.dialog_viewer_leave_message);
            layoutIds.put("layout/dialog_viewer_super_welfare_0", unnamed.LayoutRes.dialog_viewer_super_welfare);
            layoutIds.put("layout/dialog_viewer_super_welfare_address_0", unnamed.LayoutRes.dialog_viewer_super_welfare_address);
            layoutIds.put("layout/dialog_viewer_super_welfare_bind_phone_0", unnamed.LayoutRes.dialog_viewer_super_welfare_bind_phone);
            layoutIds.put("layout/dialog_viewer_super_welfare_result_0", unnamed.LayoutRes.dialog_viewer_super_welfare_result);
            layoutIds.put("layout/dialog_viewer_super_welfare_rules_0", unnamed.LayoutRes.dialog_viewer_super_welfare_rules);
            layoutIds.put("layout/dialog_voice_identify_0", unnamed.LayoutRes.dialog_voice_identify);
            // fragment_ entries start here. Fragment layouts use the same key format as activity
            // and dialog layouts, so nothing in the key tells a caller which kind of screen a tag
            // belongs to.
            layoutIds.put("layout/fragment_add_cart_ai_assisstant_layout_0", unnamed.LayoutRes.fragment_add_cart_ai_assisstant_layout);
            layoutIds.put("layout/fragment_add_cart_normal_layout_0", unnamed.LayoutRes.fragment_add_cart_normal_layout);
            layoutIds.put("layout/fragment_add_cart_presell_0", unnamed.LayoutRes.fragment_add_cart_presell);
            layoutIds.put("layout/fragment_attention_goods_0", unnamed.LayoutRes.fragment_attention_goods);
            layoutIds.put("layout/fragment_attention_store_0", unnamed.LayoutRes.fragment_attention_store);
            layoutIds.put("layout/fragment_attention_subscribe_child_0", unnamed.LayoutRes.fragment_attention_subscribe_child);
            layoutIds.put("layout/fragment_attention_subscribe_page_0", unnamed.LayoutRes.fragment_attention_subscribe_page);
            layoutIds.put("layout/fragment_auction_list_0", unnamed.LayoutRes.fragment_auction_list);
            layoutIds.put("layout/fragment_bidding_for_taken_layout_0", unnamed.LayoutRes.fragment_bidding_for_taken_layout);
            layoutIds.put("layout/fragment_buy_child_inquiry_0", unnamed.LayoutRes.fragment_buy_child_inquiry);
            layoutIds.put("layout/fragment_buy_inquiry_list_0", unnamed.LayoutRes.fragment_buy_inquiry_list);
            layoutIds.put("layout/fragment_category_layout_0", unnamed.LayoutRes.fragment_category_layout);
            layoutIds.put("layout/fragment_choose_delivery_mode_layout_0", unnamed.LayoutRes.fragment_choose_delivery_mode_layout);
            layoutIds.put("layout/fragment_choose_distribution_mode_layout_0", unnamed.LayoutRes.fragment_choose_distribution_mode_layout);
            layoutIds.put("layout/fragment_contract_0", unnamed.LayoutRes.fragment_contract);
            layoutIds.put("layout/fragment_cost_info_layout_0", unnamed.LayoutRes.fragment_cost_info_layout);
            layoutIds.put("layout/fragment_coupon_0", unnamed.LayoutRes.fragment_coupon);
            layoutIds.put("layout/fragment_coupon_unusable_0", unnamed.LayoutRes.fragment_coupon_unusable);
            layoutIds.put("layout/fragment_custom_act_0", unnamed.LayoutRes.fragment_custom_act);
            layoutIds.put("layout/fragment_d_article_industry_0", unnamed.LayoutRes.fragment_d_article_industry);
            layoutIds.put("layout/fragment_d_article_main_0", unnamed.LayoutRes.fragment_d_article_main);
            layoutIds.put("layout/fragment_d_news_0", unnamed.LayoutRes.fragment_d_news);
            layoutIds.put("layout/fragment_deposit_bill_stream_0", unnamed.LayoutRes.fragment_deposit_bill_stream);
            layoutIds.put("layout/fragment_deposit_child_layout_0", unnamed.LayoutRes.fragment_deposit_child_layout);
            layoutIds.put("layout/fragment_exchange_list_child_0", unnamed.LayoutRes.fragment_exchange_list_child);
            layoutIds.put("layout/fragment_exchange_main_0", unnamed.LayoutRes.fragment_exchange_main);
            layoutIds.put("layout/fragment_exchange_record_0", unnamed.LayoutRes.fragment_exchange_record);
            layoutIds.put("layout/fragment_gift_list_layout_0", unnamed.LayoutRes.fragment_gift_list_layout);
            layoutIds.put("layout/fragment_give_item_layout_0", unnamed.LayoutRes.fragment_give_item_layout);
            layoutIds.put("layout/fragment_goods_carbon_footprint_0", unnamed.LayoutRes.fragment_goods_carbon_footprint);
            layoutIds.put("layout/fragment_goods_detail_activity_layout_0", unnamed.LayoutRes.fragment_goods_detail_activity_layout);
            layoutIds.put("layout/fragment_goods_detail_coupon_layout_0", unnamed.LayoutRes.fragment_goods_detail_coupon_layout);
            layoutIds.put("layout/fragment_goods_detail_custom_params_layout_0", unnamed.LayoutRes.fragment_goods_detail_custom_params_layout);
            layoutIds.put("layout/fragment_goods_fill_order_coupon_layout_0", unnamed.LayoutRes.fragment_goods_fill_order_coupon_layout);
            layoutIds.put("layout/fragment_goods_payment_method_layout_0", unnamed.LayoutRes.fragment_goods_payment_method_layout);
            layoutIds.put("layout/fragment_goods_red_packet_layout_0", unnamed.LayoutRes.fragment_goods_red_packet_layout);
            layoutIds.put("layout/fragment_goods_service_layout_0", unnamed.LayoutRes.fragment_goods_service_layout);
            layoutIds.put("layout/fragment_home_store_0", unnamed.LayoutRes.fragment_home_store);
            layoutIds.put("layout/fragment_home_store_all_goods_0", unnamed.LayoutRes.fragment_home_store_all_goods);
            layoutIds.put("layout/fragment_home_store_calssify_0", unnamed.LayoutRes.fragment_home_store_calssify);
            layoutIds.put("layout/fragment_home_store_new_goods_0", unnamed.LayoutRes.fragment_home_store_new_goods);
            layoutIds.put("layout/fragment_home_store_selector_0", unnamed.LayoutRes.fragment_home_store_selector);
            layoutIds.put("layout/fragment_homepage_new_0", unnamed.LayoutRes.fragment_homepage_new);
            layoutIds.put("layout/fragment_integral_all_bottomsheet_layout_0", unnamed.LayoutRes.fragment_integral_all_bottomsheet_layout);
            layoutIds.put("layout/fragment_integral_detail_layout_0", unnamed.LayoutRes.fragment_integral_detail_layout);
            layoutIds.put("layout/fragment_integral_shop_detail_bottomsheet_layout_0", unnamed.LayoutRes.fragment_integral_shop_detail_bottomsheet_layout);
            layoutIds.put("layout/fragment_intention_order_0", unnamed.LayoutRes.fragment_intention_order);
            layoutIds.put("layout/fragment_jicai_buy_goods_layout_0", unnamed.LayoutRes.fragment_jicai_buy_goods_layout);
            layoutIds.put("layout/fragment_live_buy_goodsl_layout_0", unnamed.LayoutRes.fragment_live_buy_goodsl_layout);
            layoutIds.put("layout/fragment_live_notice_packets_0", unnamed.LayoutRes.fragment_live_notice_packets);
            layoutIds.put("layout/fragment_live_notice_preview_0", unnamed.LayoutRes.fragment_live_notice_preview);
            layoutIds.put("layout/fragment_live_square_0", unnamed.LayoutRes.fragment_live_square);
            layoutIds.put("layout/fragment_m_equipment_0", unnamed.LayoutRes.fragment_m_equipment);
            layoutIds.put("layout/fragment_main_information_page_0", unnamed.LayoutRes.fragment_main_information_page);
            layoutIds.put("layout/fragment_map_address_list_0", unnamed.LayoutRes.fragment_map_address_list);
            layoutIds.put("layout/fragment_mine_0", unnamed.LayoutRes.fragment_mine);
            layoutIds.put("layout/fragment_msg_0", unnamed.LayoutRes.fragment_msg);
            layoutIds.put("layout/fragment_my_buy_layout_0", unnamed.LayoutRes.fragment_my_buy_layout);
            layoutIds.put("layout/fragment_my_ji_cai_child_0", unnamed.LayoutRes.fragment_my_ji_cai_child);
            layoutIds.put("layout/fragment_my_order_0", unnamed.LayoutRes.fragment_my_order);
            layoutIds.put("layout/fragment_my_quote_layout_0", unnamed.LayoutRes.fragment_my_quote_layout);
            layoutIds.put("layout/fragment_new_produce_information_page_0", unnamed.LayoutRes.fragment_new_produce_information_page);
            layoutIds.put("layout/fragment_notice_webview_0", unnamed.LayoutRes.fragment_notice_webview);
            layoutIds.put("layout/fragment_oem_0", unnamed.LayoutRes.fragment_oem);
            layoutIds.put("layout/fragment_order_0", unnamed.LayoutRes.fragment_order);
            layoutIds.put("layout/fragment_order_verify_phone_layout_0", unnamed.LayoutRes.fragment_order_verify_phone_layout);
            layoutIds.put("layout/fragment_pingan_msg_code_layout_0", unnamed.LayoutRes.fragment_pingan_msg_code_layout);
            layoutIds.put("layout/fragment_pop_city_0", unnamed.LayoutRes.fragment_pop_city);
            layoutIds.put("layout/fragment_public_common_page_0", unnamed.LayoutRes.fragment_public_common_page);
            layoutIds.put("layout/fragment_public_home_page_0", unnamed.LayoutRes.fragment_public_home_page);
            layoutIds.put("layout/fragment_public_index_page_0", unnamed.LayoutRes.fragment_public_index_page);
            layoutIds.put("layout/fragment_public_industry_chain_page_0", unnamed.LayoutRes.fragment_public_industry_chain_page);
            layoutIds.put("layout/fragment_questionnaire_surver_child_list_0", unnamed.LayoutRes.fragment_questionnaire_surver_child_list);
            layoutIds.put("layout/fragment_questionnaire_surver_list_0", unnamed.LayoutRes.fragment_questionnaire_surver_list);
            layoutIds.put("layout/fragment_questionnaire_surver_new_page_0", unnamed.LayoutRes.fragment_questionnaire_surver_new_page);
            layoutIds.put("layout/fragment_questionnaire_surver_page_0", unnamed.LayoutRes.fragment_questionnaire_surver_page);
            layoutIds.put("layout/fragment_quotation_0", unnamed.LayoutRes.fragment_quotation);
            layoutIds.put("layout/fragment_recommend_0", unnamed.LayoutRes.fragment_recommend);
            layoutIds.put("layout/fragment_red_unusable_0", unnamed.LayoutRes.fragment_red_unusable);
            layoutIds.put("layout/fragment_sales_and_distribution_0", unnamed.LayoutRes.fragment_sales_and_distribution);
            layoutIds.put("layout/fragment_search_goods_0", unnamed.LayoutRes.fragment_search_goods);
            layoutIds.put("layout/fragment_search_store_0", unnamed.LayoutRes.fragment_search_store);
            layoutIds.put("layout/fragment_shoping_cart_up_0", unnamed.LayoutRes.fragment_shoping_cart_up);
            layoutIds.put("layout/fragment_subscribe_all_logs_child_0", unnamed.LayoutRes.fragment_subscribe_all_logs_child);
            layoutIds.put("layout/fragment_subscribe_all_logs_parent_0", unnamed.LayoutRes.fragment_subscribe_all_logs_parent);
            layoutIds.put("layout/fragment_subscribe_data_page_0", unnamed.LayoutRes.fragment_subscribe_data_page);
            layoutIds.put("layout/fragment_subscribe_logs_search_result_0", unnamed.LayoutRes.fragment_subscribe_logs_search_result);
            layoutIds.put("layout/fragment_super_coupon_0", unnamed.LayoutRes.fragment_super_coupon);
            layoutIds.put("layout/fragment_try_goods_details_0", unnamed.LayoutRes.fragment_try_goods_details);
            layoutIds.put("layout/fragment_try_goods_explain_0", unnamed.LayoutRes.fragment_try_goods_explain);
            layoutIds.put("layout/fragment_try_goods_list_0", unnamed.LayoutRes.fragment_try_goods_list);
            layoutIds.put("layout/fragment_try_goods_report_0", unnamed.LayoutRes.fragment_try_goods_report);
            layoutIds.put("layout/fragment_use_plan_dialog_0", unnamed.LayoutRes.fragment_use_plan_dialog);
            // The frgament_ prefix is spelled this way in both the key and the field. It sorts
            // after every fragment_ name because 'r' comes after 'a'. Changing the spelling on
            // only one side of an entry breaks that lookup.
            layoutIds.put("layout/frgament_has_comment_layout_0", unnamed.LayoutRes.frgament_has_comment_layout);
            layoutIds.put("layout/frgament_no_comment_layout_0", unnamed.LayoutRes.frgament_no_comment_layout);
            layoutIds.put("layout/gridview_goods_grid_item_0", unnamed.LayoutRes.gridview_goods_grid_item);
            layoutIds.put("layout/gridview_goods_list_item_0", unnamed.LayoutRes.gridview_goods_list_item);
            layoutIds.put("layout/integral_mall_search_layout_0", unnamed.LayoutRes.integral_mall_search_layout);
            layoutIds.put("layout/integralmall_ad_images_0", unnamed.LayoutRes.integralmall_ad_images);
            layoutIds.put("layout/item_ad_channel_square_layout_0", unnamed.LayoutRes.item_ad_channel_square_layout);
            layoutIds.put("layout/item_adapter_footerview_0", unnamed.LayoutRes.item_adapter_footerview);
            layoutIds.put("layout/item_good_details_carbon_footprint_0", unnamed.LayoutRes.item_good_details_carbon_footprint);
            // Worked example of the suffix rule: the layout name is item_good_details_index0, so
            // the key is "layout/item_good_details_index0_0". The first "0" belongs to the name
            // and the second comes from the suffix.
            layoutIds.put("layout/item_good_details_index0_0", unnamed.LayoutRes.item_good_details_index0);
            // The index entries are ordered by character code, not by numeric value. index10
            // through index14 come before index1_top because the digits '0' to '4' sort before
            // '_'. That is why index1_top follows index14_goods_deleted and not index0.
            layoutIds.put("layout/item_good_details_index10_goods_content_picture_0", unnamed.LayoutRes.item_good_details_index10_goods_content_picture);
            layoutIds.put("layout/item_good_details_index11_after_sale_0", unnamed.LayoutRes.item_good_details_index11_after_sale);
            layoutIds.put("layout/item_good_details_index12_price_description_0", unnamed.LayoutRes.item_good_details_index12_price_description);
            layoutIds.put("layout/item_good_details_index13_recommend_0", unnamed.LayoutRes.item_good_details_index13_recommend);
            layoutIds.put("layout/item_good_details_index14_goods_deleted_0", unnamed.LayoutRes.item_good_details_index14_goods_deleted);
            layoutIds.put("layout/item_good_details_index1_top_0", unnamed.LayoutRes.item_good_details_index1_top);
            layoutIds.put("layout/item_good_details_index2_hotlist_0", unnamed.LayoutRes.item_good_details_index2_hotlist);
            layoutIds.put("layout/item_good_details_index3_basic_info_0", unnamed.LayoutRes.item_good_details_index3_basic_info);
            layoutIds.put("layout/item_good_details_index4_group_buying_0", unnamed.LayoutRes.item_good_details_index4_group_buying);
            layoutIds.put("layout/item_good_details_index5_comment_0", unnamed.LayoutRes.item_good_details_index5_comment);
            layoutIds.put("layout/item_good_details_index6_ask_the_seller_0", unnamed.LayoutRes.item_good_details_index6_ask_the_seller);
            layoutIds.put("layout/item_good_details_index7_store_info_0", unnamed.LayoutRes.item_good_details_index7_store_info);
            layoutIds.put("layout/item_good_details_index8_goods_parameters_0", unnamed.LayoutRes.item_good_details_index8_goods_parameters);
            layoutIds.put("layout/item_good_details_index9_shop_coupon_0", unnamed.LayoutRes.item_good_details_index9_shop_coupon);
            layoutIds.put("layout/item_goods_banner_indicator_layout_0", unnamed.LayoutRes.item_goods_banner_indicator_layout);
            layoutIds.put("layout/item_goods_group_buying_layout_0", unnamed.LayoutRes.item_goods_group_buying_layout);
            layoutIds.put("layout/item_goods_group_share_layout_0", unnamed.LayoutRes.item_goods_group_share_layout);
            layoutIds.put("layout/item_recommend_goods_industry_chain_layout_0", unnamed.LayoutRes.item_recommend_goods_industry_chain_layout);
            layoutIds.put("layout/item_rv_cate_product_level_parent_0", unnamed.LayoutRes.item_rv_cate_product_level_parent);
            layoutIds.put("layout/item_rv_cate_product_parent_0", unnamed.LayoutRes.item_rv_cate_product_parent);
            layoutIds.put("layout/item_rv_cate_three_level_parent_0", unnamed.LayoutRes.item_rv_cate_three_level_parent);
            layoutIds.put("layout/item_rv_cate_three_level_second_0", unnamed.LayoutRes.item_rv_cate_three_level_second);
            layoutIds.put("layout/item_rv_industry_chain_recommend_cat_layout_0", unnamed.LayoutRes.item_rv_industry_chain_recommend_cat_layout);
            layoutIds.put("layout/item_rv_news_cate_layout_0", unnamed.LayoutRes.item_rv_news_cate_layout);
            layoutIds.put("layout/item_rv_refund_type_0", unnamed.LayoutRes.item_rv_refund_type);
            layoutIds.put("layout/item_subscribe_all_log_article_0", unnamed.LayoutRes.item_subscribe_all_log_article);
            layoutIds.put("layout/item_subscribe_all_logs_time_0", unnamed.LayoutRes.item_subscribe_all_logs_time);
            layoutIds.put("layout/item_subscribe_article_style_0", unnamed.LayoutRes.item_subscribe_article_style);
            layoutIds.put("layout/item_subscribe_log_search_result_0", unnamed.LayoutRes.item_subscribe_log_search_result);
            layoutIds.put("layout/item_tv_tab_0", unnamed.LayoutRes.item_tv_tab);
            layoutIds.put("layout/layout_auction_payment_information_0", unnamed.LayoutRes.layout_auction_payment_information);
            layoutIds.put("layout/layout_default_header_0", unnamed.LayoutRes.layout_default_header);
            layoutIds.put("layout/layout_inquiry_check_status_0", unnamed.LayoutRes.layout_inquiry_check_status);
            layoutIds.put("layout/layout_inquiry_norice_0", unnamed.LayoutRes.layout_inquiry_norice);
            layoutIds.put("layout/layout_mall_recommendation_0", unnamed.LayoutRes.layout_mall_recommendation);
            layoutIds.put("layout/layout_payment_information_0", unnamed.LayoutRes.layout_payment_information);
            layoutIds.put("layout/livesquare_search_activity_0", unnamed.LayoutRes.livesquare_search_activity);
            layoutIds.put("layout/other_attrs_item_layout_0", unnamed.LayoutRes.other_attrs_item_layout);
            layoutIds.put("layout/play_video_layout_0", unnamed.LayoutRes.play_video_layout);
            layoutIds.put("layout/pop_category_top_flow_0", unnamed.LayoutRes.pop_category_top_flow);
            layoutIds.put("layout/pop_select_city_0", unnamed.LayoutRes.pop_select_city);
            layoutIds.put("layout/public_ad_brand_image_layout_0", unnamed.LayoutRes.public_ad_brand_image_layout);
            layoutIds.put("layout/public_ad_channel_square_layout_0", unnamed.LayoutRes.public_ad_channel_square_layout);
            layoutIds.put("layout/public_ad_channel_square_parent_layout_0", unnamed.LayoutRes.public_ad_channel_square_parent_layout);
            layoutIds.put("layout/public_ad_menu_cate_product_1_0", unnamed.LayoutRes.public_ad_menu_cate_product_1);
            layoutIds.put("layout/public_ad_menu_cate_product_2_0", unnamed.LayoutRes.public_ad_menu_cate_product_2);
            // public_ad_menu_layout comes before public_ad_menu_layout2 because it is a prefix of
            // the longer name. The two are separate keys, "…layout_0" and "…layout2_0", and both
            // must stay.
            layoutIds.put("layout/public_ad_menu_layout_0", unnamed.LayoutRes.public_ad_menu_layout);
            layoutIds.put("layout/public_ad_menu_layout2_0", unnamed.LayoutRes.public_ad_menu_layout2);
            layoutIds.put("layout/public_ad_multi_image_layout_0", unnamed.LayoutRes.public_ad_multi_image_layout);
            layoutIds.put("layout/public_ad_single_image_layout_0", unnamed.LayoutRes.public_ad_single_image_layout);
            layoutIds.put("layout/public_ad_subject_image_layout_0", unnamed.LayoutRes.public_ad_subject_image_layout);
            layoutIds.put("layout/public_ad_three_scroll_image_layout_0", unnamed.LayoutRes.public_ad_three_scroll_image_layout);
            layoutIds.put("layout/public_data_flash_sale_layout_0", unnamed.LayoutRes.public_data_flash_sale_layout);
            layoutIds.put("layout/public_data_hot_list_layout_0", unnamed.LayoutRes.public_data_hot_list_layout);
            layoutIds.put("layout/public_data_hot_sale_goods_layout_0", unnamed.LayoutRes.public_data_hot_sale_goods_layout);
            layoutIds.put("layout/public_data_new_zhishua_app_index_layout_0", unnamed.LayoutRes.public_data_new_zhishua_app_index_layout);
            layoutIds.put("layout/public_data_news_layout_0", unnamed.LayoutRes.public_data_news_layout);
            layoutIds.put("layout/public_data_news_theme_cate_show_layout_0", unnamed.LayoutRes.public_data_news_theme_cate_show_layout);
            layoutIds.put("layout/public_data_recommend_goods_and_ad_layout_0", unnamed.LayoutRes.public_data_recommend_goods_and_ad_layout);
            layoutIds.put("layout/public_data_recommend_store_layout_0", unnamed.LayoutRes.public_data_recommend_store_layout);
            layoutIds.put("layout/public_data_zhishu_layout_0", unnamed.LayoutRes.public_data_zhishu_layout);
            layoutIds.put("layout/public_index_article_has_bg_layout_0", unnamed.LayoutRes.public_index_article_has_bg_layout);
            layoutIds.put("layout/public_index_h_q_horizonal_scroll_layout_0", unnamed.LayoutRes.public_index_h_q_horizonal_scroll_layout);
            layoutIds.put("layout/public_index_h_q_layout_0", unnamed.LayoutRes.public_index_h_q_layout);
            layoutIds.put("layout/public_index_meeting_hasbg_layout_0", unnamed.LayoutRes.public_index_meeting_hasbg_layout);
            layoutIds.put("layout/public_index_meeting_layout_0", unnamed.LayoutRes.public_index_meeting_layout);
            layoutIds.put("layout/public_mine_menu_ad_layout_0", unnamed.LayoutRes.public_mine_menu_ad_layout);
            layoutIds.put("layout/public_mine_menu_buy_and_sell_layout_0", unnamed.LayoutRes.public_mine_menu_buy_and_sell_layout);
            layoutIds.put("layout/public_mine_menu_layout1_0", unnamed.LayoutRes.public_mine_menu_layout1);
            layoutIds.put("layout/public_mine_menu_layout2_0", unnamed.LayoutRes.public_mine_menu_layout2);
            layoutIds.put("layout/public_mine_menu_list_layout_0", unnamed.LayoutRes.public_mine_menu_list_layout);
            // The key text must match the field name exactly, including the spelling "publiic"
            // used on both sides here.
            layoutIds.put("layout/public_publiic_image_layout_0", unnamed.LayoutRes.public_publiic_image_layout);
            layoutIds.put("layout/public_right_go_more_layout_0", unnamed.LayoutRes.public_right_go_more_layout);
            layoutIds.put("layout/public_rv_flash_sale_child_layout_0", unnamed.LayoutRes.public_rv_flash_sale_child_layout);
            layoutIds.put("layout/public_rv_hot_sale_goods_category_layout_0", unnamed.LayoutRes.public_rv_hot_sale_goods_category_layout);
            layoutIds.put("layout/public_rv_news_cate_show_data_layout_0", unnamed.LayoutRes.public_rv_news_cate_show_data_layout);
            layoutIds.put("layout/public_rv_news_second_category_layout_0", unnamed.LayoutRes.public_rv_news_second_category_layout);
            layoutIds.put("layout/public_rv_recommend_category_layout_0", unnamed.LayoutRes.public_rv_recommend_category_layout);
            layoutIds.put("layout/public_rv_recommend_goods_and_ad_layout_0", unnamed.LayoutRes.public_rv_recommend_goods_and_ad_layout);
            layoutIds.put("layout/public_rv_recommend_store_layout_0", unnamed.LayoutRes.public_rv_recommend_store_layout);
            layoutIds.put("layout/public_rv_recommend_store_tab_layout_0", unnamed.LayoutRes.public_rv_recommend_store_tab_layout);
            layoutIds.put("layout/public_top_navigation_bar_layout_0", unnamed.LayoutRes.public_top_navigation_bar_layout);
            layoutIds.put("layout/public_zixun_index_link_layout_0", unnamed.LayoutRes.public_zixun_index_link_layout);
            layoutIds.put("layout/recommend_other_platform_goods_0", unnamed.LayoutRes.recommend_other_platform_goods);
            layoutIds.put("layout/redpack_search_goods_activity_0", unnamed.LayoutRes.redpack_search_goods_activity);
            // rv_ entries run to the end of the method. This last group brings the total number of
            // entries to 500, which is still under the 768 threshold set by the initial capacity.
            layoutIds.put("layout/rv_account_0", unnamed.LayoutRes.rv_account);
            layoutIds.put("layout/rv_address_0", unnamed.LayoutRes.rv_address);
            layoutIds.put("layout/rv_address_location_0", unnamed.LayoutRes.rv_address_location);
            layoutIds.put("layout/rv_attention_goods_0", unnamed.LayoutRes.rv_attention_goods);
            layoutIds.put("layout/rv_attention_goods_due_0", unnamed.LayoutRes.rv_attention_goods_due);
            layoutIds.put("layout/rv_attention_store_0", unnamed.LayoutRes.rv_attention_store);
            layoutIds.put("layout/rv_auction_rules_0", unnamed.LayoutRes.rv_auction_rules);
            layoutIds.put("layout/rv_bottom_selected_layout_0", unnamed.LayoutRes.rv_bottom_selected_layout);
            layoutIds.put("layout/rv_bottom_tihuo_address_layout_0", unnamed.LayoutRes.rv_bottom_tihuo_address_layout);
            layoutIds.put("layout/rv_category_class_children_0", unnamed.LayoutRes.rv_category_class_children);
            layoutIds.put("layout/rv_change_address_0", unnamed.LayoutRes.rv_change_address);
            layoutIds.put("layout/rv_goods_comments_item_0", unnamed.LayoutRes.rv_goods_comments_item);
            layoutIds.put("layout/rv_hot_sale_goods_recommend_layout_0", unnamed.LayoutRes.rv_hot_sale_goods_recommend_layout);
            layoutIds.put("layout/rv_industry_chain_recommend_layout_0", unnamed.LayoutRes.rv_industry_chain_recommend_layout);
            layoutIds.put("layout/rv_item_apply_delivery_goods_layout_0", unnamed.LayoutRes.rv_item_apply_delivery_goods_layout);
            layoutIds.put("layout/rv_item_article_experts_data_0", unnamed.LayoutRes.rv_item_article_experts_data);
            layoutIds.put("layout/rv_item_article_meeting_data_0", unnamed.LayoutRes.rv_item_article_meeting_data);
            layoutIds.put("layout/rv_item_article_show_data_0", unnamed.LayoutRes.rv_item_article_show_data);
            layoutIds.put("layout/rv_item_article_show_item_data_0", unnamed.LayoutRes.rv_item_article_show_item_data);
            layoutIds.put("layout/rv_item_dnews_0", unnamed.LayoutRes.rv_item_dnews);
            layoutIds.put("layout/rv_item_equipment_0", unnamed.LayoutRes.rv_item_equipment);
            layoutIds.put("layout/rv_item_index_college_expert_data_0", unnamed.LayoutRes.rv_item_index_college_expert_data);
            layoutIds.put("layout/rv_item_index_video_data_0", unnamed.LayoutRes.rv_item_index_video_data);
            layoutIds.put("layout/rv_item_index_zixun_article_0", unnamed.LayoutRes.rv_item_index_zixun_article);
            // indexe_meeting_data sorts after index_zixun_article because '_' sorts before 'e'. It
            // is a separate key with its own field.
            layoutIds.put("layout/rv_item_indexe_meeting_data_0", unnamed.LayoutRes.rv_item_indexe_meeting_data);
            // industry_show_data, indutry_show_data and indytry_show_item_data are three distinct
            // names, each with its own key and field. Merging them into one spelling would remove
            // entries and leave lookups for the dropped tags returning null.
            layoutIds.put("layout/rv_item_industry_show_data_0", unnamed.LayoutRes.rv_item_industry_show_data);
            layoutIds.put("layout/rv_item_indutry_show_data_0", unnamed.LayoutRes.rv_item_indutry_show_data);
            layoutIds.put("layout/rv_item_indytry_show_item_data_0", unnamed.LayoutRes.rv_item_indytry_show_item_data);
            layoutIds.put("layout/rv_item_inquiry_goods_params_0", unnamed.LayoutRes.rv_item_inquiry_goods_params);
            layoutIds.put("layout/rv_item_intention_order_0", unnamed.LayoutRes.rv_item_intention_order);
            layoutIds.put("layout/rv_item_message_setting_0", unnamed.LayoutRes.rv_item_message_setting);
            layoutIds.put("layout/rv_item_my_inquiry_buy_edit_0", unnamed.LayoutRes.rv_item_my_inquiry_buy_edit);
            layoutIds.put("layout/rv_item_my_quote_0", unnamed.LayoutRes.rv_item_my_quote);
            layoutIds.put("layout/rv_item_order_apply_delivery_drivers_0", unnamed.LayoutRes.rv_item_order_apply_delivery_drivers);
            layoutIds.put("layout/rv_item_order_image_0", unnamed.LayoutRes.rv_item_order_image);
            layoutIds.put("layout/rv_item_order_image_list_0", unnamed.LayoutRes.rv_item_order_image_list);
            layoutIds.put("layout/rv_item_pay_order_details_0", unnamed.LayoutRes.rv_item_pay_order_details);
            layoutIds.put("layout/rv_item_personal_info_details_0", unnamed.LayoutRes.rv_item_personal_info_details);
            layoutIds.put("layout/rv_item_personal_info_ip_address_0", unnamed.LayoutRes.rv_item_personal_info_ip_address);
            layoutIds.put("layout/rv_item_personal_info_list_0", unnamed.LayoutRes.rv_item_personal_info_list);
            layoutIds.put("layout/rv_item_quote_details_goods_0", unnamed.LayoutRes.rv_item_quote_details_goods);
            layoutIds.put("layout/rv_item_res_meetings_0", unnamed.LayoutRes.rv_item_res_meetings);
            layoutIds.put("layout/rv_item_share_0", unnamed.LayoutRes.rv_item_share);
            layoutIds.put("layout/rv_item_store_vip_rule_0", unnamed.LayoutRes.rv_item_store_vip_rule);
            layoutIds.put("layout/rv_item_submit_quote_goods_0", unnamed.LayoutRes.rv_item_submit_quote_goods);
            layoutIds.put("layout/rv_item_transport_info_0", unnamed.LayoutRes.rv_item_transport_info);
            layoutIds.put("layout/rv_item_zixun_app_index_0", unnamed.LayoutRes.rv_item_zixun_app_index);
        }
    }
}
