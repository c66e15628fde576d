/*
 * Binds subscription entries to rows with an icon, name, description and a follow button whose
 * look follows is_collect. The button is reset to its unfollowed style on every bind and switched
 * only for collected items, so a recycled row never shows the previous row's state.
 */
package com.evdania.ddshop.view.adapter.information;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.information.InformationSubscribeBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class InformationSubscribeAdapter extends BaseQuickAdapter<InformationSubscribeBean, BaseViewHolder> {


    public InformationSubscribeAdapter(List<InformationSubscribeBean> data) {
        super(LayoutRes.rv_item_information_subscribe,
                data);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationSubscribeBean item) {

        Context context = getContext();

        type:{
            ImageView civSubscribeIcon = helper.getView(IdRes.civ_subscribe_icon);
            // The icon comes from the item's image field, loaded through GlideEngine with the
            // adapter's context.
            GlideEngine.loadUrlImage(context,item.getImage(),civSubscribeIcon);
        }

        helper.setText(IdRes.tv_name,item.getName());
        helper.setText(IdRes.tv_desc,item.getDesc());

        ShapeLinearLayout llAttention = helper.getView(IdRes.sll_attention);
        // Unfollowed defaults: the add text visible, the "#0062EA" solid and white label text.
        helper.setVisible(IdRes.tv_add_attention,true);
        llAttention.setSolid(Color.parseColor("#0062EA"));
        helper.setTextColor(IdRes.stv_attention, Color.parseColor("#ffffff"));
        // A collected item hides the add text and takes the "#F3F3F5" solid, "#333333" text and
        // the "已关注" label. Otherwise the label is "关注".
        if (item.isIs_collect()) {
            helper.setGone(IdRes.tv_add_attention,true);
            llAttention.setSolid(Color.parseColor("#F3F3F5"));
            helper.setTextColor(IdRes.stv_attention, Color.parseColor("#333333"));
            helper.setText(IdRes.stv_attention,"已关注");
        }else{
            helper.setText(IdRes.stv_attention,"关注");

        }

    }
}
