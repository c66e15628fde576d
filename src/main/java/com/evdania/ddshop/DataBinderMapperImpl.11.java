package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.LayoutInquiryCheckStatusBindingImpl;
import com.evdania.ddshop.databinding.LayoutInquiryNoriceBindingImpl;
import com.evdania.ddshop.databinding.LayoutMallRecommendationBindingImpl;
import com.evdania.ddshop.databinding.LayoutPaymentInformationBindingImpl;
import com.evdania.ddshop.databinding.LivesquareSearchActivityBindingImpl;
import com.evdania.ddshop.databinding.OtherAttrsItemLayoutBindingImpl;
import com.evdania.ddshop.databinding.PlayVideoLayoutBindingImpl;
import com.evdania.ddshop.databinding.PopCategoryTopFlowBindingImpl;
import com.evdania.ddshop.databinding.PopSelectCityBindingImpl;
import com.evdania.ddshop.databinding.PublicAdBrandImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdChannelSquareLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdChannelSquareParentLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuCateProduct1BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuCateProduct2BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuLayout2BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdMultiImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdSingleImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdSubjectImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdThreeScrollImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataFlashSaleLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataHotListLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataHotSaleGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewZhishuaAppIndexLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewsLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewsThemeCateShowLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataRecommendGoodsAndAdLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataRecommendStoreLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataZhishuLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexArticleHasBgLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexHQHorizonalScrollLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexHQLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexMeetingHasbgLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexMeetingLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuAdLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuBuyAndSellLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuLayout1BindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuLayout2BindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuListLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicPubliicImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRightGoMoreLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvFlashSaleChildLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvHotSaleGoodsCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvNewsCateShowDataLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvNewsSecondCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendGoodsAndAdLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendStoreLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendStoreTabLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicTopNavigationBarLayoutBindingImpl;
import unnamed.ErrorReporter;

/**
 * Maps a layout id and a view tag to the binding for that layout. Every case follows one pattern:
 * the tag is "layout/<name>_0", and the binding class is <name> in camel case with BindingImpl
 * appended. Adding a layout takes a new unique constant, a new case with its own tag literal and
 * an import of its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids run from 401 to 450 in steps of one, one per binding class. Each must stay unique,
   * because two equal values would be duplicate case labels in getDataBinder3 and fail to compile.
   * The constant name is the layout name in upper case with the underscores dropped, so
   * layout_inquiry_check_status becomes LAYOUTINQUIRYCHECKSTATUS after the LAYOUT_ prefix.
   */
  private static final int LAYOUT_LAYOUTINQUIRYCHECKSTATUS = 401;

  private static final int LAYOUT_LAYOUTINQUIRYNORICE = 402;

  private static final int LAYOUT_LAYOUTMALLRECOMMENDATION = 403;

  private static final int LAYOUT_LAYOUTPAYMENTINFORMATION = 404;

  private static final int LAYOUT_LIVESQUARESEARCHACTIVITY = 405;

  private static final int LAYOUT_OTHERATTRSITEMLAYOUT = 406;

  private static final int LAYOUT_PLAYVIDEOLAYOUT = 407;

  private static final int LAYOUT_POPCATEGORYTOPFLOW = 408;

  private static final int LAYOUT_POPSELECTCITY = 409;

  private static final int LAYOUT_PUBLICADBRANDIMAGELAYOUT = 410;

  private static final int LAYOUT_PUBLICADCHANNELSQUARELAYOUT = 411;

  private static final int LAYOUT_PUBLICADCHANNELSQUAREPARENTLAYOUT = 412;

  private static final int LAYOUT_PUBLICADMENUCATEPRODUCT1 = 413;

  private static final int LAYOUT_PUBLICADMENUCATEPRODUCT2 = 414;

  private static final int LAYOUT_PUBLICADMENULAYOUT = 415;

  private static final int LAYOUT_PUBLICADMENULAYOUT2 = 416;

  private static final int LAYOUT_PUBLICADMULTIIMAGELAYOUT = 417;

  private static final int LAYOUT_PUBLICADSINGLEIMAGELAYOUT = 418;

  private static final int LAYOUT_PUBLICADSUBJECTIMAGELAYOUT = 419;

  private static final int LAYOUT_PUBLICADTHREESCROLLIMAGELAYOUT = 420;

  private static final int LAYOUT_PUBLICDATAFLASHSALELAYOUT = 421;

  private static final int LAYOUT_PUBLICDATAHOTLISTLAYOUT = 422;

  private static final int LAYOUT_PUBLICDATAHOTSALEGOODSLAYOUT = 423;

  private static final int LAYOUT_PUBLICDATANEWZHISHUAAPPINDEXLAYOUT = 424;

  private static final int LAYOUT_PUBLICDATANEWSLAYOUT = 425;

  private static final int LAYOUT_PUBLICDATANEWSTHEMECATESHOWLAYOUT = 426;

  private static final int LAYOUT_PUBLICDATARECOMMENDGOODSANDADLAYOUT = 427;

  private static final int LAYOUT_PUBLICDATARECOMMENDSTORELAYOUT = 428;

  private static final int LAYOUT_PUBLICDATAZHISHULAYOUT = 429;

  private static final int LAYOUT_PUBLICINDEXARTICLEHASBGLAYOUT = 430;

  private static final int LAYOUT_PUBLICINDEXHQHORIZONALSCROLLLAYOUT = 431;

  private static final int LAYOUT_PUBLICINDEXHQLAYOUT = 432;

  private static final int LAYOUT_PUBLICINDEXMEETINGHASBGLAYOUT = 433;

  private static final int LAYOUT_PUBLICINDEXMEETINGLAYOUT = 434;

  private static final int LAYOUT_PUBLICMINEMENUADLAYOUT = 435;

  private static final int LAYOUT_PUBLICMINEMENUBUYANDSELLLAYOUT = 436;

  private static final int LAYOUT_PUBLICMINEMENULAYOUT1 = 437;

  private static final int LAYOUT_PUBLICMINEMENULAYOUT2 = 438;

  private static final int LAYOUT_PUBLICMINEMENULISTLAYOUT = 439;

  private static final int LAYOUT_PUBLICPUBLIICIMAGELAYOUT = 440;

  private static final int LAYOUT_PUBLICRIGHTGOMORELAYOUT = 441;

  private static final int LAYOUT_PUBLICRVFLASHSALECHILDLAYOUT = 442;

  private static final int LAYOUT_PUBLICRVHOTSALEGOODSCATEGORYLAYOUT = 443;

  private static final int LAYOUT_PUBLICRVNEWSCATESHOWDATALAYOUT = 444;

  private static final int LAYOUT_PUBLICRVNEWSSECONDCATEGORYLAYOUT = 445;

  private static final int LAYOUT_PUBLICRVRECOMMENDCATEGORYLAYOUT = 446;

  private static final int LAYOUT_PUBLICRVRECOMMENDGOODSANDADLAYOUT = 447;

  private static final int LAYOUT_PUBLICRVRECOMMENDSTORELAYOUT = 448;

  private static final int LAYOUT_PUBLICRVRECOMMENDSTORETABLAYOUT = 449;

  /**
   * This is the highest id in use, so a new constant must take a value outside 401 to 450 to keep
   * every case label distinct.
   */
  private static final int LAYOUT_PUBLICTOPNAVIGATIONBARLAYOUT = 450;

  /**
   * Returns the binding for one of the fifty layouts numbered 401 to 450, or null. The internalId
   * alone picks the binding class, and the tag only confirms that the view belongs to that layout.
   * A mismatched tag goes to ErrorReporter.report, and if that call returns, the result is null
   * rather than a binding built on the wrong view tree.
   */
  public final ViewDataBinding getDataBinder3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every path inside each braced case ends in a return, so no case falls into the next one. A
    // new case must also return on every path, or control would drop into the following case and
    // test that layout's tag instead.
    switch(internalId) {
      case  LAYOUT_LAYOUTINQUIRYCHECKSTATUS: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // and then goes to the report below. String.equals also returns false for any tag that is
        // not a String. Only an exact, case-sensitive match of the whole string succeeds, with
        // nothing trimmed.
        if ("layout/layout_inquiry_check_status_0".equals(tag)) {
          // The component and view go straight to the constructor, and this method adds no check
          // on either.
          return new LayoutInquiryCheckStatusBindingImpl(component, view);
        }
        // Reached for a null tag or any tag other than the expected string, and the received tag
        // goes into the report as it is. The message names the layout with the same name used in
        // the tag literal.
        ErrorReporter.report("The tag for layout_inquiry_check_status is invalid. Received: ", tag);
        // Nothing is cached here, so the same view with the same bad tag is reported again on
        // every call.
        return null;
      }
      case  LAYOUT_LAYOUTINQUIRYNORICE: {
        if ("layout/layout_inquiry_norice_0".equals(tag)) {
          return new LayoutInquiryNoriceBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for layout_inquiry_norice is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_LAYOUTMALLRECOMMENDATION: {
        if ("layout/layout_mall_recommendation_0".equals(tag)) {
          return new LayoutMallRecommendationBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for layout_mall_recommendation is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_LAYOUTPAYMENTINFORMATION: {
        if ("layout/layout_payment_information_0".equals(tag)) {
          return new LayoutPaymentInformationBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for layout_payment_information is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_LIVESQUARESEARCHACTIVITY: {
        if ("layout/livesquare_search_activity_0".equals(tag)) {
          return new LivesquareSearchActivityBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for livesquare_search_activity is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_OTHERATTRSITEMLAYOUT: {
        if ("layout/other_attrs_item_layout_0".equals(tag)) {
          return new OtherAttrsItemLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for other_attrs_item_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PLAYVIDEOLAYOUT: {
        if ("layout/play_video_layout_0".equals(tag)) {
          return new PlayVideoLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for play_video_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_POPCATEGORYTOPFLOW: {
        if ("layout/pop_category_top_flow_0".equals(tag)) {
          return new PopCategoryTopFlowBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for pop_category_top_flow is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_POPSELECTCITY: {
        if ("layout/pop_select_city_0".equals(tag)) {
          return new PopSelectCityBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for pop_select_city is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADBRANDIMAGELAYOUT: {
        if ("layout/public_ad_brand_image_layout_0".equals(tag)) {
          return new PublicAdBrandImageLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_brand_image_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADCHANNELSQUARELAYOUT: {
        if ("layout/public_ad_channel_square_layout_0".equals(tag)) {
          return new PublicAdChannelSquareLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_channel_square_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADCHANNELSQUAREPARENTLAYOUT: {
        if ("layout/public_ad_channel_square_parent_layout_0".equals(tag)) {
          return new PublicAdChannelSquareParentLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_channel_square_parent_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADMENUCATEPRODUCT1: {
        // The trailing _1 belongs to the layout name public_ad_menu_cate_product_1, and the _0
        // after it is the suffix every tag here ends with. The full tag therefore ends in _1_0,
        // and the constant drops both underscores to PUBLICADMENUCATEPRODUCT1.
        if ("layout/public_ad_menu_cate_product_1_0".equals(tag)) {
          return new PublicAdMenuCateProduct1BindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_menu_cate_product_1 is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADMENUCATEPRODUCT2: {
        if ("layout/public_ad_menu_cate_product_2_0".equals(tag)) {
          return new PublicAdMenuCateProduct2BindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_menu_cate_product_2 is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADMENULAYOUT: {
        if ("layout/public_ad_menu_layout_0".equals(tag)) {
          return new PublicAdMenuLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_menu_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADMENULAYOUT2: {
        // Here the digit sits against the name with no underscore, public_ad_menu_layout2, unlike
        // public_ad_menu_cate_product_2 above. The tag is public_ad_menu_layout2_0, and the class
        // is PublicAdMenuLayout2BindingImpl.
        if ("layout/public_ad_menu_layout2_0".equals(tag)) {
          return new PublicAdMenuLayout2BindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_menu_layout2 is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADMULTIIMAGELAYOUT: {
        if ("layout/public_ad_multi_image_layout_0".equals(tag)) {
          return new PublicAdMultiImageLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_multi_image_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADSINGLEIMAGELAYOUT: {
        if ("layout/public_ad_single_image_layout_0".equals(tag)) {
          return new PublicAdSingleImageLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_single_image_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADSUBJECTIMAGELAYOUT: {
        if ("layout/public_ad_subject_image_layout_0".equals(tag)) {
          return new PublicAdSubjectImageLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_subject_image_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICADTHREESCROLLIMAGELAYOUT: {
        if ("layout/public_ad_three_scroll_image_layout_0".equals(tag)) {
          return new PublicAdThreeScrollImageLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_ad_three_scroll_image_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICDATAFLASHSALELAYOUT: {
        if ("layout/public_data_flash_sale_layout_0".equals(tag)) {
          return new PublicDataFlashSaleLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_data_flash_sale_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICDATAHOTLISTLAYOUT: {
        if ("layout/public_data_hot_list_layout_0".equals(tag)) {
          return new PublicDataHotListLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_data_hot_list_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICDATAHOTSALEGOODSLAYOUT: {
        if ("layout/public_data_hot_sale_goods_layout_0".equals(tag)) {
          return new PublicDataHotSaleGoodsLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_data_hot_sale_goods_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICDATANEWZHISHUAAPPINDEXLAYOUT: {
        if ("layout/public_data_new_zhishua_app_index_layout_0".equals(tag)) {
          return new PublicDataNewZhishuaAppIndexLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_data_new_zhishua_app_index_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICDATANEWSLAYOUT: {
        if ("layout/public_data_news_layout_0".equals(tag)) {
          return new PublicDataNewsLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_data_news_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICDATANEWSTHEMECATESHOWLAYOUT: {
        if ("layout/public_data_news_theme_cate_show_layout_0".equals(tag)) {
          return new PublicDataNewsThemeCateShowLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_data_news_theme_cate_show_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICDATARECOMMENDGOODSANDADLAYOUT: {
        if ("layout/public_data_recommend_goods_and_ad_layout_0".equals(tag)) {
          return new PublicDataRecommendGoodsAndAdLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_data_recommend_goods_and_ad_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICDATARECOMMENDSTORELAYOUT: {
        if ("layout/public_data_recommend_store_layout_0".equals(tag)) {
          return new PublicDataRecommendStoreLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_data_recommend_store_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICDATAZHISHULAYOUT: {
        if ("layout/public_data_zhishu_layout_0".equals(tag)) {
          return new PublicDataZhishuLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_data_zhishu_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICINDEXARTICLEHASBGLAYOUT: {
        if ("layout/public_index_article_has_bg_layout_0".equals(tag)) {
          return new PublicIndexArticleHasBgLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_index_article_has_bg_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICINDEXHQHORIZONALSCROLLLAYOUT: {
        // The tag literal keeps an underscore between h and q, while the constant and the class
        // join them as HQ. Nothing derives one spelling from the other, so each has to be edited
        // by hand.
        if ("layout/public_index_h_q_horizonal_scroll_layout_0".equals(tag)) {
          return new PublicIndexHQHorizonalScrollLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_index_h_q_horizonal_scroll_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICINDEXHQLAYOUT: {
        if ("layout/public_index_h_q_layout_0".equals(tag)) {
          return new PublicIndexHQLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_index_h_q_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICINDEXMEETINGHASBGLAYOUT: {
        if ("layout/public_index_meeting_hasbg_layout_0".equals(tag)) {
          return new PublicIndexMeetingHasbgLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_index_meeting_hasbg_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICINDEXMEETINGLAYOUT: {
        if ("layout/public_index_meeting_layout_0".equals(tag)) {
          return new PublicIndexMeetingLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_index_meeting_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICMINEMENUADLAYOUT: {
        if ("layout/public_mine_menu_ad_layout_0".equals(tag)) {
          return new PublicMineMenuAdLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_mine_menu_ad_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICMINEMENUBUYANDSELLLAYOUT: {
        if ("layout/public_mine_menu_buy_and_sell_layout_0".equals(tag)) {
          return new PublicMineMenuBuyAndSellLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_mine_menu_buy_and_sell_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICMINEMENULAYOUT1: {
        if ("layout/public_mine_menu_layout1_0".equals(tag)) {
          return new PublicMineMenuLayout1BindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_mine_menu_layout1 is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICMINEMENULAYOUT2: {
        if ("layout/public_mine_menu_layout2_0".equals(tag)) {
          return new PublicMineMenuLayout2BindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_mine_menu_layout2 is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICMINEMENULISTLAYOUT: {
        if ("layout/public_mine_menu_list_layout_0".equals(tag)) {
          return new PublicMineMenuListLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_mine_menu_list_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICPUBLIICIMAGELAYOUT: {
        // The spelling publiic appears in the tag literal, the constant and the class name alike.
        // The literal must stay identical to the tag it is compared with, whatever the other two
        // are called.
        if ("layout/public_publiic_image_layout_0".equals(tag)) {
          return new PublicPubliicImageLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_publiic_image_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICRIGHTGOMORELAYOUT: {
        if ("layout/public_right_go_more_layout_0".equals(tag)) {
          return new PublicRightGoMoreLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_right_go_more_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICRVFLASHSALECHILDLAYOUT: {
        if ("layout/public_rv_flash_sale_child_layout_0".equals(tag)) {
          return new PublicRvFlashSaleChildLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_rv_flash_sale_child_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICRVHOTSALEGOODSCATEGORYLAYOUT: {
        if ("layout/public_rv_hot_sale_goods_category_layout_0".equals(tag)) {
          return new PublicRvHotSaleGoodsCategoryLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_rv_hot_sale_goods_category_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICRVNEWSCATESHOWDATALAYOUT: {
        if ("layout/public_rv_news_cate_show_data_layout_0".equals(tag)) {
          return new PublicRvNewsCateShowDataLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_rv_news_cate_show_data_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICRVNEWSSECONDCATEGORYLAYOUT: {
        if ("layout/public_rv_news_second_category_layout_0".equals(tag)) {
          return new PublicRvNewsSecondCategoryLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_rv_news_second_category_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICRVRECOMMENDCATEGORYLAYOUT: {
        if ("layout/public_rv_recommend_category_layout_0".equals(tag)) {
          return new PublicRvRecommendCategoryLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_rv_recommend_category_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICRVRECOMMENDGOODSANDADLAYOUT: {
        if ("layout/public_rv_recommend_goods_and_ad_layout_0".equals(tag)) {
          return new PublicRvRecommendGoodsAndAdLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_rv_recommend_goods_and_ad_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICRVRECOMMENDSTORELAYOUT: {
        if ("layout/public_rv_recommend_store_layout_0".equals(tag)) {
          return new PublicRvRecommendStoreLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_rv_recommend_store_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICRVRECOMMENDSTORETABLAYOUT: {
        if ("layout/public_rv_recommend_store_tab_layout_0".equals(tag)) {
          return new PublicRvRecommendStoreTabLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_rv_recommend_store_tab_layout is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_PUBLICTOPNAVIGATIONBARLAYOUT: {
        if ("layout/public_top_navigation_bar_layout_0".equals(tag)) {
          return new PublicTopNavigationBarLayoutBindingImpl(component, view);
        }
        ErrorReporter.report("The tag for public_top_navigation_bar_layout is invalid. Received: ", tag);
        return null;
      }
    }
    // Ids outside 401 to 450 fall out of the switch and reach here without any report. A null
    // result therefore does not tell a caller whether the id was unknown or the tag was wrong.
    return null;
  }
}
