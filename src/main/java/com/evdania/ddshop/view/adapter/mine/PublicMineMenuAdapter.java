/*
 * Builds the "mine" page as a list of components, choosing a row layout from each item's view type
 * and filling it in convert. Types 1 and 2 are menus: a plate_height of -1 sends the item to
 * bindCustomMenu for a plain grid, and other values go to bindMenuGrid, which pages with a
 * ViewPager for type 2 and otherwise uses a RecyclerView grid that turns horizontal, with a
 * sliding indicator line, once items exceed one page. Type 3 is an image banner, type 4 a
 * two-column goods grid and type 5 a horizontal order list; taps in the last two open
 * GoodDetailsActivity with goods_id. Menu taps go to menuClickListener as dispatch(1, menuBean),
 * so it should be set before rows are bound. A component with no usable data is collapsed to zero
 * height.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.TopicAdapter;
import com.evdania.ddshop.adapter.TopicMineAdapter;
import com.evdania.ddshop.adapter.TopicPagerMineAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.adapter.order.UsualOrderAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.Dimens;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * Describe: 我的 公共-菜单-菜单列表
 */
public class PublicMineMenuAdapter extends BaseMultiItemQuickAdapter<NewMyUserData.ComponentListBean, BaseViewHolder> {


    /**
     * Menu tap target; bindMenuGrid captures the value current at bind time, while bindCustomMenu
     * reads this field when the tap happens.
     */
    public PublicHomePageAdapter.ItemEventListener menuClickListener;


    /**
     * Types Integer.MAX_VALUE, Integer.MIN_VALUE and 0 share the empty header layout; convert
     * turns type 0 into a 40 px spacer and collapses the other two.
     */
    public PublicMineMenuAdapter(List<NewMyUserData.ComponentListBean> data) {
        super(data);
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(0, LayoutRes.rv_empty_header_view);
        addItemType(1, LayoutRes.public_mine_menu_layout1);
        addItemType(2, LayoutRes.public_mine_menu_layout2);
        addItemType(3, LayoutRes.public_mine_menu_ad_layout);
        addItemType(4, LayoutRes.rv_public_mine_recommend_list_layout);
        addItemType(5, LayoutRes.public_mine_menu_list_layout);

    }

    /**
     * Replaces the row's layout params with full width and the given pixel height; a height of 0
     * hides the row while keeping its adapter position.
     */
    private void setItemHeight(BaseViewHolder helper, int height) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        helper.itemView.setLayoutParams(layoutParams);
    }

    private void hideItem(BaseViewHolder helper) {
        setItemHeight(helper, 0);
    }

    @Override
    public void convert(BaseViewHolder helper, NewMyUserData.ComponentListBean item) {

        // Keeps this holder out of reuse, so views that already got listeners from bindMenuGrid
        // are not bound again with more listeners stacked on them.
        helper.setIsRecyclable(false);

        // Restores wrap-content height on every bind, so a row that an earlier bind collapsed with
        // hideItem can show again.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(layoutParams);
        int itemViewType = helper.getItemViewType();
        if (1 == itemViewType || 2 == itemViewType) {
            //定义的类型是同一类型的，但是在接口数据中，某些可能是空字段，所以要么显示布局，要么就隐藏布局
            if (item.getCustom_data() == null || item.getCustom_data().getMenu() == null || item.getCustom_data().getMenu().size() <= 0) {
                hideItem(helper);
                return;
            }

            // number_row is the column count and plate_height the row count per page; a
            // plate_height of -1 selects the simple grid in bindCustomMenu.
            int numberRow = item.getCustom_data().getNumber_row();    //列数
            int plate_height = item.getCustom_data().getPlate_height();    //行数
            if (-1 == plate_height) {
                bindCustomMenu(helper, item);
            } else {
                if (TextUtils.isEmpty(item.getName())) {
                    helper.setGone(IdRes.tv_custom_data_title, true);
                } else {
                    helper.setVisible(IdRes.tv_custom_data_title, true);
                    helper.setText(IdRes.tv_custom_data_title, item.getName());
                }

                PublicPageBean pageBean = new PublicPageBean();
                pageBean.setItems(item.getCustom_data().getMenu());
                // Menu type 1 is passed, and only type 2 rows use the ViewPager branch.
                bindMenuGrid(1, numberRow, plate_height, getContext(), helper, pageBean, 2 == itemViewType, menuClickListener);
            }

        } else if (3 == itemViewType) {
            //广告
            if (item.getItems() == null || item.getItems().size() <= 0) {
                hideItem(helper);
                return;
            }
            // The height goes through a string and a double, so a fractional value is truncated
            // (150.5 becomes 150); a non-numeric value throws NumberFormatException.
            int height = (int) Double.parseDouble(item.getHeight() + "");
            int customScreen = ScreenUtil.getCustomScreen(height, item.getWidth());
            Banner banner0 = helper.getView(IdRes.banner0);
            banner0.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, customScreen));

            final List<AdvertisementBannerBean> advertisementBannerBeans = new ArrayList<>();
            // Only icons go to the banner; the link is looked up again by position when a slide is
            // tapped.
            for (OrderRUGoodsBean advertisementBean : item.getItems()) {
                advertisementBannerBeans.add(new AdvertisementBannerBean(advertisementBean.getIcon(), false));
            }
            PublicPageUtils.setImageSingleAdData(banner0, advertisementBannerBeans, new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position1) {
                    // Taps are ignored whenever CommonUtils.isClickEnable returns false.
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    // The banner position indexes straight into item.getItems(), because the
                    // banner list was built in the same order.
                    NavigateUtils.navigate(MyApplication.getTopActivity(), item.getItems().get(position1).getUrl());
                }
            });
        } else if (4 == itemViewType) {
            //猜你喜欢的商品推荐
            bindGoodsRecommend(helper, item);
        } else if (5 == itemViewType) {
            bindUsualOrders(helper, item);
        } else {
            // Type 0 becomes a fixed 40 px gap, and every other unmatched type is collapsed.
            if (itemViewType == 0) {
                //非业务类型 row占位
                setItemHeight(helper, 40);
            } else {
                hideItem(helper);
            }
        }

    }

    /**
     * 菜单网格布局展示
     */
    public final void bindMenuGrid(int menuType, int numberRow, int plate_height, Context context, BaseViewHolder helper, PublicPageBean item, boolean useViewPager, PublicHomePageAdapter.ItemEventListener listener) {
        // Works on a copy, so the reordering below never changes the component's own menu list.
        List<HomePageBean.MenuBean> topTopicList = new ArrayList<>();
        topTopicList.addAll(item.getItems());

        // Items that fit on one page, for example 5 columns times 2 rows gives 10.
        int pageSize = numberRow * plate_height;

        if (useViewPager) {
            LinearLayout llMenuPage = helper.getView(IdRes.ll_menu_page);
            ViewPager mViewPager = helper.getView(IdRes.viewPager_menu);
            llMenuPage.setVisibility(View.VISIBLE);


            RadioGroup radioGroup = helper.getView(IdRes.radio_group);
            // Keeps up to 5 pages on each side alive, so swiping does not rebuild menu pages.
            mViewPager.setOffscreenPageLimit(5);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Moves the indicator to the selected page; child i exists only when the radio
                    // buttons below were created, which happens only when there is more than one
                    // page.
                    PublicPageUtils.setMenuPageIndicator(radioGroup, i);
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    radioButton.setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            TopicPagerMineAdapter topicPagerMineAdapter = new TopicPagerMineAdapter(context, topTopicList, numberRow,plate_height, new TopicAdapter.TopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if (listener != null) {
                        listener.dispatch(1, menuBean);
                    }
                }
            }, menuType);


            topicPagerMineAdapter.setTopicMineListener(new TopicMineAdapter.TopicMineListener() {
            });


            // Pager height in rows: with fewer items than a page it is the rounded-up item count
            // divided by columns (7 items in 5 columns gives 2), otherwise the full plate_height.
            int row = 0;
            if (topTopicList.size() < pageSize) {
                row = topTopicList.size() % numberRow == 0 ? topTopicList.size() / numberRow : topTopicList.size() / numberRow + 1;
            } else {
                row = plate_height;
            }
            // Each row is given dp_76 of height, so 2 rows take twice that.
            int itemHeight = (int) (context.getResources().getDimension(Dimens.dp_76) * row);
            mViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            mViewPager.setAdapter(topicPagerMineAdapter);
            topicPagerMineAdapter.notifyDataSetChanged();
            // Indicator dots appear only when items exceed a page; exactly pageSize items shows
            // one page with no dots.
            if (topTopicList.size() > pageSize) {
                radioGroup.removeAllViews();
                LayoutInflater vi = LayoutInflater.from(context);
                RadioButton radioButton;
                int size = topicPagerMineAdapter.getCount();
                for (int i = 0; i < size; i++) {
                    radioButton = (RadioButton) vi.inflate(LayoutRes.custom_view_menu_indicator, radioGroup, false);
                    // Ids start at 10000 plus the page index, one button per adapter page.
                    radioButton.setId(10000 + i);
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    radioGroup.addView(radioButton);
                }
                PublicPageUtils.setMenuPageIndicator(radioGroup, 0);
                radioGroup.setVisibility(View.VISIBLE);
            } else {
                radioGroup.setVisibility(View.GONE);
            }
            return;
        }

        RecyclerView recyclerView = helper.getView(IdRes.topicRecyclerView);
        RelativeLayout parentLayout = helper.getView(IdRes.parent_layout);
        View mainLine = helper.getView(IdRes.main_line);

        RecyclerView.LayoutManager layoutManager;
        final TopicAdapter topicAdapter = new TopicAdapter(context, topTopicList, menuType);
        topicAdapter.setOnTopicItemClickListener(new TopicAdapter.TopicItemClickListener() {
            @Override
            public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                if (listener != null) {
                    listener.dispatch(1, menuBean);
                }
            }
        });
        recyclerView.setAdapter(topicAdapter);

        // From numberRow up to pageSize items fit on a single page, so they use a plain vertical
        // grid and the scroll indicator is hidden.
        if (topTopicList.size() > numberRow - 1 && topTopicList.size() < pageSize + 1) {
            parentLayout.setVisibility(View.GONE);
            layoutManager = new GridLayoutManager(context, numberRow);
            ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
        } else if (topTopicList.size() < numberRow) {
            parentLayout.setVisibility(View.GONE);
            layoutManager = new GridLayoutManager(context, numberRow);
            ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
        } else {
            // More than a page scrolls sideways; the adapter gets the screen width minus 20 dp,
            // presumably to size cells to numberRow per screen.
            topicAdapter.setTotalWidth(MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20.0F));

            //获取所有数据源
            List<HomePageBean.MenuBean> unorderedTopics = new ArrayList<>();
            unorderedTopics.addAll(topTopicList);
            // A horizontal grid fills each column top to bottom, so the first page is reordered so
            // that it still reads row by row.
            if (plate_height != 1) {
                //先行后列排序
                try {
                    int[] array = new int[plate_height];
                    for (int i = 0; i < plate_height; i++) {
                        array[i] = 0;
                    }
                    for (int i = 0; i < pageSize; i++) {
                        // With 4 columns and 2 rows, i=0 takes item 0, i=1 item 4, i=2 item 1, i=3
                        // item 5, so the screen rows read 0 1 2 3 over 4 5 6 7; items after
                        // pageSize keep their order.
                        int index = i % plate_height;
                        int offset = array[index];
                        topTopicList.set(i, unorderedTopics.get(numberRow * index + offset));
                        //置换后注意本行数据偏移量加1，不然会在同一列，正常分布的列中出现空白数据；
                        array[index] = offset + 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            unorderedTopics.clear();
            topicAdapter.setColumnCount(numberRow);
            parentLayout.setVisibility(View.VISIBLE);
            // In a horizontal grid the span count is the number of rows, so plate_height rows are
            // laid out and columns extend sideways.
            layoutManager = new GridLayoutManager(context, plate_height);
            ((GridLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(layoutManager);
        // Moves main_line along parent_layout in proportion to horizontal scroll: an offset of 150
        // with range 1000 and extent 400 places it a quarter of the way along the free track.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int extent = recyclerView.computeHorizontalScrollExtent();
                int range = recyclerView.computeHorizontalScrollRange();
                int offset = recyclerView.computeHorizontalScrollOffset();
                float scrolled = offset;
                float maxScroll = range - extent;
                float percent = scrolled / maxScroll;
                int track = parentLayout.getWidth() - mainLine.getWidth();
                mainLine.setTranslationX((track) * percent);
            }
        });

        // Final indicator visibility overrides the earlier settings: shown when there is more than
        // a page; otherwise menu type 1 removes it, and other types keep its space but hide it.
        if (topTopicList.size() > pageSize) {
            parentLayout.setVisibility(View.VISIBLE);
        } else {
            if (menuType != 1) {
                parentLayout.setVisibility(View.INVISIBLE);
            } else {
                parentLayout.setVisibility(View.GONE);
            }
        }

    }

    public void setMenuClickListener(PublicHomePageAdapter.ItemEventListener listener) {
        this.menuClickListener = listener;
    }

    /**
     * Fills the "guess you like" block as a two-column grid; missing data or an empty goods list
     * collapses the row, and an empty name hides the title bar.
     */
    public final void bindGoodsRecommend(BaseViewHolder helper, NewMyUserData.ComponentListBean item) {
        if (item.getData() == null) {
            hideItem(helper);
            return;
        }
        List<OrderRUGoodsBean> list = item.getData().getGoods();
        if (list == null || list.size() <= 0) {
            hideItem(helper);
            return;
        }

        RecyclerView recyclerview = helper.getView(IdRes.recyclerview_child_data);
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        NewUiOrderRecommendAdapter newUiOrderRecommendAdapter = new NewUiOrderRecommendAdapter(item.getData().getGoods());
        recyclerview.setAdapter(newUiOrderRecommendAdapter);
        newUiOrderRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderRUGoodsBean orderRUGoodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", orderRUGoodsBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });

        if (TextUtils.isEmpty(item.getName())) {
            helper.setGone(IdRes.ll_recommend_title, true);
        } else {
            helper.setVisible(IdRes.ll_recommend_title, true);
            helper.setText(IdRes.tv_recommend_title, item.getName());
        }
    }


    /**
     * Grid used when plate_height is -1: the column count is number_row capped at the menu size,
     * so 3 items with number_row 5 use 3 columns and fill the width; the scroll indicator is
     * always gone here.
     */
    public final void bindCustomMenu(BaseViewHolder helper, final NewMyUserData.ComponentListBean data) {
        RecyclerView rvCustomDataContent = helper.getView(IdRes.topicRecyclerView);
        TopicAdapter topicAdapter = new TopicAdapter(getContext(), data.getCustom_data().getMenu(), 1);
        topicAdapter.setOnTopicItemClickListener(new TopicAdapter.TopicItemClickListener() {
            @Override
            public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                if (menuClickListener != null) {
                    menuClickListener.dispatch(1, menuBean);
                }
            }
        });
        int column_count = data.getCustom_data().getNumber_row();
        int column_count2 = data.getCustom_data().getMenu().size() < data.getCustom_data().getNumber_row() ? data.getCustom_data().getMenu().size() : column_count;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), column_count2);
        rvCustomDataContent.setLayoutManager(gridLayoutManager);
        rvCustomDataContent.setAdapter(topicAdapter);
        if (TextUtils.isEmpty(data.getName())) {
            helper.setGone(IdRes.tv_custom_data_title, true);
        } else {
            helper.setVisible(IdRes.tv_custom_data_title, true);
            helper.setText(IdRes.tv_custom_data_title, data.getName());
        }
        helper.setGone(IdRes.parent_layout, true);
    }


    /**
     * Lays out the component's items in one horizontal row under its name; an empty or missing
     * list collapses the row, and tapping an entry opens its goods details.
     */
    public final void bindUsualOrders(BaseViewHolder helper, NewMyUserData.ComponentListBean item) {
        if (item.getItems() == null || item.getItems().size() <= 0) {
            hideItem(helper);
            return;
        }

        helper.setText(IdRes.tv_title_name, item.getName());

        RecyclerView rvUsualOrders = helper.getView(IdRes.recyclerview_child_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvUsualOrders.setLayoutManager(layoutManager);
        UsualOrderAdapter usualOrderAdapter = new UsualOrderAdapter(item.getItems());
        rvUsualOrders.setAdapter(usualOrderAdapter);
        usualOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderRUGoodsBean orderRUGoodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", orderRUGoodsBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });


    }
}
