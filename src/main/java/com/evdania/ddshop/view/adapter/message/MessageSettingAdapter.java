/*
 * Binds the name and description as given and turns each bean's off flag into the switch's
 * selected state. Taps are left to listeners set on the adapter.
 */
package com.evdania.ddshop.view.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageSettingBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * The rows of the message settings: a category's name, what it brings, and its switch (selected
 * while the category is on).
 */
public class MessageSettingAdapter extends BaseQuickAdapter<MessageSettingBean, BaseViewHolder> {

    public MessageSettingAdapter(List<MessageSettingBean> data) {
        super(LayoutRes.rv_item_message_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageSettingBean item) {
        holder.setText(IdRes.tv_name, item.getName());
        holder.setText(IdRes.tv_desc, item.getDesc());
        // Selected means on, so the off flag is inverted. After a toggle, the bean must change and
        // the row must be rebound for the switch to follow.
        holder.getView(IdRes.iv_switch).setSelected(!item.isStateOff());
    }
}
