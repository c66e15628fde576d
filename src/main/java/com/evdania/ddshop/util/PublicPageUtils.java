/*
 * Binders that the home-page adapter calls for each section row. Most section binders first call
 * bindSection, which collapses an empty section to a 0×0 row and sets the title. They then call
 * bindList, which fills the nested RecyclerView with an adapter for that section and turns row
 * taps into event 2 with the row's URL. The menu, channel square, three-picture scroll, banner and
 * hot-goods sections wire their own taps, either by giving the listener to their adapter or by
 * dispatching directly.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.AdvertisementBannerAdapter;
import com.evdania.ddshop.adapter.TopicAdapter;
import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.home.BrandRvAdapter;
import com.evdania.ddshop.view.adapter.home.ChannelSquareRvAdapter;
import com.evdania.ddshop.view.adapter.home.HeatListRvGoodsAdapter;
import com.evdania.ddshop.view.adapter.home.HeatListRvShopAdapter;
import com.evdania.ddshop.view.adapter.home.HotSaleGoodsRecommendAdapter;
import com.evdania.ddshop.view.adapter.home.ImageAdRvAdapter;
import com.evdania.ddshop.view.adapter.home.ImageAdThreeScrollAdapter;
import com.evdania.ddshop.view.adapter.home.IndexMeetingDataAdapter;
import com.evdania.ddshop.view.adapter.home.IndexVideoDataAdapter;
import com.evdania.ddshop.view.adapter.home.PublicFlashSaleGoodsAdapter;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter.ItemEventListener;
import com.evdania.ddshop.view.adapter.home.PublicHotSaleGoodsCategorydAdapter;
import com.evdania.ddshop.view.adapter.home.TopTopRvAdapter;
import com.evdania.ddshop.view.adapter.home.ZiXunArticleAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.IdRes;

/**
 * Binds the sections of the configurable home page (PublicHomePageAdapter) and the banner and
 * menu indicator that the mine page shares with it. A section without items takes no space. Taps
 * go to the page's ItemEventListener: 1 with the menu entry, 2 with the address to open, 3 with
 * the category and the row.
 */
public class PublicPageUtils {

    public static void setLayoutParamsZero(BaseViewHolder helper) {
        // Replacing the params with 0×0 ViewGroup.LayoutParams makes the row take no space while
        // it stays in the outer adapter, so the positions of other rows don't change.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    }

    /**
     * Shows the section's name as its title (hidden when it has none); false, with the row
     * collapsed, when the section has no items.
     */
    private static boolean bindSection(BaseViewHolder helper, PublicPageBean item) {
        // Both a null and an empty item list collapse the row, and callers must then return
        // without binding anything else.
        if (item.getItems() == null || item.getItems().isEmpty()) {
            setLayoutParamsZero(helper);
            return false;
        }
        helper.setText(IdRes.tv_title, item.getName());
        // setGone with true hides the title, so a null or empty name hides it.
        helper.setGone(IdRes.tv_title, TextUtils.isEmpty(item.getName()));
        return true;
    }

    /**
     * Puts the rows in the section's list; with a listener, a tap on a row sends its address as
     * event 2.
     */
    private static void bindList(BaseViewHolder helper, RecyclerView.LayoutManager manager,
                                 BaseQuickAdapter<HomePageBean.MenuBean, ?> adapter, ItemEventListener listener) {
        RecyclerView list = helper.getView(IdRes.recyclerview_child_data);
        // Nested scrolling is off so the inner list doesn't take scroll gestures away from the
        // outer page list.
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        // With a null listener no click handler is set. setChannelSquare relies on this: it passes
        // null after handing the listener to its adapter.
        if (listener != null) {
            // The row's URL is read from the adapter at tap time, so it reflects the adapter's
            // data at that moment, not at bind time.
            adapter.setOnItemClickListener((a, view, position) -> listener.dispatch(2, adapter.getItem(position).getUrl()));
        }
    }

    /**
     * The menu grid: five columns, or with scroll two rows that scroll sideways, five to a screen.
     */
    public static void setPublicMenu(BaseViewHolder helper, PublicPageBean item, int viewType, Context context,
                                     int menuType, boolean scroll, ItemEventListener listener) {
        if (!bindSection(helper, item)) {
            return;
        }
        TopicAdapter adapter = new TopicAdapter(context, item.getItems(), menuType);
        // Menu taps send event 1 with the whole menu entry rather than its URL. With a null
        // listener, taps do nothing.
        adapter.setOnTopicItemClickListener(menu -> {
            if (listener != null) {
                listener.dispatch(1, menu);
            }
        });
        RecyclerView list = helper.getView(IdRes.recyclerview_child_data);
        if (scroll) {
            // The adapter is given the screen width in pixels. With two horizontal rows the grid
            // scrolls sideways.
            adapter.setTotalWidth(context.getResources().getDisplayMetrics().widthPixels);
            // A span count of 2 with HORIZONTAL orientation means two rows, which items fill
            // column by column.
            list.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        } else {
            list.setLayoutManager(new GridLayoutManager(context, 5));
        }
        list.setAdapter(adapter);
    }

    /**
     * Type 3 lists articles, type 4 videos (spanCount to a row) and type 5 meetings.
     */
    public static void setNewsData(int spanCount, BaseViewHolder helper, PublicPageBean item, int viewType,
                                   Context context, ItemEventListener listener) {
        if (!bindSection(helper, item)) {
            return;
        }
        // Any viewType other than 3 or 4 gets the meetings adapter, not only 5.
        if (viewType == 3) {
            bindList(helper, new LinearLayoutManager(context), new ZiXunArticleAdapter(item.getItems()), listener);
        } else if (viewType == 4) {
            bindList(helper, new GridLayoutManager(context, spanCount), new IndexVideoDataAdapter(item.getItems()), listener);
        } else {
            bindList(helper, new LinearLayoutManager(context), new IndexMeetingDataAdapter(item.getItems()), listener);
        }
    }

    public static void setChannelSquare(int spanCount, BaseViewHolder helper, PublicPageBean item, Context context,
                                        ItemEventListener listener) {
        if (!bindSection(helper, item)) {
            return;
        }
        ChannelSquareRvAdapter adapter = new ChannelSquareRvAdapter(item.getItems());
        // The listener goes to the adapter, and null goes to bindList, so row taps aren't also
        // sent as event 2.
        adapter.setClickListener(listener);
        bindList(helper, new GridLayoutManager(context, spanCount), adapter, null);
    }

    /**
     * Binds one channel-square heading: the menu entry's name and its icon loaded from its URL.
     */
    public static void setChannelSquareTitle(Context context, BaseViewHolder helper, HomePageBean.MenuBean item) {
        helper.setText(IdRes.tv_title, item.getName());
        GlideEngine.loadUrlImage(context, item.getIcon(), helper.getView(IdRes.iv_image_icon));
    }

    /**
     * One product of a rise-and-fall page: its name, index price and change, red with the up icon
     * when it rose, green with the down icon when it fell. The figures are for signed-in users, and
     * for members where the square needs it.
     */
    public static void setProductItemData(ComponentItemBaseData.ChannelItemDataBean bean, boolean isLogin, boolean needVip,
                                          TextView name, TextView number1, TextView number2, ImageView icon) {
        name.setText(bean.getProduce_name());
        // isLogin is tested first for the label. So a signed-out user sees the login prompt even
        // when needVip is true, and only a signed-in user with needVip sees the member prompt.
        if (!isLogin || needVip) {
            number1.setText(isLogin ? "会员可见" : "登录可见");
            number2.setText("");
            icon.setVisibility(View.GONE);
            return;
        }
        number1.setText(bean.getIndex_price());
        number2.setText(bean.getChange());
        int color = Color.parseColor("#333333");
        // The neutral look, grey text and no icon, is set first and stays when the change is zero
        // or unparseable.
        icon.setVisibility(View.GONE);
        try {
            // An empty change counts as "0". A non-number throws NumberFormatException, which is
            // caught below, and the neutral look stays. A result of 0 keeps it too; 2 picks red
            // with the red arrow, and any other non-zero result picks green.
            int result = CommonUtils.compareDouble(0, Double.parseDouble(TextUtils.isEmpty(bean.getChange()) ? "0" : bean.getChange()));
            if (result != 0) {
                color = Color.parseColor(result == 2 ? "#F71111" : "#00B578");
                icon.setImageResource(result == 2 ? ArrowIconResIds.common_icon_index_red : ArrowIconResIds.common_icon_index_green);
                icon.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The colour is applied after the try, so a parse failure still resets a reused row's
        // figures to grey.
        number1.setTextColor(color);
        number2.setTextColor(color);
    }

    /**
     * Subject ads in a grid of spanCount columns; taps go through bindList as event 2.
     */
    public static void setSubjectAdData(int spanCount, BaseViewHolder helper, PublicPageBean item, Context context,
                                        ItemEventListener listener) {
        if (bindSection(helper, item)) {
            bindList(helper, new GridLayoutManager(context, spanCount), new TopTopRvAdapter(item.getItems()), listener);
        }
    }

    /**
     * Brand logos, twice spanCount to a row.
     */
    public static void setBrandAdData(int spanCount, BaseViewHolder helper, PublicPageBean item, Context context,
                                      ItemEventListener listener) {
        if (bindSection(helper, item)) {
            // With spanCount 2, for example, the grid has 4 columns.
            bindList(helper, new GridLayoutManager(context, spanCount * 2), new BrandRvAdapter(item.getItems()), listener);
        }
    }

    /**
     * The single picture ad: a banner of the items' pictures, turning with the owner's lifecycle.
     */
    public static void setImageAdData(int spanCount, BaseViewHolder helper, PublicPageBean item, ItemEventListener listener,
                                      LifecycleOwner lifecycleOwner) {
        if (!bindSection(helper, item)) {
            return;
        }
        Banner banner = helper.getView(IdRes.banner);
        // Without an owner, no lifecycle observer is added to the banner.
        if (lifecycleOwner != null) {
            banner.addBannerLifecycleObserver(lifecycleOwner);
        }
        List<AdvertisementBannerBean> pictures = new ArrayList<>();
        for (HomePageBean.MenuBean menu : item.getItems()) {
            // Each item's icon becomes one picture, in item order, so banner position p maps back
            // to item p.
            pictures.add(new AdvertisementBannerBean(menu.getIcon(), false));
        }
        setImageSingleAdData(banner, pictures, (data, position) -> {
            if (listener != null) {
                // The tap position indexes item.getItems() directly, which works because pictures
                // were built one per item, in the same order.
                listener.dispatch(2, item.getItems().get(position).getUrl());
            }
        });
    }

    /**
     * Several picture ads: type 10 spanCount to a row, type 11 three.
     */
    public static void setImageAdData(int spanCount, BaseViewHolder helper, PublicPageBean item, int viewType,
                                      Context context, ItemEventListener listener) {
        if (bindSection(helper, item)) {
            // viewType 10 uses spanCount columns; any other type, not only 11, uses 3.
            bindList(helper, new GridLayoutManager(context, viewType == 10 ? spanCount : 3), new ImageAdRvAdapter(item.getItems()), listener);
        }
    }

    public static void setImageSingleAdData(Banner banner, List<AdvertisementBannerBean> pictures, OnBannerListener listener) {
        // setAdapter returns the banner, so the click listener is set on the same instance.
        banner.setAdapter(new AdvertisementBannerAdapter(pictures)).setOnBannerListener(listener);
    }

    public static void setFlashSaleData(int spanCount, BaseViewHolder helper, PublicPageBean item, Context context,
                                        ItemEventListener listener) {
        if (bindSection(helper, item)) {
            // The flash-sale goods form one row that scrolls sideways.
            bindList(helper, new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), new PublicFlashSaleGoodsAdapter(item.getItems()), listener);
        }
    }

    public static void setRecommendStoreData(int spanCount, BaseViewHolder helper, PublicPageBean item, Context context,
                                             ItemEventListener listener) {
        if (bindSection(helper, item)) {
            bindList(helper, new LinearLayoutManager(context), new HeatListRvShopAdapter(item.getItems()), listener);
        }
    }

    public static void setHotList(int spanCount, BaseViewHolder helper, PublicPageBean item, Context context,
                                  ItemEventListener listener) {
        if (bindSection(helper, item)) {
            bindList(helper, new LinearLayoutManager(context), new HeatListRvGoodsAdapter(item.getItems()), listener);
        }
    }

    /**
     * Hot-selling goods: a strip of categories (the first chosen unless one is) over the goods in
     * two columns. A tap on a category chooses it and sends event 3 with it and the row; a tap on
     * goods sends its address.
     */
    public static void setHotGoodsData(int position, Context context, BaseViewHolder helper, PublicPageBean item,
                                       ItemEventListener listener) {
        PublicPageBean.DataBean data = item.getData();
        // Unlike the other sections, emptiness is judged on data's goods list rather than on
        // items, and a missing data object also collapses the row.
        if (data == null || data.getRecommend_good_data() == null || data.getRecommend_good_data().isEmpty()) {
            setLayoutParamsZero(helper);
            return;
        }
        // The title is set here directly, because this section doesn't go through bindSection.
        helper.setText(IdRes.tv_title, item.getName());
        helper.setGone(IdRes.tv_title, TextUtils.isEmpty(item.getName()));
        RecyclerView categories = helper.getView(IdRes.recyclerview_child_category_data);
        List<RecommendCategoryBean> categoryList = data.getRecommend_good_category();
        if (categoryList != null && !categoryList.isEmpty()) {
            boolean chosen = false;
            // The loop ORs every flag, so a category that is already chosen is kept. The first
            // category is marked only when none is. This changes the list itself, so the choice
            // persists across later binds.
            for (RecommendCategoryBean category : categoryList) {
                chosen |= category.isSelected();
            }
            if (!chosen) {
                // For example, flags [false, false, false] become [true, false, false], while
                // [false, true] stays as it is.
                categoryList.get(0).setSelected(true);
            }
            PublicHotSaleGoodsCategorydAdapter categoryAdapter = new PublicHotSaleGoodsCategorydAdapter(categoryList);
            categoryAdapter.setOnItemClickListener((a, view, p) -> {
                // selectItem runs before the dispatch, so the strip shows the new choice even
                // without a listener.
                categoryAdapter.selectItem(p);
                if (listener != null) {
                    // p indexes the same list the adapter was built on. position is the section's
                    // row in the page, passed through from the caller.
                    listener.dispatch(3, categoryList.get(p), position);
                }
            });
            categories.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            categories.setAdapter(categoryAdapter);
            categories.setVisibility(View.VISIBLE);
        } else {
            categories.setVisibility(View.GONE);
        }
        RecyclerView goods = helper.getView(IdRes.recyclerview_child_data);
        goods.setNestedScrollingEnabled(false);
        // The goods are laid out in two columns, scrolling vertically with the page.
        goods.setLayoutManager(new GridLayoutManager(context, 2));
        HotSaleGoodsRecommendAdapter goodsAdapter = new HotSaleGoodsRecommendAdapter(data.getRecommend_good_data());
        if (listener != null) {
            goodsAdapter.setOnItemClickListener((a, view, p) -> listener.dispatch(2, goodsAdapter.getItem(p).getUrl()));
        }
        goods.setAdapter(goodsAdapter);
    }

    /**
     * Picture ads scrolling sideways, three to a screen.
     */
    public static void setImageAdThreeThemeData(BaseViewHolder helper, PublicPageBean item, Context context,
                                                ItemEventListener listener) {
        if (!bindSection(helper, item)) {
            return;
        }
        ImageAdThreeScrollAdapter adapter = new ImageAdThreeScrollAdapter(context, item.getItems());
        // Integer division: a 1080-pixel-wide screen gives items of 360 pixels, and a 1081-pixel
        // screen still gives 360, leaving one pixel over.
        adapter.setItemWidth(context.getResources().getDisplayMetrics().widthPixels / 3);
        // The adapter takes the listener itself, and no bindList call is made, so event 2 isn't
        // added here.
        adapter.setOnItemClickListener(listener);
        RecyclerView list = helper.getView(IdRes.recyclerview_child_data);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /**
     * The news of a theme, one title a row.
     */
    public static void setNewCateShowData(int position, Context context, BaseViewHolder helper, PublicPageBean item,
                                          ItemEventListener listener) {
        if (bindSection(helper, item)) {
            bindList(helper, new LinearLayoutManager(context), new ZiXunArticleAdapter(item.getItems()), listener);
        }
    }

    /**
     * Checks the indicator of the page shown and clears the others.
     */
    public static void setMenuPageIndicator(RadioGroup group, int page) {
        // Child i is checked exactly when i equals page, so a page outside 0 to count-1 leaves
        // every child unchecked. Every child must be a RadioButton, or the cast throws
        // ClassCastException.
        for (int i = 0; i < group.getChildCount(); i++) {
            ((RadioButton) group.getChildAt(i)).setChecked(i == page);
        }
    }
}
