/*
 * Binds each bottom-bar keyword to a ShapeTextView, filled #F2F3F5 when the bean is marked
 * selected and white otherwise. Selection lives in the beans and is read on every bind, so callers
 * toggle isSelected and notify the adapter to move the highlight.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.assistant.AiAuthBean;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.IdRes;

public class AiAssistantChatBottomAdapter extends BaseQuickAdapter<AiAuthBean.AiBottomBtnBean, BaseViewHolder> {
    public AiAssistantChatBottomAdapter(List<AiAuthBean.AiBottomBtnBean> data, Context context) {
        super(LayoutRes.item_ai_assistant_chat_bottom_btn_item, data);

    }

    @Override
    public void convert(BaseViewHolder holder, AiAuthBean.AiBottomBtnBean item) {
        ShapeTextView stv_bottom_ai = holder.getView(IdRes.stv_bottom_ai);
        if(item.isSelected()){
            stv_bottom_ai.setMSolid(Color.parseColor("#F2F3F5"));//Color#F2F3F5
        }else{
            stv_bottom_ai.setMSolid(Color.parseColor("#ffffff"));
        }
        // The button label is the bean's keyword text.
        stv_bottom_ai.setText(item.getKeyword());
    }
}
