/*
 * Binds a saved conversation row with its title and message text, enabling swipe on the row's
 * ItemMenuLayout each time it is bound.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.IdRes;

public class AiAssistantChatListAdapter extends BaseQuickAdapter<AiAssistantChatBean, BaseViewHolder> {

    public AiAssistantChatListAdapter(List<AiAssistantChatBean> data, Context context) {
        super(LayoutRes.item_ai_assistant_chat_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, AiAssistantChatBean item) {
        ItemMenuLayout child_layout = holder.getView(IdRes.child_layout);
        // Set on every bind because recycled rows reuse the same ItemMenuLayout instance.
        child_layout.setSwipeEnable(true);
        holder.setText(IdRes.tv_chat_title, item.getTitle());
        holder.setText(IdRes.tv_chat_msg, item.getMsg());
    }
}
