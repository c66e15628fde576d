/*
 * Adds a new delivery address or edits the one passed as "address". The address field picks the
 * mode, and the mode decides the header, whether the form is pre-filled, whether an address_id is
 * sent and which endpoint the form is posted to. On success it shows a toast, posts
 * "edit_address", sets RESULT_OK and finishes.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.ActivityAddressEditBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.LayoutRes;

/**
 * Adds an address, or edits the one given as extra "address". A saved address is announced on
 * "edit_address" and the screen closes with RESULT_OK.
 */
public class AddressEditActivity extends BaseBindingActivity {
    private ActivityAddressEditBinding binding;
    /**
     * null in add mode, otherwise the address being edited.
     */
    private AddressBean address;

    public static void startAdd(Activity activity) {
        activity.startActivity(new Intent(activity, AddressEditActivity.class));
    }

    /**
     * Same as startAdd.
     */
    public static void start(Activity activity) {
        startAdd(activity);
    }

    public static void startEdit(Activity activity, AddressBean address) {
        // The address travels as a Serializable extra and is read back by getSerializableExtra in
        // initView.
        activity.startActivity(new Intent(activity, AddressEditActivity.class).putExtra("address", address));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_address_edit;
    }

    @Override
    public void initView() {
        binding = (ActivityAddressEditBinding) viewBinding;
        // With no "address" extra this is null and the screen works in add mode.
        address = (AddressBean) getIntent().getSerializableExtra("address");
        initHeader(binding.headerLayout, address == null ? "新增收货地址" : "编辑收货地址");
        if (address != null) {
            binding.etConsignee.setText(address.getConsignee());
            binding.etMobile.setText(address.getMobile());
            binding.etProvince.setText(address.getProvince());
            binding.etCity.setText(address.getCity());
            binding.etDistrict.setText(address.getDistrict());
            binding.etAddress.setText(address.getAddress());
            // The radio whose label equals address_type is checked; if no label matches, all three
            // stay unchecked.
            for (RadioButton type : new RadioButton[]{binding.rbHome, binding.rbCompany, binding.rbSchool}) {
                type.setChecked(type.getText().toString().equals(address.getAddress_type()));
            }
            // used "1" marks the default address; any other value leaves the box unchecked.
            binding.cbDefault.setChecked("1".equals(address.getUsed()));
        }
        binding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        HashMap<String, String> params = new HashMap<>();
        // address_id is sent only when editing.
        if (address != null) {
            params.put("address_id", address.getAddress_id());
        }
        params.put("consignee", binding.etConsignee.getText().toString().trim());
        params.put("mobile", binding.etMobile.getText().toString().trim());
        params.put("province", binding.etProvince.getText().toString().trim());
        params.put("city", binding.etCity.getText().toString().trim());
        params.put("district", binding.etDistrict.getText().toString().trim());
        params.put("address", binding.etAddress.getText().toString().trim());
        // getCheckedRadioButtonId gives -1 when nothing is checked, findViewById then returns
        // null, and an empty type is sent.
        RadioButton type = findViewById(binding.rgAddressType.getCheckedRadioButtonId());
        // The type is sent as the radio's label text, the same form that initView matches against.
        params.put("address_type", type == null ? "" : type.getText().toString());
        params.put("used", binding.cbDefault.isChecked() ? "1" : "0");
        String url = address == null ? "https://api.shop.example/api/app/v3/address/add"
                : "https://api.shop.example/api/app/v3/address/edit";
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("保存成功");
                // When adding, the map has no address_id, so the posted value is null; when
                // editing it is the edited id.
                LiveEventBus.get("edit_address").post(params.get("address_id"));
                // The result is only delivered to callers that started this screen for a result;
                // startAdd and startEdit use startActivity.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
