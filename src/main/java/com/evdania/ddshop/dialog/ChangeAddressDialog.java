/*
 * Shows a full-screen, bottom-anchored dialog in which the user changes an order's delivery method
 * and receiving address, then submits the change. The Builder hands in the order id, the current
 * address id and the edit-address data already loaded, and initView turns that data into
 * delivery-method tags and an address list. Choosing a tag rewrites deliveryMethod and, for value
 * "2", makes the address block invisible, while tapping an address replaces addressId. Submit
 * sends both to the update endpoint, and any post on the "edit_address" event key re-fetches the
 * edit-address data and refreshes the list.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.ChangeAddressAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.databinding.DialogChangeAddressBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ArrowIconResIds;
import unnamed.BitmapSpan;
import unnamed.ColorRes2;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MessageDialogBuilder;

/**
 * 修改地址弹窗
 */
public class ChangeAddressDialog extends BaseDialogFragment {

    /**
     * Cast from the base class's viewBinding in initView; the other methods reach every view
     * through it, so they must not run before initView.
     */
    private DialogChangeAddressBinding binding;
    private int page = 1;
    private Activity activity;
    private ChangeAddressAdapter adapter;
    private String orderId;
    /**
     * Starts as the order's current address id from the Builder and is replaced by each tapped
     * list item; an empty value or "0" counts as no address chosen, both in the submit check and
     * in showOldAddress.
     */
    private String addressId;
    private String oldAddress;
    private String oldNameAndPhone = "";  // 老的地址 : 收货人  手机号
    /**
     * Read by updateAddressLayoutVisibility and sent as delivery_method on submit; it is compared
     * with the order's original method to tell whether anything changed.
     */
    private String deliveryMethod = ""; // 1 骑手配送  2门店自提
    /**
     * While this is null, setupDeliveryMethods builds no tags and refreshAddressList leaves the
     * adapter empty.
     */
    private OrderEditAddressBean orderEditAddress;  // 订单修改地址的接口数据
    /**
     * Replaced by the list from orderEditAddress; each item's selected flag decides whether its
     * tag shows the theme-coloured dot.
     */
    private List<OrderEditAddressBean.defaultDeliveryMethod> defaultDeliveryMethods = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_change_address;
    }

    @Override
    public void initView(Bundle bundle) {
        // The delivery tags are set up before the address list, from the data the Builder
        // supplied.
        binding = (DialogChangeAddressBinding) viewBinding;

        // 设置配送方式
        setupDeliveryMethods();


        // The tip icon is decoded and scaled to a 12 dp square so it sits at text height once
        // wrapped in an image span.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), ArrowIconResIds.icon_tips_fb9216);
        //图片等比例缩放
        Bitmap bitmap1 = CommonUtils.imageScale(bitmap, ScreenUtil.dip2px(12.0F), ScreenUtil.dip2px(12.0F));

        //图片转为 span
        BitmapSpan bitmapSpan = new BitmapSpan(getContext(), bitmap1);


        SpannableString spannableString = new SpannableString("012 地址仅支持修改一次，修改后会影响物流时效，" +
                "若因商品换仓，已发货、运费变更等原因导致修改失败，请您谅解。");
        // The span covers characters 0 up to 3, the three placeholder characters "012", so the
        // icon is drawn in their place and the tip text follows after the space.
        spannableString.setSpan(bitmapSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTips.setText(spannableString);

       binding.ivAddressDialogClose.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               dismiss();
           }
       });

        // The submit button takes the theme colour; its click runs two checks in order before
        // submitting.
        binding.stvSubmit.setMSolid(CommonUtils.getMainColor());
        binding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!CommonUtils.isClickEnable())
                    return;

                // A visible delivery row with no selected tag blocks submission; when the row is
                // hidden because the server sent no methods, this check is skipped.
                if(binding.llDeliveryMethod.getVisibility()==View.VISIBLE && binding.tagDeliveryType.getSelectedList().size() ==0){
                    ToastUtils.show("请选择配送方式");
                    return;
                }

                // With the address block visible an address must be chosen: an empty or "0"
                // addressId stops here, which also keeps submitAddressChange from calling equals
                // on a null id.
                if(binding.llAddressLayout.getVisibility() == View.VISIBLE &&(TextUtils.isEmpty(addressId)||"0".equals(addressId))){
                    ToastUtils.show("请选择收货地址!");
                    return;
                }


                submitAddressChange();
            }
        });

        // 添加新地址
        binding.llAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!CommonUtils.isClickEnable())
                    return;

                // Opens the address editor; this dialog reloads its list when the "edit_address"
                // event observed below arrives.
                AddressEditActivity.start(getActivity());
            }
        });

        // 初始化地址列表
        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChangeAddressAdapter();
        binding.recyclerViewAddress.setAdapter(adapter);

        // Pull-to-refresh and load-more are both off because the list comes whole from
        // orderEditAddress, not page by page.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        // 地址项点击事件
        adapter.setActionListener(new ChangeAddressAdapter.AddressActionListener() {
            @Override
            public void onItemClick(AddressBean address, int position) {


                // The id is read from the adapter's own data at that position, not from the passed
                // address, then highlighted by id; an item with an empty id sets addressId to
                // empty but leaves the highlight as it was, so submit then asks for an address.
                addressId = adapter.getData().get(position).getAddress_id();
                if(!TextUtils.isEmpty(addressId)){
                    adapter.selectAddressById(addressId);
                }
            }

            @Override
            public void onDefaultClick(AddressBean address, int position) {
            }

            @Override
            public void onEditClick(AddressBean address, int position) {
            }

            @Override
            public void onDeleteClick(AddressBean address, int position) {
            }
        });

        // Tied to this fragment's lifecycle; the String payload is ignored and every post triggers
        // a fresh edit-address request.
        LiveEventBus.get("edit_address", String.class).observe(this,
                this::onEditAddressEvent);

        // 显示地址列表
        refreshAddressList();
    }

    /**
     * 更新地址布局显示状态
     */
    private void updateAddressLayoutVisibility() {
        // Value "2" hides the address block with INVISIBLE, so it keeps its space; every other
        // value, including "" and null, shows it.
        if ("2".equals(deliveryMethod)) {

            binding.llAddressLayout.setVisibility(View.INVISIBLE);
        } else {

            binding.llAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置配送方式
     */
    private void setupDeliveryMethods() {
        // Without edit-address data the method returns before touching any view, leaving the
        // delivery row and address block as the layout declares them.
        if (orderEditAddress == null) {
            return;
        }
        // Seeded from the order's current method; the loop below flags the tag whose value matches
        // it.
        deliveryMethod = orderEditAddress.getDelivery_method(); // 1 骑手配送  2门店自提
        // 如果default_delivery_method为空，则隐藏整个布局
        if (orderEditAddress.getDefault_delivery_method() == null || orderEditAddress.getDefault_delivery_method().size() <= 0) {
            binding.llDeliveryMethod.setVisibility(View.GONE);
        } else {

            defaultDeliveryMethods = orderEditAddress.getDefault_delivery_method();

            // Integer.MAX_VALUE marks that no tag matched; if several tags match, the last one
            // wins because the loop keeps going. Example: tag values "1" and "2" with
            // deliveryMethod "2" give selectPosition 1.
            int selectPosition= Integer.MAX_VALUE;
            // 根据deliveryMethod的值选择对应的选项
            for(int i=0; i<defaultDeliveryMethods.size(); i++) {
                // 如果当前方法的值与deliveryMethod匹配，则设置为默认选中项
                if (deliveryMethod.equals(defaultDeliveryMethods.get(i).getValue())) {

                    defaultDeliveryMethods.get(i).setSelected(true);
                    selectPosition = i;
                    continue;
                }

                defaultDeliveryMethods.get(i).setSelected(false);
            }

            // Each tag view is built from the item's label and selected flag, and building any tag
            // reapplies updateAddressLayoutVisibility, so a redraw after notifyDataChanged brings
            // the address block in line with deliveryMethod.
            TagAdapter<OrderEditAddressBean.defaultDeliveryMethod> tagAdapter = new TagAdapter<OrderEditAddressBean.defaultDeliveryMethod>(defaultDeliveryMethods) {

                @Override
                public View getView(FlowLayout parent, int position, OrderEditAddressBean.defaultDeliveryMethod deliveryMethod) {

                    return getTagView(parent, position, deliveryMethod);
                }

                public View getTagView(FlowLayout parent, int position, OrderEditAddressBean.defaultDeliveryMethod deliveryMethod) {
                    // Inflated against the tag layout without attaching, so its layout params suit
                    // the flow layout.
                    View view = getLayoutInflater().inflate(LayoutRes.item_flow_deivery_type_layout, binding.tagDeliveryType, false);
                    TextView tvTagText = view.findViewById(IdRes.tv_selected_text);
                    tvTagText.setText(deliveryMethod.getLabel());


                    ShapeTextView stvRedCircleIcon = view.findViewById(IdRes.stv_red_circle_icon);
                    //设置为主题色
                    stvRedCircleIcon.setMSolid(CommonUtils.getMainColor());
                    if (deliveryMethod.isSelected()) {
                        stvRedCircleIcon.setVisibility(View.VISIBLE);
                    } else {
                        stvRedCircleIcon.setVisibility(View.INVISIBLE);
                    }

                    updateAddressLayoutVisibility();
                    return view;
                }
            };

            binding.tagDeliveryType.setAdapter(tagAdapter);

            binding.tagDeliveryType.setOnTagClickListener((view, position, parent) -> {
                // 拦截标签点击
                return true;
            });

            // 预选与当前配送方式一致的选项
            if(selectPosition!= Integer.MAX_VALUE) {
                // Makes the flow layout's own selection match the flags set above, which the
                // submit check reads through getSelectedList.
                tagAdapter.setSelectedList(selectPosition);

                // 设置deliveryMethod的值
                deliveryMethod = tagAdapter.getItem(selectPosition).getValue();
            }

            // On each selection change every flag is cleared, then the index found in selectPosSet
            // is flagged, copied into deliveryMethod and the tags redrawn; the break leaves only
            // the inner iterator loop. An empty set leaves all flags cleared and deliveryMethod at
            // its previous value.
            binding.tagDeliveryType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                    // 设置所有 defaultDeliveryMethods 为未选中
                    for(int i=0; i<defaultDeliveryMethods.size(); i++) {
                        defaultDeliveryMethods.get(i).setSelected(false);
                    }
                    // 找到被选中项
                    for (int i = 0; i < defaultDeliveryMethods.size(); i++) {
                        for(Iterator<Integer> iterator = selectPosSet.iterator(); iterator.hasNext();){
                            if(i == iterator.next()) {
                                // 处理被选中项
                                defaultDeliveryMethods.get(i).setSelected(true);
                                deliveryMethod = tagAdapter.getItem(i).getValue();

                                tagAdapter.notifyDataChanged();
                                break;
                            }
                        }
                    }



                }
            });
            // The row is shown only when the server sent at least one method.
            binding.llDeliveryMethod.setVisibility(View.VISIBLE);
        }
        // Runs on both branches so the address block follows deliveryMethod even when no tag view
        // is ever built.
        updateAddressLayoutVisibility();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // fragmentManager is a base-class field, set to the child manager before initDialog runs.
        fragmentManager = getChildFragmentManager();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The window paints a translucent black background with dimming turned off, so the
            // shade comes from the background alone; bottom gravity with a match-parent size makes
            // the dialog fill the screen.
            window.setBackgroundDrawableResource(ColorRes2.black_percent_80);
            window.setDimAmount(0.0f);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }


        initDialog(savedInstanceState);

    }

    /**
     * 刷新收货地址列表
     */
    private void refreshAddressList() {
        // With data present the adapter's list is replaced in place by address_list and the footer
        // marked as having no more data; without data the adapter keeps whatever it held.
        if (orderEditAddress != null) {
            adapter.getData().clear();
            adapter.getData().addAll(orderEditAddress.getAddress_list());
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.notifyDataSetChanged();
            // The old-address block is redrawn from the same data each time the list is refreshed.
            showOldAddress();
        }
        binding.refreshLayout.closeHeaderOrFooter();
        // The empty view follows the adapter's size after either branch; an address_list of zero
        // items shows llAddressEmpty.
        if(adapter.getData().size()>0){

            binding.llAddressEmpty.setVisibility(View.GONE);
        }else
            binding.llAddressEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 请求订单修改地址
     */
    private void requestEditAddress() {

        HashMap<String, String> map = new HashMap<>();


        // order_id is the only parameter sent.
        map.put("order_id", orderId);


        // Only the address list and the old-address block are refreshed from the response; the
        // delivery tags built in initView stay as they were.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", this, map, new JsonCallback<ResponseBean<OrderEditAddressBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs on success and failure alike, closing any refresh or load-more
                // still running and reapplying the empty view.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                // 根据列表是否为空显示空布局
                if(adapter.getData().size()>0){

                    binding.llAddressEmpty.setVisibility(View.GONE);
                }else
                    binding.llAddressEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {

                // A null data body leaves orderEditAddress and the list unchanged.
                if (response.body().getData() != null) {

                    orderEditAddress = response.body().getData();

                    refreshAddressList();

                }

            }
        });
    }

    private void onEditAddressEvent(String data) {

        requestEditAddress();
    }


    /**
     * 显示老地址信息
     */
    private void showOldAddress() {
        // The check uses the current addressId, which a tapped item may already have replaced;
        // empty or "0" hides the old-address block.
        if (TextUtils.isEmpty(addressId) || "0".equals(addressId)) {

            binding.llOldAddress.setVisibility(View.GONE);
            return;
        }
        binding.llOldAddress.setVisibility(View.VISIBLE);
        StringBuffer stringBuffer = new StringBuffer();
        if (orderEditAddress != null) {
            // Both strings are rebuilt only when original_address is present; otherwise the
            // Builder's oldAddress and the "" default of oldNameAndPhone are shown.
            if (orderEditAddress.getOriginal_address() != null) {
                // The parts are joined with no separator, so province "A", city "B", district "C"
                // and street "D" give "ABCD".
                stringBuffer.append(orderEditAddress.getOriginal_address().getProvince());
                stringBuffer.append(orderEditAddress.getOriginal_address().getCity());
                stringBuffer.append(orderEditAddress.getOriginal_address().getDistrict());
                stringBuffer.append(orderEditAddress.getOriginal_address().getAddress());

                oldAddress = stringBuffer.toString();

                // The buffer is emptied and reused; consignee and mobile are separated by six
                // spaces.
                stringBuffer.setLength(0);
                stringBuffer.append(orderEditAddress.getOriginal_address().getConsignee());
                stringBuffer.append("      ");
                stringBuffer.append(orderEditAddress.getOriginal_address().getMobile());

                oldNameAndPhone = stringBuffer.toString();

            }
        }


        binding.tvAddressOld.setText(oldAddress);
        binding.tvNameAndPhone.setText(oldNameAndPhone);

    }

    /**
     * 提交地址变更
     */
    private void submitAddressChange() {
        // Requires orderEditAddress to be non-null. Submission stops when nothing changed: with
        // the address block visible both address id and method must equal the order's originals,
        // and with it hidden only the method is compared. Example: original method "1", address
        // "12" and no change gives the toast, while switching to "2" hides the block and passes.
        if ((binding.llAddressLayout.getVisibility()==View.VISIBLE && addressId.equals(orderEditAddress.getOrder_address_id()) && deliveryMethod.equals(orderEditAddress.getDelivery_method())) || (binding.llAddressLayout.getVisibility()!=View.VISIBLE && deliveryMethod.equals(orderEditAddress.getDelivery_method()))) {



            ToastUtils.show("请修改地址后再提交哦!");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);

        // address_id is sent only while the address block is visible, so a change to method "2"
        // carries just order_id and delivery_method.
        if(binding.llAddressLayout.getVisibility()==View.VISIBLE){

            map.put("address_id", addressId);

        }

        map.put("delivery_method", deliveryMethod);  // 配送方式


        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/update_address", this, map, new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                // 显示提交成功提示
                ToastUtils.show("地址修改成功");

                // The chosen addressId goes out on "get_my_address" before the dialog closes.
                LiveEventBus.get("get_my_address").post(addressId);
                ChangeAddressDialog.this.dismiss();
            }
            
            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {
                // Any failure in casting to MyException or reading its error bean lands in the
                // catch, which only prints the stack trace and shows nothing to the user.
                try {
                    if(!TextUtils.isEmpty(((MyException)response.getException()).getErrorBean().getMessage())) {

                        // Code 4000 shows a non-cancelable message dialog on the top activity
                        // instead of a toast; its button posts an empty string on "704" and then
                        // closes this dialog. Any other code with a message only toasts it.
                        if(4000 == ((MyException)response.getException()).getErrorBean().getCode()){
                            new MessageDialogBuilder(MyApplication.getTopActivity())
                                    .builder()
                                    .setMsg(((MyException)response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LiveEventBus.get("704").post("");
                                            ChangeAddressDialog.this.dismiss();
                                        }
                                    })
                                    .show();

                        }else
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 构建器类，用于创建 ChangeAddressDialog 实例
     */
    public  static class Builder{


        private Activity activity;  // 当前页面 Activity
        private String orderId;  // 订单ID order_id
        private String addressId;  // 当前老地址ID  address_id
        private String oldAddress;  // 当前老地址   小区名字 栋号 门牌号
        private OrderEditAddressBean orderEditAddress;  // 订单编辑地址 修改地址的接口数据
        /**
         * Stays false unless setCancelable is called, so a built dialog is non-cancelable by
         * default.
         */
        private boolean cancelable = false;
        private String deliveryMethod= "";  // 1 骑手配送  2 门店自提


        /**
         * Copies activity, orderId, addressId, oldAddress and orderEditAddress into a new dialog
         * and applies cancelable.
         */
        public ChangeAddressDialog build(){
            ChangeAddressDialog changeAddressDialog = new ChangeAddressDialog();
            changeAddressDialog.activity = activity;  // 当前页面 Activity
            changeAddressDialog.orderId = orderId;  // 属性等
            changeAddressDialog.addressId = addressId;
            changeAddressDialog.oldAddress = oldAddress;
            changeAddressDialog.orderEditAddress = orderEditAddress;
            changeAddressDialog.setCancelable(cancelable);

            return changeAddressDialog;
        }

        public Builder setAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public Builder setOrderEditAddress(OrderEditAddressBean orderEditAddress){
            this.orderEditAddress = orderEditAddress;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }
    }

}
