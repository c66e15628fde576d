/*
 * Shows a paged list of followed goods with three tabs, pull-to-refresh, load-more, an edit mode
 * with multi-select, and batch removal. A tab click sets tabIndex and calls autoRefresh. The
 * refresh listener then resets pageIndex to 0 and calls loadGoods, while load-more calls loadGoods
 * with the page saved by the previous success. loadGoods sends page and type, replaces the list
 * for page 0 or appends otherwise, and moves pageIndex forward only while pages remain. The
 * adapter's selected list is shared by the select-all toggle, the data observer, the cancel button
 * and deleteSelectedGoods. binding and adapter are assigned in initView, and initListeners
 * dereferences both.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.AttentionGoodsAdapter;
import com.evdania.ddshop.bean.AttentionGoods;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.databinding.FragmentAttentionGoodsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AttentionGoodsItemListener;
import unnamed.Drawables;
import unnamed.Layouts;

public class AttentionGoodsFragment extends BaseBindingFragment {
    /**
     * Assigned in initView; ItemDeleteCallback also reads it directly.
     */
    public FragmentAttentionGoodsBinding binding;
    public AttentionGoodsAdapter adapter;
    /**
     * pageIndex is the zero-based page the next load will request; tabIndex 0, 1 and 2 match the
     * default, price and coupon tabs and is sent as the type parameter.
     */
    public int pageIndex = 0, tabIndex = 0;

    @Override
    public int getLayoutId() {
        return Layouts.fragment_attention_goods;
    }

    @Override
    public void initListeners() {
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing the no-more-data flag lets load-more work again after an earlier load
            // reached the last page.
            binding.smartRefreshLayout.setNoMoreData(false);
            pageIndex = 0;
            loadGoods();
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadGoods());

        binding.tvCancelAttention.getBackground().setTint(CommonUtils.getMainColor());
        binding.tvCancelAttention.setOnClickListener(v -> {
            // An empty selection stops here with a toast, so deleteSelectedGoods never builds an
            // empty id string, where substring(0, -1) would throw.
            if (adapter.getSelectedList().size() == 0) {
                ToastUtils.show("请先选择需要取消关注的商品");
                return;
            }

            deleteSelectedGoods();
        });
        binding.llSelectAll.setOnClickListener(v -> {
            // 全选
            v.setSelected(!v.isSelected());

            boolean selected = v.isSelected();
            if (selected) {
                // 全选
                adapter.getSelectedList().clear();
                // Selects only the items loaded so far, and notifyDataSetChanged then fires the
                // observer's onChanged, which updates the icon.
                adapter.getSelectedList().addAll(adapter.getData());
                adapter.notifyDataSetChanged();
            } else {
                // 全失
                adapter.getSelectedList().clear();
                adapter.notifyDataSetChanged();
            }
        });

        // Each tab handler sets tabIndex, recolours and reselects the three tabs, then autoRefresh
        // runs the refresh listener, which reloads page 0 with the new type.
        binding.tvTabDefault.setOnClickListener(v -> {
            tabIndex = 0;
            binding.tvTabDefault.setTextColor(CommonUtils.getMainColor());
            binding.tvTabPrice.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabCoupon.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabDefault.setSelected(true);
            binding.tvTabPrice.setSelected(false);
            binding.tvTabCoupon.setSelected(false);
            binding.smartRefreshLayout.autoRefresh();
        });
        binding.tvTabPrice.setOnClickListener(v -> {
            tabIndex = 1;
            binding.tvTabDefault.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabPrice.setTextColor(CommonUtils.getMainColor());
            binding.tvTabCoupon.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabDefault.setSelected(false);
            binding.tvTabPrice.setSelected(true);
            binding.tvTabCoupon.setSelected(false);
            binding.smartRefreshLayout.autoRefresh();
        });
        binding.tvTabCoupon.setOnClickListener(v -> {
            tabIndex = 2;
            binding.tvTabDefault.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabPrice.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabCoupon.setTextColor(CommonUtils.getMainColor());
            binding.tvTabDefault.setSelected(false);
            binding.tvTabPrice.setSelected(false);
            binding.tvTabCoupon.setSelected(true);
            binding.smartRefreshLayout.autoRefresh();
        });

        // Keeps the select-all icon in step with the selection: 3 selected of 3 loaded shows the
        // tinted selected icon, 2 of 3 shows unselected, and an empty list with no selection
        // counts as all selected.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int selectCount = adapter.getSelectedList().size();
                int totalCount = adapter.getData().size();
                if (selectCount == totalCount) {
                    // 全选
                    binding.ivSelectAll.setImageResource(Drawables.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    // 全失
                    binding.ivSelectAll.setImageResource(Drawables.ic_check_unselected);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                int selectCount = adapter.getSelectedList().size();
                int totalCount = adapter.getData().size();
                if (selectCount == totalCount) {
                    // 全选
                    binding.ivSelectAll.setImageResource(Drawables.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    // 全失
                    binding.ivSelectAll.setImageResource(Drawables.ic_check_unselected);
                }
            }
        });

        // The item listener is given the fragment, so row actions can reach its adapter and
        // binding.
        adapter.setListener(new AttentionGoodsItemListener(this));
    }

    @Override
    public void initView() {
        binding = (FragmentAttentionGoodsBinding) viewBinding;

        adapter = new AttentionGoodsAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);

        // The empty view stays hidden until a load returns no items.
        binding.llNothing.setVisibility(View.GONE);
        binding.tvNothing.setText("您还没有关注的商品哦～");

        // The action bar stays hidden until setEditMode(true).
        binding.clAction.setVisibility(View.GONE);
        binding.tvTabDefault.setTextColor(CommonUtils.getMainColor());
        binding.tvTabDefault.setSelected(true);

        pageIndex = 0;
        loadGoods();
    }

    @Override
    public void lazyLoad() {
        loadGoods();
    }

    @Override
    public void initData() {

    }

    // 设置编辑模式
    public void setEditMode(boolean isEdit) {
        // Shows the action bar and switches the adapter's edit mode together, so rows and bar stay
        // in the same mode.
        binding.clAction.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        adapter.setEditMode(isEdit);
    }

    // 通知页面当前标签下是否有商品
    public final void refreshTabState() {
        // Does nothing while detached; the cast requires the host to be MyAttentionActivity.
        if (getActivity() != null) {
            // Each branch needs both the tab's selected flag and tabIndex to match, and every
            // branch reports whether the list is non-empty, with 0 as the second argument.
            if (binding.tvTabDefault.isSelected() && tabIndex == 0) {
                ((MyAttentionActivity) getActivity()).setActionVisible(adapter.getData().size() > 0, 0);
            }
            if (binding.tvTabPrice.isSelected() && 1 == tabIndex) {
                ((MyAttentionActivity) getActivity()).setActionVisible(adapter.getData().size() > 0, 0);
            }
            if (binding.tvTabCoupon.isSelected() && 2 == tabIndex) {
                ((MyAttentionActivity) getActivity()).setActionVisible(adapter.getData().size() > 0, 0);
            }
        }
    }

    // 加载关注商品数据列表
    private void loadGoods() {
        Map<String, String> map = new HashMap<>(1);
        // Captured now so both callbacks use the page that was requested, even if pageIndex
        // changes before the response arrives.
        final int requestPage = pageIndex;
        map.put("page", pageIndex + "");
        map.put("type", tabIndex + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/collect/goods", this, map, new DialogCallback<ResponseBean1<List<AttentionGoods>>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Closes whichever of header or footer is active, after success or failure alike.
                binding.smartRefreshLayout.closeHeaderOrFooter();
                // Only first-page loads replace the list, so only they report the tab state.
                if (requestPage == 0) {
                    refreshTabState();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean1<List<AttentionGoods>>> response) {
                // Page 0 replaces the list and drops any end footer before new items are appended.
                if (requestPage == 0) {
                    adapter.getData().clear();
                    adapter.removeFooter();

                }

                int totalPage = response.body().getMate().getPagination().getTotal_pages();
                // With 3 total pages, requestPage 2 gives 3 >= 3, so loading stops and the end
                // footer is added; requestPage 0 gives 1 < 3, so pageIndex becomes 1.
                if (requestPage + 1 >= totalPage) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.addFooter(Layouts.attention_goods_footerview);
                } else {
                    pageIndex = requestPage + 1;
                }

                int pageCount = response.body().getData().size();
                // An empty response shows the empty view and removes the footer that may have just
                // been added.
                if (pageCount > 0) {
                    binding.llNothing.setVisibility(View.GONE);
                } else {
                    binding.llNothing.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                }

                // notifyDataSetChanged also fires the observer, which refreshes the select-all
                // icon.
                adapter.getData().addAll(response.body().getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    // 删除已选中的商品
    public final void deleteSelectedGoods() {
        Map<String, String> map = new HashMap<>(1);
        // Joins the selected goods ids with commas and cuts the trailing comma, so ids 5 and 9
        // become "5,9," and then "5,9".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < adapter.getSelectedList().size(); i++) {
            builder.append(((AttentionGoods) adapter.getSelectedList().get(i)).getGoods_id()).append(",");
        }
        map.put("goods_arr", builder.toString().substring(0, builder.length() - 1));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/goods/edit", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the host action reflects the list as it
                // stands.
                refreshTabState();
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Removes each selected object by equality with List.remove(Object), which drops
                // the first equal element.
                for (int i = 0; i < adapter.getSelectedList().size(); i++) {
                    Object bean = adapter.getSelectedList().get(i);
                    adapter.getData().remove(bean);
                }
                adapter.getSelectedList().clear();
                adapter.notifyDataSetChanged();

                // An emptied list hides the action bar and shows the empty view. Otherwise the
                // selection was just cleared while items remain, so the count check shows the
                // unselected icon.
                if (adapter.getData().size() == 0) {
                    binding.clAction.setVisibility(View.GONE);
                    binding.llNothing.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                } else {
                    int selectCount = adapter.getSelectedList().size();
                    int totalCount = adapter.getData().size();
                    if (selectCount == totalCount) {
                        // 全选
                        binding.ivSelectAll.setImageResource(Drawables.icon_selected);
                        binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                    } else {
                        // 全失
                        binding.ivSelectAll.setImageResource(Drawables.ic_check_unselected);
                    }
                }
            }
        });
    }

    public boolean hasGoods() {
        // Guards calls made before initView has created the adapter.
        if (adapter == null) {
            return false;
        }

        return adapter.getData().size() > 0;
    }

    public boolean isEditMode() {
        return adapter.isEditMode();
    }
}
