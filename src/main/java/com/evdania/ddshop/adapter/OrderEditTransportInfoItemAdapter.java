/*
 * Renders one editable row per transport entry of a delivery order, showing only the input group
 * that matches deliveryType and writing every edit back into that row's bean. onBindItem hides all
 * four groups, reveals one, and for each field calls bindTextWatcher before setText, so the
 * freshly attached watcher stores the initial text, trimmed, back into the bean. bindTextWatcher
 * keeps its watcher in the EditText tag so clearTextWatcher can detach it when the row is rebound
 * to another bean. Each group's delete icon removes its bean from the adapter data unless it is
 * the last one.
 */
package com.evdania.ddshop.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.databinding.RvItemTransportInfoBinding;
import com.hjq.toast.ToastUtils;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * Boat, air and train rows reuse the driver fields of the bean: the boat number lives in name;
 * boat name, flight number and train number live in carNo; every mode shares quantity.
 */
public class OrderEditTransportInfoItemAdapter extends BaseRvAdapter<OrderApplyDeliveryItemDetailsBean> {

    /**
     * 送货方式
     * <p>
     * 0.汽车 1.火车 2.船只 3.飞机
     */
    public int deliveryType;


    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_item_transport_info;
    }

    /**
     * Keeps at least one row: with a single entry it only shows a toast, otherwise it removes the
     * bean with List.remove(Object) and redraws the list. removeBoatItem, removeAirItem and
     * removeTrainItem follow the same steps with their own messages.
     */
    private void removeDriverItem(OrderApplyDeliveryItemDetailsBean del, View v) {
        if (getData().size() == 1) {
            ToastUtils.show("司机信息不能为空");
            return;
        }
        try {
            getData().remove(del);
            // Redraws every row, so each remaining row rebinds its watchers to its own bean.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeBoatItem(OrderApplyDeliveryItemDetailsBean del, View v) {
        if (getData().size() == 1) {
            ToastUtils.show("船号信息不能为空");
            return;
        }
        try {
            getData().remove(del);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeAirItem(OrderApplyDeliveryItemDetailsBean del, View v) {
        if (getData().size() == 1) {
            ToastUtils.show("航班信息不能为空");
            return;
        }
        try {
            getData().remove(del);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeTrainItem(OrderApplyDeliveryItemDetailsBean del, View v) {
        if (getData().size() == 1) {
            ToastUtils.show("列车编号不能为空");
            return;
        }
        try {
            getData().remove(del);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除TextWatcher
     */
    private void clearTextWatcher(EditText editText) {
        // The tag holds the watcher attached by the previous bindTextWatcher call; removing it
        // stops a recycled EditText from still writing into the bean it showed before.
        if (editText.getTag() != null) {
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener(((TextWatcher) editText.getTag()));
                editText.clearFocus();
            }
        }
    }

    /**
     * 绑定TextWatcher
     */
    private void bindTextWatcher(final String key, final EditText editText, final OrderApplyDeliveryItemDetailsBean detailsBean) {
        // Must run first: without it a recycled field would carry two watchers, and each keystroke
        // would update both the old bean and the new one.
        clearTextWatcher(editText);
        editText.setEnabled(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before storing, so "  abc " is saved as "abc" while the field itself
                // still shows the spaces.
                String charSequence = s.toString().trim();
                switch (key) {
                    case "name"://司机姓名
                        detailsBean.setName(charSequence);
                        break;
                    case "phone"://司机电话
                        detailsBean.setPhone(charSequence);
                        break;
                    case "carNo"://车牌号
                        detailsBean.setCarNo(charSequence);
                        break;
                    case "idCardNo":// 身份证号码
                        detailsBean.setIdCardNo(charSequence);
                        break;
                    // Boat number goes into name and boat name into carNo, matching the getters
                    // onBindItem uses to fill the boat fields.
                    case "boatNumber"://船号
                        detailsBean.setName(charSequence);
                        break;
                    case "boatName"://船名
                        detailsBean.setCarNo(charSequence);
                        break;
                    case "airName"://航班号
                        detailsBean.setCarNo(charSequence);
                        break;
                    case "trainNumber"://列车车次
                        detailsBean.setCarNo(charSequence);
                        break;
                    // All four quantity keys share one setter, since a row shows only one group at
                    // a time.
                    case "carQuantity":
                    case "boatQuantity":
                    case "airQuantity":
                    case "trainQuantity":
                        detailsBean.setQuantity(charSequence);
                        break;
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, ViewDataBinding binding, OrderApplyDeliveryItemDetailsBean detailsBean) {
        RvItemTransportInfoBinding rvItemBinding = (RvItemTransportInfoBinding) binding;
        // Every group starts hidden so a recycled row does not keep the group it showed before;
        // with a deliveryType outside 0 to 3 no group is shown.
        rvItemBinding.llDeliveryTypeMyselfAir.setVisibility(View.GONE);
        rvItemBinding.llDeliveryTypeMyselfBoat.setVisibility(View.GONE);
        rvItemBinding.llDeliveryTypeMyselfDriver.setVisibility(View.GONE);
        rvItemBinding.llDeliveryTypeMyselfTrain.setVisibility(View.GONE);

        // 司机
        if (deliveryType == 0) {
            rvItemBinding.llDeliveryTypeMyselfDriver.setVisibility(View.VISIBLE);
            EditText etDriveName = baseViewHolder.getView(IdRes.et_name);
            EditText etDrivePhone = baseViewHolder.getView(IdRes.et_phone);
            EditText etCarNo = baseViewHolder.getView(IdRes.et_carNo);
            EditText etIdCardNo = baseViewHolder.getView(IdRes.et_idCardNo);
            EditText etCarQuantity = baseViewHolder.getView(IdRes.et_idCardQuantity);

            // Watchers are bound before setText, so each setText below fires afterTextChanged and
            // writes the trimmed value back; a null getter result is shown as empty text and then
            // stored as an empty string.
            bindTextWatcher("name", etDriveName, detailsBean);
            bindTextWatcher("phone", etDrivePhone, detailsBean);
            bindTextWatcher("carNo", etCarNo, detailsBean);
            bindTextWatcher("idCardNo", etIdCardNo, detailsBean);
            bindTextWatcher("carQuantity", etCarQuantity, detailsBean);

            etDriveName.setText(detailsBean.getName());
            etDrivePhone.setText(detailsBean.getPhone());
            etCarNo.setText(detailsBean.getCarNo());
            etIdCardNo.setText(detailsBean.getIdCardNo());
            etCarQuantity.setText(detailsBean.getQuantity());

            rvItemBinding.ivDeleteItem.setOnClickListener(v -> removeDriverItem(detailsBean, v));
        } else if (2 == deliveryType) {//船运
            rvItemBinding.llDeliveryTypeMyselfBoat.setVisibility(View.VISIBLE);
            EditText etBoatName = baseViewHolder.getView(IdRes.et_boatName);//船名
            EditText etBoatNo = baseViewHolder.getView(IdRes.et_boatNo);//船号
            EditText etBoatQuantity = baseViewHolder.getView(IdRes.et_boatQuantity);//船体吨数

            bindTextWatcher("boatName", etBoatName, detailsBean);
            bindTextWatcher("boatNumber", etBoatNo, detailsBean);
            bindTextWatcher("boatQuantity", etBoatQuantity, detailsBean);

            etBoatName.setText(detailsBean.getCarNo());
            etBoatNo.setText(detailsBean.getName());
            etBoatQuantity.setText(detailsBean.getQuantity());
            // The boat form has no phone or ID card field, so those are blanked in the bean; name
            // is kept because it holds the boat number.
            detailsBean.setPhone("");
            detailsBean.setIdCardNo("");
            rvItemBinding.ivDeleteItem.setOnClickListener(v -> removeBoatItem(detailsBean, v));
        } else if (3 == this.deliveryType) {//航空
            rvItemBinding.llDeliveryTypeMyselfAir.setVisibility(View.VISIBLE);
            EditText etAirNo = baseViewHolder.getView(IdRes.et_air_number);//航班
            EditText etArtQuantity = baseViewHolder.getView(IdRes.et_ariQuantity);//航班吨数

            bindTextWatcher("airName", etAirNo, detailsBean);
            bindTextWatcher("airQuantity", etArtQuantity, detailsBean);

            etAirNo.setText(detailsBean.getCarNo());
            etArtQuantity.setText(detailsBean.getQuantity());
            // Air and train rows use only carNo and quantity, so the three driver-only fields are
            // blanked.
            detailsBean.setPhone("");
            detailsBean.setName("");
            detailsBean.setIdCardNo("");
            rvItemBinding.ivDeleteItem.setOnClickListener(v -> removeAirItem(detailsBean, v));
        } else if (1 == this.deliveryType) {//火运
            rvItemBinding.llDeliveryTypeMyselfTrain.setVisibility(View.VISIBLE);
            EditText etTrainNo = baseViewHolder.getView(IdRes.et_train_number);//列车车次
            EditText etTrainQuantity = baseViewHolder.getView(IdRes.et_trainQuantity);//列车吨数

            bindTextWatcher("trainNumber", etTrainNo, detailsBean);
            bindTextWatcher("trainQuantity", etTrainQuantity, detailsBean);

            etTrainNo.setText(detailsBean.getCarNo());
            etTrainQuantity.setText(detailsBean.getQuantity());

            detailsBean.setPhone("");
            detailsBean.setName("");
            detailsBean.setIdCardNo("");
            rvItemBinding.ivDeleteItem.setOnClickListener(v -> removeTrainItem(detailsBean, v));
        }
    }
}
