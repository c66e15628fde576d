/*
 * Shows a category's goods as a paged two-column grid, with a row of selectable sub-category tags
 * above it. The arguments from newInstance are read once in initView; after that, cateId follows
 * the selected tag while topCateId keeps the original top category. Selecting a tag resets page to
 * 1 and calls one of two loaders: loadRecommend fetches the top category's recommended list, and
 * loadGoods fetches one sub-category. Load-more repeats whichever loader applies, chosen by
 * comparing cateId with the original argument. Both loaders share page and the adapter's list, and
 * both use the same empty/content switching in onFinish.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.bean.home.SupermarketRecommendBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentRecommendBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.SupermarketRecommendGoodsRvAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LayoutRes;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RecommendFragment extends BaseRxFragment {

    public FragmentRecommendBinding binding;
    /**
     * Starts as the argument category and is overwritten by onTagClick with the selected tag's
     * cat_id. onRefresh compares it with the argument to choose which request to repeat.
     */
    public int cateId = 0;
    public int type = 0;//1:超市 0：集市

    /**
     * Next page to request. It is set to 1 whenever the list restarts, and only the success
     * callbacks advance it, and only while more items remain.
     */
    public int page = 1;

    public SupermarketRecommendGoodsRvAdapter adapter;
    public List<SupermarketBean.DataBeanXX> titles = new ArrayList<>();
    public TagAdapter tagAdapter;

    /**
     * Keeps the argument category unchanged, so tracking can still report it after cateId has
     * moved to a sub-category.
     */
    public int topCateId = 0;
    public String catName;

    /**
     * Packs the values into the argument bundle that initView reads back, so the keys here must
     * match the keys read there. The titles list is stored through a Serializable cast, so the
     * list passed in has to be a serializable implementation such as ArrayList.
     */
    public static RecommendFragment newInstance(String catName, int cateId, int type, List<SupermarketBean.DataBeanXX> titles) {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        args.putInt("cateId", cateId);
        args.putString("cat_name", catName);
        args.putInt("type", type);
        args.putSerializable("titles", (Serializable) titles);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_recommend;
    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initView() {
        binding = (FragmentRecommendBinding) viewBinding;
        // Both fields start from the same argument; only cateId changes later, when a tag is
        // picked.
        topCateId = cateId = getArguments().getInt("cateId");
        type = getArguments().getInt("type");
        catName = getArguments().getString("cat_name");
        titles.clear();
        titles.addAll((List<SupermarketBean.DataBeanXX>) getArguments().getSerializable("titles"));
        // With no tags, the adapter is never created and only the empty view is shown, so
        // initListener also registers no listeners.
        if (null != titles && titles.size() > 0) {
            binding.tagFlowlayotu.setVisibility(View.VISIBLE);

            tagAdapter = new TagAdapter<SupermarketBean.DataBeanXX>(titles) {
                @Override
                public View getView(FlowLayout parent, int position, SupermarketBean.DataBeanXX bean) {
                    return createTagView(parent, position, bean);
                }

                public View createTagView(FlowLayout parent, int position, SupermarketBean.DataBeanXX bean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_recommend_tab, binding.tagFlowlayotu, false);
                    tv.setText(bean.getCat_name());
                    return tv;
                }
            };
            // The first tag starts selected and page 1 of the recommended list is requested, which
            // matches the state before any tag click.
            tagAdapter.setSelectedPosition(0);

            page = 1;

            loadRecommend();

            binding.tagFlowlayotu.setAdapter(tagAdapter);
            binding.tagFlowlayotu.setOnTagClickListener((view, position, parent) -> onTagClick(view, position, parent));

            binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));

            adapter = new SupermarketRecommendGoodsRvAdapter(new ArrayList<>());
            binding.recyclerview.setAdapter(adapter);
            // Nested scrolling is disabled on the grid; scrollToTop moves binding.nestedScrollView
            // rather than the grid itself.
            binding.recyclerview.setNestedScrollingEnabled(false);

            // Only load-more is used; pull-to-refresh is switched off.
            binding.contentView.setEnableRefresh(false);

            // The observer is tied to this fragment's lifecycle, and any posted value simply
            // scrolls the content back to the top.
            LiveEventBus.get("scroll_to_top")
                    .observe(this, value -> scrollToTop(value));

        } else {
            binding.statusView.showEmpty();
        }

    }

    @Override
    public void initListener() {

        if (null != adapter) {
            // The load-more listener goes through onRefresh, which picks the request for the
            // current tag.
            binding.contentView.setOnLoadMoreListener(refreshLayout -> onRefresh(refreshLayout));
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                onItemClick(quickAdapter, view, position);
            });
        }
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        // Opens the detail screen for the tapped grid item, passing that item's goods_id.
        intent.putExtra("goods_id", adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {

        // cateId equals the argument only while the recommended list is showing, either at first
        // or after a tag with cat_id -1. In that case load-more repeats loadRecommend; otherwise
        // it continues the selected sub-category.
        if (cateId == getArguments().getInt("cateId")) {
            loadRecommend();
        } else {
            loadGoods();
        }

    }

    /**
     * Returns true after handling the click. A tag whose cat_id is -1 puts cateId back to the
     * argument value, so both this call and later load-more calls go to loadRecommend. For
     * example, picking position 2 with cat_id 57 sets cateId to 57 and page to 1, then calls
     * loadGoods.
     */
    public final boolean onTagClick(View view, int position, FlowLayout parent) {

        tagAdapter.setSelectedPosition(position);

        this.cateId = titles.get(position).getCat_id();
        page = 1;

        // The position is passed as text, and trackCateClick parses it back into a titles index.
        trackCateClick(10022, position + "");

        if (-1 == cateId) {
            this.cateId = getArguments().getInt("cateId");
            loadRecommend();
        } else {
            loadGoods();
        }

        return true;
    }

    /**
     * Requests one page of the top category's recommendations, sending cateId as top_cat_id. The
     * goods list sits deep in the response, in second-category entry 0 of data entry 0. A null or
     * missing entry anywhere on that path throws; the exception is caught and the list is left
     * unchanged.
     */
    public final void loadRecommend() {
        Map<String, String> map = new HashMap<>(1);

        map.put("type", type + "");
        map.put("top_cat_id", cateId + "");
        map.put("page", page + "");
        String url;
        url = "https://mall.example/api/app/v3/shopcrop";
        OkUtil.getRequest(url, this, map, new DialogCallback<ResponseBean<SupermarketBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketBean>> response) {
                try {
                    if (null != response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData()
                            && response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData().size() > 0) {
                        // On page 1 the old items are cleared first, so the count below covers
                        // only the new page.
                        if (page == 1) {
                            adapter.getData().clear();
                        }

                        // goodCount is how many items will show once this page is added. For
                        // example, 20 shown plus 20 received against a total of 50 gives 40, so
                        // page advances and more can load. Adding 10 more to those 40 reaches 50,
                        // which turns further loading off.
                        int goodCount = adapter.getData().size() + response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData().size();
                        int totalNum = response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getTotal();

                        try {
                            if (goodCount >= totalNum) {
                                binding.contentView.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;
                                binding.contentView.resetNoMoreData();
                            }

                            adapter.addData(response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failure does nothing extra here; onFinish still closes the footer and sets the
            // empty or content view.
            @Override
            public void onError(Response<ResponseBean<SupermarketBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Runs after success or failure. The load-more footer is closed. An empty list
                // shows the status view's empty state at a fixed 300 dp height; otherwise the
                // status view fills its parent.
                binding.contentView.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300.0F));
                    binding.statusView.setLayoutParams(linearLayoutParams);
                } else {
                    binding.statusView.showContent();
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    binding.statusView.setLayoutParams(linearLayoutParams);
                }
            }
        });
    }

    /**
     * Requests one page of the selected sub-category, sending cateId as cat_id. This response
     * carries the item list and the total directly.
     */
    private void loadGoods() {
        Map<String, String> map = new HashMap<>(3);

        map.put("type", type + "");
        map.put("cat_id", cateId + "");
        map.put("page", page + "");
        String url;
        url = "https://mall.example/api/app/v3/shopcrop/load";

        OkUtil.getRequest(url, this, map, new DialogCallback<ResponseBean<SupermarketRecommendBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketRecommendBean>> response) {
                // Uses the same paging rules as loadRecommend: clear on page 1, then advance page
                // only while the shown count is below the reported total.
                if (page == 1) {
                    adapter.getData().clear();
                }

                int goodCount = adapter.getData().size() + response.body().getData().getData().size();
                int totalNum = response.body().getData().getTotal();
                if (goodCount >= totalNum) {
                    binding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    binding.contentView.resetNoMoreData();
                }

                adapter.addData(response.body().getData().getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();

                binding.contentView.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300.0F));
                    binding.statusView.setLayoutParams(linearLayoutParams);
                } else {
                    binding.statusView.showContent();
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    binding.statusView.setLayoutParams(linearLayoutParams);
                }
            }
        });
    }

    /**
     * The event value is ignored; any post scrolls the content to the top.
     */
    private void scrollToTop(Object usernameChangedMsg) {
        binding.nestedScrollView.scrollTo(0, 0);
    }

    /****************************************************** 埋点******************************************************/
    public void trackCateClick(int pageId, String cateId) {
        // Sends a category-click analytics event, only when pageId is 10022. The cateId parameter
        // here is the tag position as text, not a category id; it is parsed and used to look up
        // the tag. The event carries topCateId with catName, the tag's id and name, and 超市 when
        // type is 1 or 集市 otherwise. A non-numeric or out-of-range position throws and is caught,
        // so no event is sent.
        if (pageId == 10022) {
            try {
                int cateIndex = Integer.parseInt(cateId);
                if (null != titles && titles.size() > 0) {
                    SupermarketBean.DataBeanXX bean = titles.get(cateIndex);
                    VolcanoUtils.appLogGoodsCateClickEvent("",
                            "",
                            "",
                            -1,
                            this.topCateId + "",
                            catName,
                            bean.getCat_id() + "",
                            bean.getCat_name(),
                            "",
                            "",
                            "",
                            1 == type ? "超市" : "集市");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
