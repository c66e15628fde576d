/*
 * Binds subscription entries to rows with an icon, name, description and follow button. Each bind
 * first restores the unfollowed button style and then switches to the followed style when
 * is_follow is true, so recycled rows show no stale state. imageMode, fixed at construction, picks
 * which image field is used as the icon.
 */
package com.evdania.ddshop.view.adapter.information;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.information.AttentionSubscribeResultData;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class AttentionSubscribeAdapter extends BaseQuickAdapter<AttentionSubscribeResultData.AttentionSubscribeBean, BaseViewHolder> {


    /**
     * 1 uses the item's image field; 0 or any other value uses its poster. The one-argument
     * constructor sets 0.
     */
    public int imageMode;

    public AttentionSubscribeAdapter(List<AttentionSubscribeResultData.AttentionSubscribeBean> data) {
        super(LayoutRes.rv_item_information_attention_subscribe,
                data);
        imageMode = 0;
    }

    public AttentionSubscribeAdapter(List<AttentionSubscribeResultData.AttentionSubscribeBean> data, int imageMode) {
        super(LayoutRes.rv_item_information_attention_subscribe,
                data);
        this.imageMode = imageMode;
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionSubscribeResultData.AttentionSubscribeBean item) {

        // Unfollowed defaults: the "#0062EA" solid, the add-attention text visible and white label
        // text. They are set before the is_follow check so that a followed row's style never
        // carries over.
        ShapeLinearLayout llAttention = helper.getView(IdRes.sll_attention);
        llAttention.setSolid(Color.parseColor("#0062EA"));
        helper.setVisible(IdRes.tv_add_attention,true);
        helper.setTextColor(IdRes.stv_attention, Color.parseColor("#ffffff"));


        ImageView civSubscribeIcon = helper.getView(IdRes.civ_subscribe_icon);
        String image = imageMode == 1 ? item.getImage() : item.getPoster();
        GlideEngine.loadUrlImage(getContext(),image, civSubscribeIcon);

        // Followed items hide the add text and get the "#F3F3F5" solid, "#333333" label text and
        // the "已关注" label. Others keep the defaults above and read "关注".
        if (item.isIs_follow()) {
            helper.setGone(IdRes.tv_add_attention,true);
            llAttention.setSolid(Color.parseColor("#F3F3F5"));
            helper.setTextColor(IdRes.stv_attention, Color.parseColor("#333333"));
            helper.setText(IdRes.stv_attention,"已关注");
        } else {
            helper.setText(IdRes.stv_attention,"关注");
        }

        helper.setText(IdRes.tv_name,item.getName());
        helper.setText(IdRes.tv_desc,item.getDesc());




    }
}
