/*
 * Lists IP addresses with how many times each was obtained, showing 0 for an empty count. The
 * divider is hidden under the last row only.
 */
package com.evdania.ddshop.view.adapter.personal_info_list;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.personal_info_list.IpLocationAddressBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * ip 地址列表
 */
public class PersonalInfoIpAddressAdapter extends BaseQuickAdapter<IpLocationAddressBean,BaseViewHolder> {
    public PersonalInfoIpAddressAdapter(List data) {
        super(LayoutRes.rv_item_personal_info_ip_address, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IpLocationAddressBean item) {
        holder.setText(IdRes.tv_address, item.getIp_address());
        holder.setText(IdRes.tv_number, String.format("获取%s次", TextUtils.isEmpty(item.getNumber()) ? "0" :item.getNumber()));
        // Both branches set the divider, so a view recycled from the last position gets its
        // divider back. Example: with 3 items, only index 2 hides it.
        int index = getItemPosition(item);
        if (index == getData().size() -1) {
            holder.setGone(IdRes.view_divider_line,true);
        } else {
            holder.setVisible(IdRes.view_divider_line, true);
        }
    }
}
