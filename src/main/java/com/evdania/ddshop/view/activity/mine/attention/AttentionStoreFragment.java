/*
 * Shows the user's followed stores in a paged, pull-to-refresh list with an edit mode for
 * multi-select unfollowing. A pull-down refresh resets page to zero and loadShops fetches that
 * page. Loading more fetches the next page, and its callback either advances page or marks the end
 * with a footer. Item actions from the adapter either unfollow one store or move it to the top,
 * while the bottom bar unfollows every selected store in one request. After first-page loads and
 * unfollows, the fragment tells MyAttentionActivity whether the list has items, as tab index 1, so
 * the activity can show or hide its edit button.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.AttentionStoreAdapter;
import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.databinding.FragmentAttentionStoreBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArrowIconResIds;
import unnamed.LayoutRes;

public class AttentionStoreFragment extends BaseBindingFragment {
    public FragmentAttentionStoreBinding binding;
    public AttentionStoreAdapter adapter;
    /**
     * Zero-based page to request next; it advances only when the server reports more pages remain,
     * and onRefresh resets it to 0.
     */
    public int page = 0;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_attention_store;
    }

    @Override
    public void initListeners() {
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.tvCancelAttention.getBackground().setTint(CommonUtils.getMainColor());
        binding.tvCancelAttention.setOnClickListener(this::onCancelAttentionClick);
        binding.llSelectAll.setOnClickListener(this::onSelectAllClick);
        // Keeps the select-all icon in step with the selection. The icon shows as selected only
        // when the selected count equals the data count, and it is checked after every full or
        // ranged change notification. Removals reported through notifyItemRemoved do not reach
        // these two overrides.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (adapter.getSelectedList().size() == adapter.getData().size()) {
                    binding.ivSelectAll.setImageResource(ArrowIconResIds.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    binding
                            .ivSelectAll
                            .setImageResource(ArrowIconResIds.ic_check_unselected);
                }
            }

            @Override
            public void onChanged() {
                if (adapter.getSelectedList().size() == adapter.getData().size()) {
                    binding.ivSelectAll.setImageResource(ArrowIconResIds.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    binding
                            .ivSelectAll
                            .setImageResource(ArrowIconResIds.ic_check_unselected);
                }
            }
        });
        // Per-item cancel and move-to-top actions from the adapter are routed to onItemAction.
        adapter.setListener(this::onItemAction);
    }

    @Override
    public void initView() {
        // binding and adapter are assigned here and are used by initListeners and by every request
        // callback.
        binding = (FragmentAttentionStoreBinding) viewBinding;
        adapter = new AttentionStoreAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);
        binding.llNothing.setVisibility(View.GONE);
        binding.tvNothing.setText("您还没有关注的店铺噢～");
        binding.clAction.setVisibility(View.GONE);
        // Starts a header refresh; the refresh listener set in initListeners reacts by calling
        // onRefresh.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        loadShops();
    }

    @Override
    public void onFirstVisible() {

    }

    private void onSelectAllClick(View view) {
        // The select-all row's own selected state acts as the toggle. Selecting copies every
        // loaded store into the selection and deselecting empties it. notifyDataSetChanged then
        // redraws the checkboxes and, through the observer, the select-all icon.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            adapter.getSelectedList().clear();
            adapter.getSelectedList().addAll(adapter.getData());
            adapter.notifyDataSetChanged();
        } else {
            adapter.getSelectedList().clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void onCancelAttentionClick(View view) {
        // Guards deleteSelected, which needs at least one selected store to build its id string.
        if (adapter.getSelectedList().size() == 0) {
            ToastUtils.show("请先选择需要取消关注的店铺");
            return;
        }
        deleteSelected();
    }

    /**
     * 移动到顶部
     */
    public final void moveToTop(String id, int pos) {
        Map<String, String> map = new HashMap<>(1);
        map.put("id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/top", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success the store at pos is taken out and reinserted at index 0, so [a, b, c,
                // d] with pos 3 becomes [d, a, b, c]. pos is the position captured when the action
                // was triggered.
                AttentionStore item = adapter.getData().get(pos);
                adapter.getData().remove(pos);
                adapter.getData().add(0, item);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void deleteSelected() {
        Map<String, String> map = new HashMap<>(1);
        StringBuilder sb = new StringBuilder();
        // Removes each selected store from the loaded list and appends its seller id plus a comma,
        // so ids 12 and 34 give "12,34,".
        for (int i = 0; i < adapter.getSelectedList().size(); i++) {
            adapter.getData().remove(adapter.getSelectedList().get(i));
            sb.append(adapter.getSelectedList().get(i).getSeller_id()).append(",");
        }
        // Drops the trailing comma, so "12,34," becomes "12,34". With an empty selection,
        // substring(0, -1) would throw, which is why onCancelAttentionClick checks first.
        map.put("shop_arr", sb.toString().substring(0, sb.length() - 1));
        // The local list and selection are updated before the request is sent, so the list already
        // shows the removal while the dialog is up.
        adapter.getSelectedList().clear();
        adapter.notifyDataSetChanged();
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/edit", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                adapter.notifyDataSetChanged();
                if (adapter
                        .getData()
                        .size() == 0) {
                    // With nothing left, the action bar and footer are removed and the empty
                    // message is shown.
                    binding.clAction.setVisibility(View.GONE);
                    binding.llNothing.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                } else {
                    if (adapter.getSelectedList().size() == adapter.getData().size()) {
                        binding.ivSelectAll.setImageResource(ArrowIconResIds.icon_selected);
                        binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                    } else {
                        binding
                                .ivSelectAll
                                .setImageResource(ArrowIconResIds.ic_check_unselected);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the activity's edit button
                // tracks the current item count either way.
                refreshActionVisibility();
            }
        });
    }

    // ACTION_CANCEL cancels the attention, any other action moves the store to the top
    public final void onItemAction(int action, int position) {
        if (action == AttentionStoreAdapter.StoreListener.ACTION_CANCEL) {
            cancelAttention(adapter.getData().get(position).getSeller_id(), position);
        } else {
            moveToTop(adapter.getData().get(position).getCollect_id() + "", position);
        }
    }

    public final void cancelAttention(String store, int pos) {
        Map<String, String> map = new HashMap<>(1);
        map.put("seller_id", store);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // notifyItemRemoved does not reach the observer's overrides, so the select-all
                // icon is recomputed by hand below.
                adapter.getData().remove(pos);
                adapter.notifyItemRemoved(pos);
                if (adapter
                        .getData()
                        .size() == 0) {
                    binding.clAction.setVisibility(View.GONE);
                    binding.llNothing.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                } else {
                    if (adapter.getSelectedList().size() == adapter.getData().size()) {
                        binding.ivSelectAll.setImageResource(ArrowIconResIds.icon_selected);
                        binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                    } else {
                        binding
                                .ivSelectAll
                                .setImageResource(ArrowIconResIds.ic_check_unselected);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                refreshActionVisibility();
            }
        });
    }

    private void loadShops() {
        final int requestPage = page;
        Map<String, String> map = new HashMap<>(1);
        map.put("page", requestPage + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/collect/shop", this, map, new JsonCallback<ResponseBean1<List<AttentionStore>>>() {
            @Override
            public void onSuccess(Response<ResponseBean1<List<AttentionStore>>> response) {
                // requestPage holds the page this request was for, so a refresh that resets page
                // in the meantime does not change how this response is handled. Page 0 replaces
                // the list instead of appending to it.
                if (requestPage == 0) {
                    adapter.getData().clear();
                    adapter.removeFooter();
                }
                // For example, with total_pages 3, the requests for pages 0 and 1 advance page to
                // 1 and 2. The request for page 2 has 2 + 1 >= 3, so load-more is disabled, the
                // end footer is added and page stays 2.
                if (requestPage + 1 >= response.body().getMate().getPagination().getTotal_pages()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.addFooter(LayoutRes.attention_store_footerview);
                } else {
                    page = requestPage + 1;
                }
                // An empty response shows the empty message and removes any footer added just
                // above.
                if (response.body().getData().size() > 0) {
                    binding.llNothing.setVisibility(View.GONE);
                } else {
                    binding.llNothing.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                }
                adapter.getData().addAll(response.body().getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops whichever of the refresh header or the load-more footer is running, after
                // success or failure.
                binding.smartRefreshLayout.closeHeaderOrFooter();
                // Only first-page loads report item presence to the activity.
                if (requestPage == 0) {
                    refreshActionVisibility();
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag set by finishLoadMoreWithNoMoreData, so load-more works
        // again after the reload.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 0;
        loadShops();
    }

    private void loadMore(RefreshLayout refreshLayout) {
        loadShops();
    }

    public boolean isEditMode() {
        return adapter.isEditMode();
    }

    public void setEditMode(boolean editMode) {
        // Edit mode shows the bottom action bar, and the flag is passed on to the adapter.
        binding.clAction.setVisibility(editMode ? View.VISIBLE : View.GONE);
        adapter.setEditMode(editMode);
    }

    public boolean hasItems() {
        // Checks for null so the activity can call this before initView has created the adapter.
        return adapter != null && adapter.getData().size() > 0;
    }

    private void refreshActionVisibility() {
        // Skips reporting when the fragment has no activity, for example when a callback arrives
        // after detach. Index 1 marks this report as coming from the store tab, and the activity
        // ignores it unless that tab is current.
        if (getActivity() == null) {
            return;
        }
        ((MyAttentionActivity) getActivity()).setActionVisible(adapter.getData().size() > 0, 1);
    }
}
