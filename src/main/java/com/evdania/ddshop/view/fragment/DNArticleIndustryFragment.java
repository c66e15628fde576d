/*
 * Shows a two-column grid of meeting items loaded page by page from the industry list endpoint,
 * filtered by three values (categoryId, time, code) that are picked from a filter list built by
 * loadTypes. initView binds the views, covers the scroll view with a skeleton and sets up both
 * adapters, then starts loadList and loadTypes. Choosing a filter stores the chosen value in the
 * matching field, resets paging and reloads. The page counter moves forward only after a full
 * page, and a short page ends load-more. loadList's onFinish hides the skeleton and picks the
 * empty-state hint from the current filters.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;
import com.evdania.ddshop.bean.ArticleIndustryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDArticleIndustryBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.adapter.ArticleIndustryAdapter;
import com.evdania.ddshop.view.adapter.ArticleIndutryDataAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkeletonBuilder;
import unnamed.SkeletonScreen;

public class DNArticleIndustryFragment extends BaseBindingFragment {
    public FragmentDArticleIndustryBinding binding;
    public ArticleIndustryListBean listBean;
    public ArticleIndutryDataAdapter dataAdapter;
    public TextView hintView;
    public ArticleIndustryAdapter typeAdapter;
    /**
     * Holds the next page to request; it grows only when a response fills per_page, and a refresh
     * or filter change resets it to 1.
     */
    public int page = 1;
    /**
     * The three filters start empty and are sent as they are; loadList's onFinish treats all three
     * empty as the unfiltered case.
     */
    public String time = "";
    public String categoryId = "";
    public String code = "";
    public SkeletonScreen skeletonScreen;

    public static DNArticleIndustryFragment newInstance(int catId, String broadCastShowType) {
        Bundle bundle = new Bundle();
        DNArticleIndustryFragment currentIndustry = new DNArticleIndustryFragment();
        bundle.putInt("catId", catId);
        bundle.putString("type", broadCastShowType);
        currentIndustry.setArguments(bundle);
        return currentIndustry;
    }

    /**
     * Scratch list of filter groups, rebuilt on each loadTypes success and then appended to
     * typeAdapter's data.
     */
    public List showDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_d_article_industry;
    }

    @Override
    public void initData() {
        //加载更多
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);
        //下拉刷新
        binding.contentView.setOnRefreshListener(this::onRefresh);

        // Turns the pull-down gesture off even though onRefresh is registered, so the list reloads
        // through load-more, filter changes and the first load in initView.
        binding.contentView.setEnableRefresh(false);
    }

    @Override
    public void initView() {
        binding = (FragmentDArticleIndustryBinding) viewBinding;

        // The placeholder covers the scroll view until loadList's onFinish hides it, after success
        // or failure alike.
        skeletonScreen = SkeletonBuilder.bind(binding.scrollView).load(LayoutRes.skeleton_fragment_news).shimmer(false).show();

        binding.imageBackTop.setOnClickListener(this::onBackTopClick);

        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);

        binding.recyclerViewShowData.setLayoutManager(new GridLayoutManager(activity,2));
        binding.recyclerViewShowData.setAdapter(dataAdapter = new ArticleIndutryDataAdapter(new ArrayList<ArticleIndexBean.MeetingBean>()));
        dataAdapter.setOnItemClickListener(this::onItemClick);
        // Inflated without a parent. hintView keeps a reference to its text so that loadList's
        // onFinish can change the message later.
        View emptyView = activity.getLayoutInflater().inflate(LayoutRes.custom_empty_view, null);
        hintView = emptyView.findViewById(IdRes.status_hint_content);
        dataAdapter.setEmptyView(emptyView);

        binding.recyclerViewType.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerViewType.setAdapter(typeAdapter = new ArticleIndustryAdapter(new ArrayList<ArticleIndustryCategoryBean.AIndustryShowData>()));
        typeAdapter.setListener(new ArticleIndustryAdapter.OnChildSelectListener() {
            @Override
            public void onChildSelected(String type, String showData) {
                // The three cases match the showId values set in loadTypes. An unknown type leaves
                // every filter unchanged but still resets paging and reloads.
                switch (type) {
                    case "category_id":
                        categoryId = showData;
                        break;
                    case "time":
                        time = showData;
                        break;
                    case "code":
                        code = showData;
                        break;
                }
                // Clears the no-more-data state left by an earlier short page and restarts at page
                // 1, so onSuccess replaces the grid instead of appending to it.
                binding.contentView.setNoMoreData(false);
                page = 1;
                loadList();
            }
        });

        loadList();
        loadTypes();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Leaves page unchanged; loadList uses the page already moved forward by the last
        // full-page success.
        loadList();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadList();
    }

    private void onBackTopClick(View v) {
        binding.scrollView.scrollTo(0, 0);
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Cast to MeetingBean, the item type the grid adapter was built with. Items without a
        // meeting link ignore the click.
        ArticleIndexBean.MeetingBean bean = (ArticleIndexBean.MeetingBean) adapter.getData().get(position);
        if(!TextUtils.isEmpty(bean.getMeeting_link())){
            NavigateUtils.navigate(getActivity(), bean.getMeeting_link());
        }
    }

    /**
     * 是否显示回到顶部
     */
    public final void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The back-to-top button shows only beyond 1500 pixels of vertical scroll: scrollY 1500
        // hides it, while 1501 shows it.
        if(scrollY<=1500){
            binding.imageBackTop.setVisibility(View.GONE);
        }else {
            binding.imageBackTop.setVisibility(View.VISIBLE);
        }
    }

    public final void loadTypes() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/industry_type",this,  new DialogCallback<ResponseBean<ArticleIndustryCategoryBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Decided after success or failure, so the filter bar is hidden whenever
                // typeAdapter.getData() is empty.
                if(typeAdapter.getData()!=null && typeAdapter.getData().size()>0){
                    binding.recyclerViewType.setVisibility(View.VISIBLE);
                }else {
                    binding.recyclerViewType.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndustryCategoryBean>> response) {
                // Each group is added only when its source list is non-empty, so showDataList
                // holds zero to three groups, in the order category, time, type. The showId of
                // each group is the key that onChildSelected switches on.
                if(response.body().getData()!=null){
                    showDataList.clear();
                    if(response.body().getData().getCat()!=null && response.body().getData().getCat().getData()!=null
                        && response.body().getData().getCat().getData().size()>0){
                        ArticleIndustryCategoryBean.AIndustryShowData showData = new ArticleIndustryCategoryBean.AIndustryShowData();
                        showData.setmShowTitle("分类");
                        showData.setShowId("category_id");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> datas = new ArrayList<>();
                        for(ArticleIndustryCategoryBean.AIndustryCatBean catBean:response.body().getData().getCat().getData()){
                            // Each option pairs a display label with its value: category name with
                            // id, time label with value, and type name with code.
                            datas.add(new ArticleIndustryCategoryBean.AIndustryShowData(catBean.getCategory_name(),catBean.getId()));
                        }
                        showData.setData(datas);
                        showDataList.add(showData);
                    }
                    if(response.body().getData().getTime() !=null && response.body().getData().getTime()!=null && response.body().getData().getTime().size()>0){
                        ArticleIndustryCategoryBean.AIndustryShowData showData = new ArticleIndustryCategoryBean.AIndustryShowData();
                        showData.setmShowTitle("时间");
                        showData.setShowId("time");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> datas = new ArrayList<>();
                        for(ArticleIndustryCategoryBean.AIndustryTimeBean catBean:response.body().getData().getTime()){
                            datas.add(new ArticleIndustryCategoryBean.AIndustryShowData(catBean.getLabel(),catBean.getValue()));
                        }
                        showData.setData(datas);
                        showDataList.add(showData);
                    }
                    if(response.body().getData().getCatdite() !=null  && response.body().getData().getCatdite().getData()!=null&& response.body().getData().getCatdite().getData().size()>0){
                        ArticleIndustryCategoryBean.AIndustryShowData showData = new ArticleIndustryCategoryBean.AIndustryShowData();
                        showData.setmShowTitle("类型");
                        showData.setShowId("code");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> datas = new ArrayList<>();
                        for(ArticleIndustryCategoryBean.AIndustryCatDiteBean catBean:response.body().getData().getCatdite().getData()){
                            datas.add(new ArticleIndustryCategoryBean.AIndustryShowData(catBean.getName(),catBean.getCode()));
                        }
                        showData.setData(datas);
                        showDataList.add(showData);
                    }
                    // Appends to whatever the adapter already holds rather than replacing it.
                    typeAdapter.getData().addAll(showDataList);
                    typeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("time", time);
        params.put("category_id", categoryId);
        params.put("code", code);
        // Empty filters go out as empty strings; the page number is sent as text, for example "1".
        params.put("pageNumber", String.valueOf(page));
        Log.d("TAG", "getList: params" + params.toString());
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/industry_list",this,  params, new DialogCallback<ResponseBean<ArticleIndustryListBean>>(getActivity()) {


            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndustryListBean>> response) {
                // Keeps the latest response in the listBean field; a null data object leaves the
                // grid and page untouched.
                listBean = response.body().getData();
                if(listBean !=null){
                    //下拉刷新，清空数据
                    if(1 == page){
                        dataAdapter.getData().clear();
                    }
                    // Example: with per_page 10, receiving 10 rows moves page from 1 to 2.
                    // Receiving 7 rows leaves page unchanged and calls contentView.finishLoadMoreWithNoMoreData().
                    if(listBean.getRows().size() < listBean.getPer_page()){
                        binding.contentView.finishLoadMoreWithNoMoreData();
                    }else {
                        page = page+1;
                    }
                    // Rows are added after the paging decision; on page 1 the clear above turns
                    // this into a full replacement.
                    dataAdapter.getData().addAll(listBean.getRows());
                    dataAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                skeletonScreen.hide();
                // Ends whichever header or footer action is running, after success or failure
                // alike.
                binding.contentView.closeHeaderOrFooter();
                // Picks the hint text from the filter state: with no filter set it shows the
                // no-data message, and with any filter set it shows the no-match message. The
                // adapter's empty view displays it when the grid has no items.
                if(TextUtils.isEmpty(time) && TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(code)){
                    hintView.setText("暂无数据");
                }else {
                    hintView.setText("没有符合条件的结果！");
                }
            }
        });
    }
}
