/*
 * Binds each personal-info category row: an icon loaded through GlideEngine from the item's icon
 * value, plus its title and its message text.
 */
package com.evdania.ddshop.view.adapter.personal_info_list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class PersonalInfoListAdapter extends BaseQuickAdapter<PersonalInfoListBean, BaseViewHolder> {
    public PersonalInfoListAdapter(List data) {
        super(LayoutRes.rv_item_personal_info_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalInfoListBean item) {
        GlideEngine.loadImage(getContext(), item.getIcon(), helper.getView(IdRes.iv_icon));
        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_details, item.getMsg());
    }
}
