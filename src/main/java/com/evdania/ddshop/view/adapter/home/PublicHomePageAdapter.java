/*
 * Multi-type adapter for a configurable home page. Each PublicPageBean's item type selects a
 * layout registered in the constructor, and convert hands the row to a PublicPageUtils helper or
 * to setRecommendGoodsAndAdData. Types with no case, including every empty-header type, fall to
 * resetLayoutParams. The public spanCount, lifecycleOwner and listener fields are read when rows
 * bind and passed to helpers and child adapters. Events from nested lists travel back to the
 * caller through ItemEventListener.dispatch.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.IdRes;

/*
 * 公用的首页数据
 */
public class PublicHomePageAdapter extends BaseMultiItemQuickAdapter<PublicPageBean, BaseViewHolder> {
    /**
     * Given to setImageAdData for type 9 and to each PublicRecommendGoodsAndAdAdapter; stays null
     * unless a caller assigns it.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Defaults to 2 and is passed to most PublicPageUtils setters; a change applies only to rows
     * bound afterwards.
     */
    public int spanCount = 2;
    /**
     * May be null. In this class, category clicks do nothing and goods adapters get no listener
     * when it is unset.
     */
    public ItemEventListener listener;

    public PublicHomePageAdapter(List<PublicPageBean> data) {
        super(data);
        //添加空头部
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);
        // Some types share a layout: 3–5 use the news layout and 10–11 the multi-image layout.
        // convert passes the type to the helper along with the row.
        addItemType(1, LayoutRes.public_ad_menu_layout);
        addItemType(2, LayoutRes.public_ad_menu_layout2);
        addItemType(3, LayoutRes.public_data_news_layout);
        addItemType(4, LayoutRes.public_data_news_layout);
        addItemType(5, LayoutRes.public_data_news_layout);
        addItemType(6, LayoutRes.public_ad_channel_square_parent_layout);
        addItemType(7, LayoutRes.public_ad_subject_image_layout);
        addItemType(8, LayoutRes.public_ad_brand_image_layout);
        addItemType(9, LayoutRes.public_ad_single_image_layout);
        addItemType(10, LayoutRes.public_ad_multi_image_layout);
        addItemType(11, LayoutRes.public_ad_multi_image_layout);
        addItemType(12, LayoutRes.public_data_flash_sale_layout);
        addItemType(13, LayoutRes.public_data_recommend_store_layout);
        addItemType(14, LayoutRes.public_data_recommend_goods_and_ad_layout);
        addItemType(15, LayoutRes.public_data_hot_list_layout);

        // Types 16–26 and 30 use the empty header layout and have no case in convert, so they are
        // collapsed through the default branch.
        addItemType(16, LayoutRes.rv_empty_header_view);
        addItemType(17, LayoutRes.rv_empty_header_view);
        addItemType(18, LayoutRes.rv_empty_header_view);
        addItemType(19, LayoutRes.rv_empty_header_view);
        addItemType(20, LayoutRes.rv_empty_header_view);
        addItemType(21, LayoutRes.rv_empty_header_view);
        addItemType(22, LayoutRes.rv_empty_header_view);
        addItemType(23, LayoutRes.rv_empty_header_view);
        addItemType(24, LayoutRes.rv_empty_header_view);
        addItemType(25, LayoutRes.rv_empty_header_view);
        addItemType(26, LayoutRes.rv_empty_header_view);
        addItemType(27, LayoutRes.public_data_hot_sale_goods_layout);
        addItemType(28, LayoutRes.public_ad_three_scroll_image_layout);
        addItemType(29, LayoutRes.public_data_news_theme_cate_show_layout);
        addItemType(30, LayoutRes.rv_empty_header_view);

    }

    public void setListener(ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, PublicPageBean item) {
        // Marks every holder non-recyclable, so the RecyclerView never hands one row's holder,
        // with its nested lists, to another position.
        helper.setIsRecyclable(false);
        try {
            // The first row hides view_margin_top and every later row shows it. Any exception here
            // is only printed, and binding continues.
            if (getItemPosition(item) == 0) {
                helper.setGone(IdRes.view_margin_top, true);
            } else {
                helper.setVisible(IdRes.view_margin_top, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each bind starts from full width and content height before the section-specific code
        // adjusts the row.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                int layViewType = helper.getItemViewType();
                // Types 1 and 2 share one helper, called with a fixed 2 and with the boolean set
                // true only for type 2.
                PublicPageUtils.setPublicMenu(helper, item, layViewType, getContext(), 2,
                        2 == layViewType ? true : false, listener);
                break;
            case 3:
            case 4:
            case 5:
                layViewType = helper.getItemViewType();
                PublicPageUtils.setNewsData(spanCount, helper, item, layViewType, getContext(), listener);
                break;
            case 6:
                PublicPageUtils.setChannelSquare(spanCount, helper, item, getContext(), listener);
                break;
            case 7:
                PublicPageUtils.setSubjectAdData(spanCount, helper, item, getContext(), listener);
                break;
            case 8:
                PublicPageUtils.setBrandAdData(spanCount, helper, item, getContext(), listener);
                break;
            case 9:
                PublicPageUtils.setImageAdData(spanCount, helper, item, listener, lifecycleOwner);
                break;
            case 10:
            case 11:
                // The local named position holds the view type, 10 or 11, and is passed in the
                // helper's position slot.
                int position = helper.getItemViewType();
                PublicPageUtils.setImageAdData(spanCount, helper, item,
                        position,
                        getContext(), listener);
                break;
            case 12:
                PublicPageUtils.setFlashSaleData(spanCount, helper, item, getContext(), listener);
                break;
            case 13:
                PublicPageUtils.setRecommendStoreData(spanCount, helper, item, getContext(), listener);
                break;
            case 14:
                // Handled in this class because it builds two nested adapters wired to listener
                // and lifecycleOwner; the payloads argument is given as null.
                setRecommendGoodsAndAdData(helper, item, null);
                break;
            case 15:
                PublicPageUtils.setHotList(spanCount, helper, item, getContext(), listener);
                break;
            case 27:
                // Types 27 and 29 receive the row's adapter position, looked up with
                // getItemPosition at bind time.
                PublicPageUtils.setHotGoodsData(getItemPosition(item),
                        getContext(), helper, item, listener);
                break;
            case 28:
                PublicPageUtils.setImageAdThreeThemeData(helper, item, getContext(), listener);
                break;
            case 29:
                PublicPageUtils.setNewCateShowData(getItemPosition(item),
                        getContext(), helper, item, listener);
                break;
            default:
                // Any unlisted type, such as the empty-header types, is collapsed here.
                resetLayoutParams(helper);
                break;
        }
    }

    /*
    设置商品混合推荐数据
     */
    public final void setRecommendGoodsAndAdData(BaseViewHolder helper, PublicPageBean item, List<Object> payloads) {
        Log.d("TAG", "setRecommendGoodsAndAdData: refreshcurrentItem");
        // Binding continues only if data exists and either recommend_good_data is non-empty or
        // there are more than two categories. Otherwise the row is collapsed and the method
        // returns before touching any child view.
        if (item.getData() == null || !((item.getData().getRecommend_good_data() != null
                && item.getData().getRecommend_good_data().size() > 0)
                || (item.getData().getRecommend_good_category() != null && item.getData().getRecommend_good_category().size() > 2))) {
            resetLayoutParams(helper);
            return;
        }
        // With a null or empty name, the whole title layout is removed rather than showing an
        // empty title.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(IdRes.tv_recommend_title, item.getName());
            helper.setVisible(IdRes.ll_recommend_title_layout, true);
        } else {
            helper.setGone(IdRes.ll_recommend_title_layout, true);
        }
        RecyclerView recyclerview_child_category_data = helper.getView(IdRes.recyclerview_child_category_data);
        recyclerview_child_category_data.setFocusableInTouchMode(false);
        // Turning nested scrolling off keeps the inner list from scrolling by itself inside the
        // outer list.
        recyclerview_child_category_data.setNestedScrollingEnabled(false);
        recyclerview_child_category_data.setFocusableInTouchMode(false);
        // The strip is a single-row grid with one column per category; for example, 4 categories
        // give 4 columns. Fewer than two categories hide it.
        if (item.getData().getRecommend_good_category() != null && item.getData().getRecommend_good_category().size() >= 2) {
            recyclerview_child_category_data.setLayoutManager(new GridLayoutManager(getContext(), item.getData().getRecommend_good_category().size()));
            recyclerview_child_category_data.setVisibility(View.VISIBLE);
            // 没有选中项时默认选中第一个
            boolean hasSelected = false;
            for (RecommendCategoryBean recommendCategoryBean : item.getData().getRecommend_good_category()) {
                if (recommendCategoryBean.isSelected()) {
                    hasSelected = true;
                    break;
                }
            }
            // This writes to the bean list held by the page item itself, so the default selection
            // persists across later binds.
            if (!hasSelected) {
                item.getData().getRecommend_good_category().get(0).setSelected(true);
            }
            // A fresh adapter wraps the same category list each bind. Its selectItem therefore
            // changes the flags stored in item's data.
            PublicHotSaleGoodsCategorydAdapter categorydAdapter = new PublicHotSaleGoodsCategorydAdapter(item.getData().getRecommend_good_category());
            recyclerview_child_category_data.setAdapter(categorydAdapter);
            // Captured once per bind and sent with every click as the row's position in this
            // adapter.
            int finalPosition = getItemPosition(item);
            categorydAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Without a listener the click is ignored entirely, and even the selection
                    // does not move. With one, the selection is updated first, then type 3 is
                    // dispatched with the clicked RecommendCategoryBean and the row position.
                    if (listener != null) {
                        categorydAdapter.selectItem(position);
                        listener.dispatch(3, (RecommendCategoryBean) adapter.getData().get(position), finalPosition);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            recyclerview_child_category_data.setVisibility(View.GONE);
        }
        RecyclerView recyclerviewChild = helper.getView(IdRes.recyclerview_child_data);
        recyclerviewChild.setFocusableInTouchMode(false);
        recyclerviewChild.setNestedScrollingEnabled(false);
        // Goods are laid out in two vertical staggered columns.
        recyclerviewChild.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // Decorations stack, so adding one on every rebind of the same holder would add the
        // spacing again each time; the count check adds it once.
        if (recyclerviewChild.getItemDecorationCount() == 0) {
            int spacing = ScreenUtil.dip2px(5.0F);
            RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    int position = parent.getChildAdapterPosition(view);
                    outRect.bottom = spacing;
                    if (position == 0 || position == 1) {
                        outRect.top = 0;
                    } else {
                        outRect.top = 0;
                    }
                    // An even span index is the left column and gets half the spacing on its
                    // right; the right column gets half on its left. Every item gets the full
                    // spacing at the bottom. For example, spacing 15px gives 7 + 7 = 14px between
                    // columns because of integer division.
                    if ((spanIndex % 2) == 0) {
                        //第一列右侧隙
                        outRect.left = 0;
                        outRect.right = spacing / 2;
                    } else {
                        //第二列左侧隙
                        outRect.left = spacing / 2;
                        outRect.right = 0;
                    }
                }
            };
            recyclerviewChild.addItemDecoration(decoration);
        }
        // A new goods adapter is built over recommend_good_data on every bind. The listener is
        // forwarded only if set at that moment.
        PublicRecommendGoodsAndAdAdapter publicRecommendGoodsAndAdAdapter = new PublicRecommendGoodsAndAdAdapter(item.getData().getRecommend_good_data(), lifecycleOwner);
        recyclerviewChild.setAdapter(publicRecommendGoodsAndAdAdapter);
        if (listener != null) {
            publicRecommendGoodsAndAdAdapter.setListener(listener);
        }
    }

    /**
     * Used for unhandled types and for recommend sections with too little data; delegates the
     * collapse to PublicPageUtils.setLayoutParamsZero.
     */
    private void resetLayoutParams(BaseViewHolder helper) {
        PublicPageUtils.setLayoutParamsZero(helper);
    }

    //事件散发
    public interface ItemEventListener {
        /**
         * One callback carries every section event: type names the event and datas holds its
         * arguments. In this class, type 3 is sent with a RecommendCategoryBean and the row
         * position.
         */
        void dispatch(int type, Object... datas);
    }
}
