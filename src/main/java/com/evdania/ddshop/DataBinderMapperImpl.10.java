package com.evdania.ddshop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.FragmentSubscribeDataPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeLogsSearchResultBindingImpl;
import com.evdania.ddshop.databinding.FragmentSuperCouponBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsDetailsBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsExplainBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsListBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsReportBindingImpl;
import com.evdania.ddshop.databinding.FragmentUsePlanDialogBindingImpl;
import com.evdania.ddshop.databinding.FrgamentHasCommentLayoutBindingImpl;
import com.evdania.ddshop.databinding.FrgamentNoCommentLayoutBindingImpl;
import com.evdania.ddshop.databinding.GridviewGoodsGridItemBindingImpl;
import com.evdania.ddshop.databinding.GridviewGoodsListItemBindingImpl;
import com.evdania.ddshop.databinding.IntegralMallSearchLayoutBindingImpl;
import com.evdania.ddshop.databinding.IntegralmallAdImagesBindingImpl;
import com.evdania.ddshop.databinding.ItemAdChannelSquareLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemAdapterFooterviewBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsCarbonFootprintBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex0BindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex10GoodsContentPictureBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex11AfterSaleBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex12PriceDescriptionBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex13RecommendBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex14GoodsDeletedBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex2HotlistBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex5CommentBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex6AskTheSellerBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex8GoodsParametersBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex9ShopCouponBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsBannerIndicatorLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsGroupBuyingLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsGroupShareLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRecommendGoodsIndustryChainLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateProductLevelParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateProductParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateThreeLevelParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateThreeLevelSecondBindingImpl;
import com.evdania.ddshop.databinding.ItemRvIndustryChainRecommendCatLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvNewsCateLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvRefundTypeBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeAllLogArticleBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeAllLogsTimeBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeArticleStyleBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeLogSearchResultBindingImpl;
import com.evdania.ddshop.databinding.ItemTvTabBindingImpl;
import com.evdania.ddshop.databinding.LayoutAuctionPaymentInformationBindingImpl;
import com.evdania.ddshop.databinding.LayoutDefaultHeaderBindingImpl;
import unnamed.ErrorReporter;

 /**
  * Maps a layout key and the tag found on the root view to the matching binding class. It covers
  * fifty layouts, keyed 351 through 400 (400 - 351 + 1 = 50). Any other key makes
  * createBindingForTag return null.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Each key is a value that createBindingForTag switches on, so every constant must stay
    * distinct: Java rejects two case labels with the same value at compile time. The values are
    * consecutive and rise in the text order of the layout names they stand for.
    */
   private static final int LAYOUT_FRAGMENTSUBSCRIBEDATAPAGE = 351;

  private static final int LAYOUT_FRAGMENTSUBSCRIBELOGSSEARCHRESULT = 352;

  private static final int LAYOUT_FRAGMENTSUPERCOUPON = 353;

  private static final int LAYOUT_FRAGMENTTRYGOODSDETAILS = 354;

  private static final int LAYOUT_FRAGMENTTRYGOODSEXPLAIN = 355;

  private static final int LAYOUT_FRAGMENTTRYGOODSLIST = 356;

  private static final int LAYOUT_FRAGMENTTRYGOODSREPORT = 357;

  private static final int LAYOUT_FRAGMENTUSEPLANDIALOG = 358;

  private static final int LAYOUT_FRGAMENTHASCOMMENTLAYOUT = 359;

  private static final int LAYOUT_FRGAMENTNOCOMMENTLAYOUT = 360;

  private static final int LAYOUT_GRIDVIEWGOODSGRIDITEM = 361;

  private static final int LAYOUT_GRIDVIEWGOODSLISTITEM = 362;

  private static final int LAYOUT_INTEGRALMALLSEARCHLAYOUT = 363;

  private static final int LAYOUT_INTEGRALMALLADIMAGES = 364;

  private static final int LAYOUT_ITEMADCHANNELSQUARELAYOUT = 365;

  private static final int LAYOUT_ITEMADAPTERFOOTERVIEW = 366;

  private static final int LAYOUT_ITEMGOODDETAILSCARBONFOOTPRINT = 367;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX0 = 368;

  /**
   * The order follows the names as text, not the number inside them. Index0 is 368 and index10 is
   * 369, while index1_top comes only at 374, after index10 through index14, because '0' sorts
   * before '_'.
   */
  private static final int LAYOUT_ITEMGOODDETAILSINDEX10GOODSCONTENTPICTURE = 369;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX11AFTERSALE = 370;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX12PRICEDESCRIPTION = 371;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX13RECOMMEND = 372;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX14GOODSDELETED = 373;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX1TOP = 374;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX2HOTLIST = 375;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX3BASICINFO = 376;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX4GROUPBUYING = 377;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX5COMMENT = 378;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX6ASKTHESELLER = 379;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX7STOREINFO = 380;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX8GOODSPARAMETERS = 381;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX9SHOPCOUPON = 382;

  private static final int LAYOUT_ITEMGOODSBANNERINDICATORLAYOUT = 383;

  private static final int LAYOUT_ITEMGOODSGROUPBUYINGLAYOUT = 384;

  private static final int LAYOUT_ITEMGOODSGROUPSHARELAYOUT = 385;

  private static final int LAYOUT_ITEMRECOMMENDGOODSINDUSTRYCHAINLAYOUT = 386;

  private static final int LAYOUT_ITEMRVCATEPRODUCTLEVELPARENT = 387;

  private static final int LAYOUT_ITEMRVCATEPRODUCTPARENT = 388;

  private static final int LAYOUT_ITEMRVCATETHREELEVELPARENT = 389;

  private static final int LAYOUT_ITEMRVCATETHREELEVELSECOND = 390;

  private static final int LAYOUT_ITEMRVINDUSTRYCHAINRECOMMENDCATLAYOUT = 391;

  private static final int LAYOUT_ITEMRVNEWSCATELAYOUT = 392;

  private static final int LAYOUT_ITEMRVREFUNDTYPE = 393;

  private static final int LAYOUT_ITEMSUBSCRIBEALLLOGARTICLE = 394;

  private static final int LAYOUT_ITEMSUBSCRIBEALLLOGSTIME = 395;

  private static final int LAYOUT_ITEMSUBSCRIBEARTICLESTYLE = 396;

  private static final int LAYOUT_ITEMSUBSCRIBELOGSEARCHRESULT = 397;

  private static final int LAYOUT_ITEMTVTAB = 398;

  private static final int LAYOUT_LAYOUTAUCTIONPAYMENTINFORMATION = 399;

  /**
   * This is the last key. A layout not listed in these constants cannot get a binding from this
   * method, because every case is spelled out explicitly.
   */
  private static final int LAYOUT_LAYOUTDEFAULTHEADER = 400;

  /**
   * Builds the binding for one inflated view. Two inputs must agree: localizedLayoutId picks the
   * case, and tag must then equal that case's literal exactly. The component and view are passed
   * unchanged to the binding constructor. A match returns a new binding; a mismatched tag or an
   * unknown key returns null.
   */
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        // Each case sits in its own braces and every path out of a case returns, so no case falls
        // through into the next one. A new layout needs both a new constant and a new case here.
        switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUBSCRIBEDATAPAGE: {
          // The literal is the receiver of equals, so a null tag compares false and goes to the
          // report branch instead of throwing. The comparison is exact. The "layout/" prefix and
          // the "_0" suffix are part of the match, and any difference in case or spelling counts
          // as a mismatch.
          if ("layout/fragment_subscribe_data_page_0".equals(tag)) {
            return new FragmentSubscribeDataPageBindingImpl(component, view);
          }
          // When the key is known but the tag differs, ErrorReporter.report receives the layout
          // name and the received tag, and the method then returns null. Callers must handle that
          // null; they never receive a binding built for a view whose tag does not match.
          ErrorReporter.report("The tag for fragment_subscribe_data_page is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_FRAGMENTSUBSCRIBELOGSSEARCHRESULT: {
          if ("layout/fragment_subscribe_logs_search_result_0".equals(tag)) {
            return new FragmentSubscribeLogsSearchResultBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for fragment_subscribe_logs_search_result is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_FRAGMENTSUPERCOUPON: {
          if ("layout/fragment_super_coupon_0".equals(tag)) {
            return new FragmentSuperCouponBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for fragment_super_coupon is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_FRAGMENTTRYGOODSDETAILS: {
          if ("layout/fragment_try_goods_details_0".equals(tag)) {
            return new FragmentTryGoodsDetailsBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for fragment_try_goods_details is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_FRAGMENTTRYGOODSEXPLAIN: {
          if ("layout/fragment_try_goods_explain_0".equals(tag)) {
            return new FragmentTryGoodsExplainBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for fragment_try_goods_explain is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_FRAGMENTTRYGOODSLIST: {
          if ("layout/fragment_try_goods_list_0".equals(tag)) {
            return new FragmentTryGoodsListBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for fragment_try_goods_list is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_FRAGMENTTRYGOODSREPORT: {
          if ("layout/fragment_try_goods_report_0".equals(tag)) {
            return new FragmentTryGoodsReportBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for fragment_try_goods_report is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_FRAGMENTUSEPLANDIALOG: {
          if ("layout/fragment_use_plan_dialog_0".equals(tag)) {
            return new FragmentUsePlanDialogBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for fragment_use_plan_dialog is invalid. Received: ", tag);
          return null;
        }
        // The name is spelled "frgament" in the constant, the tag literal and the binding class
        // alike. The tag literal must keep matching the tag on the view character for character,
        // so its spelling cannot be changed on its own without sending every such view to the
        // report branch.
        case  LAYOUT_FRGAMENTHASCOMMENTLAYOUT: {
          if ("layout/frgament_has_comment_layout_0".equals(tag)) {
            return new FrgamentHasCommentLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for frgament_has_comment_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_FRGAMENTNOCOMMENTLAYOUT: {
          if ("layout/frgament_no_comment_layout_0".equals(tag)) {
            return new FrgamentNoCommentLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for frgament_no_comment_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_GRIDVIEWGOODSGRIDITEM: {
          if ("layout/gridview_goods_grid_item_0".equals(tag)) {
            return new GridviewGoodsGridItemBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for gridview_goods_grid_item is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_GRIDVIEWGOODSLISTITEM: {
          if ("layout/gridview_goods_list_item_0".equals(tag)) {
            return new GridviewGoodsListItemBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for gridview_goods_list_item is invalid. Received: ", tag);
          return null;
        }
        // Two similar names follow: integral_mall_search_layout (363) and integralmall_ad_images
        // (364). They differ by an underscore, so each tag literal must be copied exactly. Because
        // '_' sorts before 'm', 363 comes first.
        case  LAYOUT_INTEGRALMALLSEARCHLAYOUT: {
          if ("layout/integral_mall_search_layout_0".equals(tag)) {
            return new IntegralMallSearchLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for integral_mall_search_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_INTEGRALMALLADIMAGES: {
          if ("layout/integralmall_ad_images_0".equals(tag)) {
            return new IntegralmallAdImagesBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for integralmall_ad_images is invalid. Received: ", tag);
          return null;
        }
        // For the same reason, item_ad_channel_square_layout (365) comes before
        // item_adapter_footerview (366): "item_ad_" sorts before "item_ada".
        case  LAYOUT_ITEMADCHANNELSQUARELAYOUT: {
          if ("layout/item_ad_channel_square_layout_0".equals(tag)) {
            return new ItemAdChannelSquareLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_ad_channel_square_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMADAPTERFOOTERVIEW: {
          if ("layout/item_adapter_footerview_0".equals(tag)) {
            return new ItemAdapterFooterviewBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_adapter_footerview is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSCARBONFOOTPRINT: {
          if ("layout/item_good_details_carbon_footprint_0".equals(tag)) {
            return new ItemGoodDetailsCarbonFootprintBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_carbon_footprint is invalid. Received: ", tag);
          return null;
        }
        // Each item_good_details_index layout maps to its own binding class. A tag for index0
        // never matches index10 or any other sibling, since equals compares the whole string
        // rather than a prefix.
        case  LAYOUT_ITEMGOODDETAILSINDEX0: {
          if ("layout/item_good_details_index0_0".equals(tag)) {
            return new ItemGoodDetailsIndex0BindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index0 is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX10GOODSCONTENTPICTURE: {
          if ("layout/item_good_details_index10_goods_content_picture_0".equals(tag)) {
            return new ItemGoodDetailsIndex10GoodsContentPictureBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index10_goods_content_picture is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX11AFTERSALE: {
          if ("layout/item_good_details_index11_after_sale_0".equals(tag)) {
            return new ItemGoodDetailsIndex11AfterSaleBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index11_after_sale is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX12PRICEDESCRIPTION: {
          if ("layout/item_good_details_index12_price_description_0".equals(tag)) {
            return new ItemGoodDetailsIndex12PriceDescriptionBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index12_price_description is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX13RECOMMEND: {
          if ("layout/item_good_details_index13_recommend_0".equals(tag)) {
            return new ItemGoodDetailsIndex13RecommendBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index13_recommend is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX14GOODSDELETED: {
          if ("layout/item_good_details_index14_goods_deleted_0".equals(tag)) {
            return new ItemGoodDetailsIndex14GoodsDeletedBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index14_goods_deleted is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX1TOP: {
          if ("layout/item_good_details_index1_top_0".equals(tag)) {
            return new ItemGoodDetailsIndex1TopBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index1_top is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX2HOTLIST: {
          if ("layout/item_good_details_index2_hotlist_0".equals(tag)) {
            return new ItemGoodDetailsIndex2HotlistBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index2_hotlist is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX3BASICINFO: {
          if ("layout/item_good_details_index3_basic_info_0".equals(tag)) {
            return new ItemGoodDetailsIndex3BasicInfoBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index3_basic_info is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX4GROUPBUYING: {
          if ("layout/item_good_details_index4_group_buying_0".equals(tag)) {
            return new ItemGoodDetailsIndex4GroupBuyingBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index4_group_buying is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX5COMMENT: {
          if ("layout/item_good_details_index5_comment_0".equals(tag)) {
            return new ItemGoodDetailsIndex5CommentBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index5_comment is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX6ASKTHESELLER: {
          if ("layout/item_good_details_index6_ask_the_seller_0".equals(tag)) {
            return new ItemGoodDetailsIndex6AskTheSellerBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index6_ask_the_seller is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX7STOREINFO: {
          if ("layout/item_good_details_index7_store_info_0".equals(tag)) {
            return new ItemGoodDetailsIndex7StoreInfoBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index7_store_info is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX8GOODSPARAMETERS: {
          if ("layout/item_good_details_index8_goods_parameters_0".equals(tag)) {
            return new ItemGoodDetailsIndex8GoodsParametersBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index8_goods_parameters is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODDETAILSINDEX9SHOPCOUPON: {
          if ("layout/item_good_details_index9_shop_coupon_0".equals(tag)) {
            return new ItemGoodDetailsIndex9ShopCouponBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_good_details_index9_shop_coupon is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODSBANNERINDICATORLAYOUT: {
          if ("layout/item_goods_banner_indicator_layout_0".equals(tag)) {
            return new ItemGoodsBannerIndicatorLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_goods_banner_indicator_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODSGROUPBUYINGLAYOUT: {
          if ("layout/item_goods_group_buying_layout_0".equals(tag)) {
            return new ItemGoodsGroupBuyingLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_goods_group_buying_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMGOODSGROUPSHARELAYOUT: {
          if ("layout/item_goods_group_share_layout_0".equals(tag)) {
            return new ItemGoodsGroupShareLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_goods_group_share_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMRECOMMENDGOODSINDUSTRYCHAINLAYOUT: {
          if ("layout/item_recommend_goods_industry_chain_layout_0".equals(tag)) {
            return new ItemRecommendGoodsIndustryChainLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_recommend_goods_industry_chain_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMRVCATEPRODUCTLEVELPARENT: {
          if ("layout/item_rv_cate_product_level_parent_0".equals(tag)) {
            return new ItemRvCateProductLevelParentBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_rv_cate_product_level_parent is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMRVCATEPRODUCTPARENT: {
          if ("layout/item_rv_cate_product_parent_0".equals(tag)) {
            return new ItemRvCateProductParentBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_rv_cate_product_parent is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMRVCATETHREELEVELPARENT: {
          if ("layout/item_rv_cate_three_level_parent_0".equals(tag)) {
            return new ItemRvCateThreeLevelParentBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_rv_cate_three_level_parent is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMRVCATETHREELEVELSECOND: {
          if ("layout/item_rv_cate_three_level_second_0".equals(tag)) {
            return new ItemRvCateThreeLevelSecondBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_rv_cate_three_level_second is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMRVINDUSTRYCHAINRECOMMENDCATLAYOUT: {
          if ("layout/item_rv_industry_chain_recommend_cat_layout_0".equals(tag)) {
            return new ItemRvIndustryChainRecommendCatLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_rv_industry_chain_recommend_cat_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMRVNEWSCATELAYOUT: {
          if ("layout/item_rv_news_cate_layout_0".equals(tag)) {
            return new ItemRvNewsCateLayoutBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_rv_news_cate_layout is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMRVREFUNDTYPE: {
          if ("layout/item_rv_refund_type_0".equals(tag)) {
            return new ItemRvRefundTypeBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_rv_refund_type is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMSUBSCRIBEALLLOGARTICLE: {
          if ("layout/item_subscribe_all_log_article_0".equals(tag)) {
            return new ItemSubscribeAllLogArticleBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_subscribe_all_log_article is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMSUBSCRIBEALLLOGSTIME: {
          if ("layout/item_subscribe_all_logs_time_0".equals(tag)) {
            return new ItemSubscribeAllLogsTimeBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_subscribe_all_logs_time is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMSUBSCRIBEARTICLESTYLE: {
          if ("layout/item_subscribe_article_style_0".equals(tag)) {
            return new ItemSubscribeArticleStyleBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_subscribe_article_style is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMSUBSCRIBELOGSEARCHRESULT: {
          if ("layout/item_subscribe_log_search_result_0".equals(tag)) {
            return new ItemSubscribeLogSearchResultBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_subscribe_log_search_result is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMTVTAB: {
          if ("layout/item_tv_tab_0".equals(tag)) {
            return new ItemTvTabBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for item_tv_tab is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_LAYOUTAUCTIONPAYMENTINFORMATION: {
          if ("layout/layout_auction_payment_information_0".equals(tag)) {
            return new LayoutAuctionPaymentInformationBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for layout_auction_payment_information is invalid. Received: ", tag);
          return null;
        }
        // This is the last case; key 400 closes the range that starts at 351.
        case  LAYOUT_LAYOUTDEFAULTHEADER: {
          if ("layout/layout_default_header_0".equals(tag)) {
            return new LayoutDefaultHeaderBindingImpl(component, view);
          }
          ErrorReporter.report("The tag for layout_default_header is invalid. Received: ", tag);
          return null;
        }
      }
      // Reached only when localizedLayoutId matches none of the fifty keys. Unlike a tag mismatch,
      // this path returns null without calling ErrorReporter.report, so an unknown key leaves no
      // report behind.
      return null;
  }

}
