/*
 * Shows the user's shipping addresses as a paged list that can be browsed, searched by keyword and
 * managed (edit, set default, delete one or a batch). When launched through start, it is also used
 * to pick one address and return it to the caller. Every list fetch goes through loadAddressList
 * or searchAddressList, chosen by whether the trimmed search box is empty, and both share the page
 * counter, the adapter's data list and the refresh layout's no-more-data state. Deletes, default
 * changes and the edit_address event all end by resetting to page 1 and reloading. The bottom
 * button's label doubles as a mode flag: refreshManageUi sets it from the adapter's edit mode, and
 * onBottomButtonClick reads it back to choose between deleting the selection and adding an
 * address.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.AddressAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityAddressListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import unnamed.Ids;
import unnamed.Layouts;
import unnamed.MessageDialogBuilder;
import unnamed.SkeletonBuilder;
import unnamed.SkeletonScreen;

public class AddressListActivity extends BaseBindingActivity implements AddressAdapter.OnAddressActionListener {

    /**
     * Set in initView from the base class's viewBinding; nearly every other method dereferences
     * it, so none of them may run before initView.
     */
    public ActivityAddressListBinding binding;
    /**
     * Holds the displayed list: both fetch callbacks change its data list in place and then call
     * notifyDataSetChanged. It also carries edit mode and the multi-selection.
     */
    public AddressAdapter adapter;
    /**
     * 1 for plain management (the default when no extra is given), 2 for pick mode set by start.
     * Only 2 changes behaviour here: row clicks return a result, the given addressId is reselected
     * after each fetch, and the manage button is hidden.
     */
    public int action;
    /**
     * Restarts the current query from page 1 whenever any message arrives; the keyboard's search
     * action sends message 3, but the what value is never inspected. Both branches clear the
     * no-more-data flag so load-more works again after an earlier short page.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (TextUtils.isEmpty(binding.textKeywords.getText().toString().trim())) {
                page = 1;
                loadAddressList();
                binding.refreshLayout.setNoMoreData(false);
            } else {
                page = 1;
                binding.refreshLayout.setNoMoreData(false);
                searchAddressList();
            }
        }
    };
    /**
     * 1-based page sent with every fetch. onLoadMore increments it, onError rolls it back by one
     * when it is above 1, and every fresh query resets it to 1.
     */
    public int page = 1;
    /**
     * Placeholder shown over the list from initView until loadAddressList gets a non-empty result;
     * searchAddressList never hides it.
     */
    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return Layouts.activity_address_list;
    }

    /**
     * 删除地址
     */
    public final void deleteAddress(AddressBean addressBean) {
        // Sends the stored mobile number and token with the address id. On success the deleted id
        // is broadcast on delete_address, edit mode is left, the keyword is cleared and the full
        // list reloads from page 1, so a search in progress is dropped.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("address_id", addressBean.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/delete", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("delete_address").post(addressBean.getAddress_id());

                ToastUtils.show("删除成功");

                if (adapter != null) {
                    adapter.setEditMode(false);
                }
                refreshManageUi();
                //重置搜索
                binding.textKeywords.setText("");
                page = 1;
                binding.refreshLayout.setNoMoreData(false);
                loadAddressList();
            }
        });
    }

    /**
     * 批量删除选中地址
     */
    public final void batchDeleteSelected() {
        // Joins the selected ids with commas and drops the trailing one, e.g. ids 12 and 15 give
        // "12,15," and then "12,15"; an empty selection sends an empty string. While looping it
        // notes whether the id the caller passed in the addressId extra is among those being
        // deleted.
        HashMap<String, String> params = new HashMap<>();
        StringBuffer addressIds = new StringBuffer();
        String selectedAddressId = getIntent().getStringExtra("addressId");
        String finalSelectedAddressId = "";
        List<AddressBean> addresses = adapter.getSelectedAddresses();
        for (AddressBean address : addresses) {
            if (!TextUtils.isEmpty(selectedAddressId) && selectedAddressId.equals(address.getAddress_id())) {
                finalSelectedAddressId = selectedAddressId;
            }
            addressIds.append(address.getAddress_id()).append(",");
        }
        params.put("address_ids", addressIds.length() > 0 ?
                addressIds.substring(0, addressIds.length() - 1) : "");
        // Effectively final copy for the callback. The broadcast carries the caller-supplied id
        // only when that address was deleted and an empty string otherwise, unlike deleteAddress,
        // which posts the deleted id.
        String finalSelectedAddressId1 = finalSelectedAddressId;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/batch_del", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("delete_address").post(finalSelectedAddressId1);
                ToastUtils.show("删除成功");
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
                refreshManageUi();
                binding.textKeywords.setText("");
                page = 1;
                binding.refreshLayout.setNoMoreData(false);
                loadAddressList();
            }
        });
    }

    /**
     * 根据关键字刷新列表
     */
    public final void refreshList() {
        // Picks the endpoint by the trimmed keyword but leaves page untouched, so callers set page
        // first: onRefresh sets it to 1, onLoadMore one higher.
        if (TextUtils.isEmpty(binding.textKeywords.getText().toString().trim())) {
            loadAddressList();
        } else {
            searchAddressList();
        }
    }

    @Override
    public void onEditClick(AddressBean addressBean, int position) {
        AddressEditActivity.startEdit(this, addressBean);
    }

    @Override
    public void onSetDefaultClick(AddressBean addressBean, int position) {
        setDefaultAddress(addressBean);
    }

    @Override
    public void onDeleteClick(AddressBean addressBean, int position) {
        // Deletion runs only after the user confirms; the dialog is not cancelable, and the
        // negative button's handler is empty.
        new MessageDialogBuilder(this)
                .builder()
                .setMessage("确定要删除地址吗?")
                .setCancelable(false)
                .setNegativeButton("取消", view -> {
                })
                .setPositiveButton("删除", view -> {
                    deleteAddress(addressBean);
                })
                .show();
    }

    @Override
    public void onContentClick(AddressBean addressBean, int position) {
        // Rows return a result only in pick mode. The item is read from the adapter's list at
        // position rather than taken from the passed bean, and is sent back as a Serializable
        // extra under address before finishing.
        if (action == 2) {
            Intent intent = new Intent();
            intent.putExtra("address", (Serializable) adapter.getData().get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Launches in pick mode (action 2) through the caller's result launcher. The current address
     * id is added only when non-empty; it is later used to reselect that row after each fetch and
     * to tell a batch delete whether that row was removed.
     */
    public static void start(Activity activity, String selectedAddressId, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("action", 2);
        if (!TextUtils.isEmpty(selectedAddressId)) {
            intent.putExtra("addressId", selectedAddressId);
        }
        launcher.launch(intent);
    }

    @Override
    public void onSelectionChanged() {
        // The label is 删除 in both branches; only colour and enabled state follow the count. For
        // example, 0 selected gives grey #999999 and a disabled button, while 1 or more gives the
        // main colour and an enabled button.
        int selectedCount = adapter.getSelectedAddresses().size();
        if (selectedCount > 0) {
            binding.btnNewAddress.setText("删除");
            binding.btnNewAddress.setMSolid(CommonUtils.getMainColor());
            binding.btnNewAddress.setEnabled(true);
        } else {
            binding.btnNewAddress.setText("删除");
            binding.btnNewAddress.setMSolid(CommonUtils.getColor("#999999"));
            binding.btnNewAddress.setEnabled(false);
        }
    }

    @Override
    public void onRetry() {
        refreshList();
    }

    @Override
    public void registerAdapterListener() {
        // Makes this activity the receiver of the adapter's row and selection callbacks.
        adapter.setListener(this);
    }

    @Override
    public void initView() {
        binding = (ActivityAddressListBinding) viewBinding;
        binding.titleBack.setOnClickListener(this::onBackClick);

        action = getIntent().getIntExtra("action", 1);

        adapter = new AddressAdapter();
        // The select limit is the action value itself, so pick mode passes 2 and management passes
        // 1.
        adapter.setSelectLimit(action);

        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        // The search-empty view and the bottom bar stay hidden until the first fetch's onFinish
        // decides what to show.
        binding.llSearchNothing.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.GONE);
        //骨架屏loading
        skeletonScreen = SkeletonBuilder.bind(binding.rvData)
                .load(Layouts.skeleton_item_address_list)
                .adapter(adapter)
                .shimmer(false)
                .show();
        loadAddressList();

        //监听编辑地址事件
        LiveEventBus.get("edit_address", String.class).observe(this, addressId -> onAddressEdited(addressId));
        // Pull-to-refresh resets to page 1 and load-more advances it; both go through refreshList,
        // so they follow the current keyword.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        //键盘开始显示
        binding.textKeywords.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only turns the cursor back on, which the fetch callbacks may have switched off.
                // Returning false leaves the touch to the text field's own handling, so focus and
                // the keyboard still behave normally.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.textKeywords.setCursorVisible(true);
                }
                return false;
            }
        });

        //监听键盘的搜索
        binding.textKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a query, routed through the handler so it
                // restarts at page 1. Returning false keeps the default editor-action handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handler.sendEmptyMessage(3);
                }
                return false;
            }
        });

        binding.textKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows whenever the box holds any text, including whitespace-only
                // text, which the queries treat as empty.
                if (TextUtils.isEmpty(editable)) {
                    binding.ivAddressSearchDelete.setVisibility(View.GONE);
                } else {
                    binding.ivAddressSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        //清除搜索
        binding.ivAddressSearchDelete.setOnClickListener(this::onSearchDeleteClick);
        // Toggles edit mode on the adapter.
        binding.btnNewAddressManager.setOnClickListener(this::onManageClick);

        // Applies the labels for the initial non-edit state and binds the bottom and empty-state
        // buttons.
        refreshManageUi();

        if (2 == action) {//选择地址界面，需隐藏管理按钮
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.btnNewAddress.getLayoutParams();
            // Weight 0 stops the add button from claiming leftover width in the row, so it keeps
            // its own layout width.
            layoutParams.weight = 0;
            binding.btnNewAddress.setLayoutParams(layoutParams);
            binding.btnNewAddressManager.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.btnNewAddress.getLayoutParams();
            // With weight 1 the add button takes the space left beside the visible manage button.
            layoutParams.weight = 1;
            binding.btnNewAddress.setLayoutParams(layoutParams);
            binding.btnNewAddressManager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新管理模式UI
     */
    public final void refreshManageUi() {
        // In edit mode the selection is cleared every time, and onSelectionChanged then disables
        // the delete button until something is picked. Outside edit mode the add label comes back
        // and the button is enabled. The adapter is redrawn either way so the rows pick up the
        // mode.
        if (adapter != null) {
            if (adapter.isEditMode()) {
                binding.btnNewAddressManager.setText("完成");
                binding.btnNewAddress.setText("删除");
                adapter.clearSelection();
                onSelectionChanged();
            } else {
                binding.btnNewAddressManager.setText("管理");
                binding.btnNewAddress.setText("新增收货地址");
                binding.btnNewAddress.setEnabled(true);
                binding.btnNewAddress.setMSolid(CommonUtils.getMainColor());
            }
            adapter.notifyDataSetChanged();
        }

        // Listeners are rebound on every call; the empty-state add button is looked up by id
        // rather than through the binding.
        binding.btnNewAddress.setOnClickListener(this::onBottomButtonClick);
        findViewById(Ids.btn_new_address_empty).setOnClickListener(this::onEmptyAddClick);

    }

    public final void onEmptyAddClick(View view) {
        AddressEditActivity.startAdd(this);
    }

    public final void onBottomButtonClick(View view) {
        // The button's current label decides the action, so this relies on refreshManageUi and
        // onSelectionChanged keeping the text in step with edit mode. With nothing selected, the
        // tap does nothing.
        if ("删除".equals(binding.btnNewAddress.getText())) {
            if (adapter != null && adapter.getSelectedAddresses().size() != 0) {
                new MessageDialogBuilder(this)
                        .builder()
                        .setNegativeText("取消")
                        .setPositiveButton("确定", view1 -> {
                            onBatchDeleteConfirm(view1);
                        })
                        .setMessage("确认是否要删除所选择地址？")
                        .setCancelable(false)
                        .show();
            }
        } else {
            AddressEditActivity.startAdd(this);
        }
    }

    private void onManageClick(View view) {
        if (adapter != null) {
            // Flips edit mode; refreshManageUi then clears any selection and relabels both
            // buttons.
            adapter.setEditMode(!adapter.isEditMode());
            refreshManageUi();
        }
    }

    private void onSearchDeleteClick(View view) {
        // Clearing the text makes refreshList fall back to the full list from page 1. Edit mode is
        // dropped first so no stale selection survives.
        binding.textKeywords.setText("");
        page = 1;
        if (adapter != null) {
            adapter.setEditMode(false);
            refreshManageUi();
        }

        refreshList();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        refreshList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // If this page fails, onError rolls page back (e.g. 3 becomes 2), so the next load-more
        // asks for 3 again.
        page++;//加载更多 +1
        refreshList();
    }

    public final void onBatchDeleteConfirm(View view) {
        batchDeleteSelected();
    }

    private void onAddressEdited(String addressId) {

        // The edited id is not used; any edit reloads from page 1 with the current keyword.
        page = 1;
        binding.refreshLayout.setNoMoreData(false);
        refreshList();
    }

    /**
     * Fetches one page of the full list. onSuccess changes the data, and onFinish then updates the
     * surrounding views.
     */
    private void loadAddressList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "" + page);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, hashMap,
                new DialogCallback<ResponseListBean<AddressBean>>(AddressListActivity.this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so the pull and load-more
                        // indicators always stop. The empty state then reflects whatever the
                        // adapter holds, even after a failure.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }

                        // With data the empty view hides and the bottom bar turns #f2f2f2; without
                        // data the empty view shows and the bar turns white.
                        if (adapter.getData().size() > 0) {
                            binding.llNothing.setVisibility(View.GONE);
                            binding.llBottomBtn.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        } else {
                            binding.llNothing.setVisibility(View.VISIBLE);
                            binding.llBottomBtn.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        binding.llSearchNothing.setVisibility(View.GONE);
                        binding.textKeywords.setCursorVisible(false);
                        binding.llBottomBtn.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Response<ResponseListBean<AddressBean>> response) {
                        super.onError(response);
                        // Undoes the increment from onLoadMore so a failed page is requested again
                        // rather than skipped; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                        // A null data list leaves the adapter untouched. On page 1 the list is
                        // replaced; later pages append.
                        if (response.body().getData() != null) {
                            if (page == 1) {
                                adapter.getData().clear();//刷新是把之前的列表 清空
                            }
                            adapter.setKeyword("");//清空关键字
                            if (response.body().getData().size() > 0) {
                                adapter.getData().addAll(response.body().getData());//追加
                                // In pick mode the caller's address is selected again after every
                                // fetch, so it stays marked across refreshes and further pages.
                                if (action == 2) {
                                    String selectedAddressId = getIntent().getStringExtra("addressId");
                                    if (!TextUtils.isEmpty(selectedAddressId)) {
                                        adapter.selectAddress(selectedAddressId);
                                    }
                                }
                            }
                            // Fewer than 9 rows is taken as the last page: the final row is
                            // flagged as the end and load-more is closed. E.g. pages of 9 and then
                            // 4 give 13 rows with row 13 flagged; if a page of exactly 9 is the
                            // last, the next load returns 0 rows and flags row 9.
                            if (response.body().getData().size() < 9) {//不足9条 加载完了
                                if (adapter.getData().size() > 0) {
                                    AddressBean item = adapter.getData().get(adapter.getData().size() - 1);
                                    item.setEnd(true);
                                }
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            adapter.notifyDataSetChanged();

                            // The skeleton is hidden only once rows exist, so an empty first
                            // result keeps it over the list.
                            if (adapter.getData().size() > 0) {
                                skeletonScreen.hide();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Same paging as loadAddressList, plus the trimmed keyword, which is also handed to the
     * adapter on success.
     */
    public final void searchAddressList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "" + page);
        hashMap.put("keywords", binding.textKeywords.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/search_address", this, hashMap,
                new DialogCallback<ResponseListBean<AddressBean>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        //隐藏键盘
                        CommonUtils.hideSoftInput(AddressListActivity.this, binding.textKeywords);

                        // With results the bottom bar returns and refreshManageUi runs, which
                        // clears any selection if edit mode is on. With no results the
                        // search-empty view shows and the bottom bar hides. The plain empty view
                        // is hidden during a search in both cases.
                        if (adapter.getData().size() > 0) {
                            binding.llSearchNothing.setVisibility(View.GONE);
                            binding.llBottomBtn.setVisibility(View.VISIBLE);
                            binding.textKeywords.setCursorVisible(true);
                            refreshManageUi();
                        } else {
                            binding.llSearchNothing.setVisibility(View.VISIBLE);
                            binding.llBottomBtn.setVisibility(View.GONE);
                            binding.textKeywords.setCursorVisible(false);
                        }
                        binding.llNothing.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Response<ResponseListBean<AddressBean>> response) {
                        super.onError(response);
                        // Same rollback as the plain list, so load-more retries the failed search
                        // page.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                        if (response.body().getData() != null) {
                            if (page == 1) {
                                adapter.getData().clear();//刷新是把之前的列表 清空
                            }
                            adapter.setKeyword(binding.textKeywords.getText().toString().trim());//关键字
                            if (response.body().getData().size() > 0) {
                                adapter.getData().addAll(response.body().getData());//追加
                                if (action == 2) {
                                    String selectedAddressId =
                                            getIntent().getStringExtra("addressId");
                                    if (!TextUtils.isEmpty(selectedAddressId)) {
                                        adapter.selectAddress(selectedAddressId);
                                    }
                                }
                            }
                            // Same last-page rule as the plain list: under 9 rows flags the final
                            // row and closes load-more.
                            if (response.body().getData().size() < 9) {//不足9条 加载完了
                                if (adapter.getData().size() > 0) {
                                    AddressBean item = adapter.getData().get(adapter.getData().size() - 1);
                                    item.setEnd(true);
                                }
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }
                }
        );
    }

    /**
     * 设置默认地址
     */
    public final void setDefaultAddress(AddressBean addressBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        // Sends the opposite of the current used flag: "1" becomes "0" and any other value becomes
        // "1", so tapping the default address unsets it.
        params.put("used", addressBean.getUsed().equals("1") ? "0" : "1");
        params.put("address_id", addressBean.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/default", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("设置成功");
                // autoRefresh fires the refresh listener, so onRefresh resets to page 1 and
                // re-runs the current query.
                binding.refreshLayout.autoRefresh();//重新加载
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
