/*
 * Chooses how to bind each menu row from the holder's item view type: types 1, 2 and 3 go to their
 * own bind methods, and any other type is collapsed to zero height. The holder's layout params are
 * reset on each bind, before the branch runs, so the outcome never depends on an earlier bind.
 */
package com.evdania.ddshop.view.adapter.home;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

public class ChannelSquareChildAdapter extends BaseMultiItemQuickAdapter<HomePageBean.MenuBean,BaseViewHolder> {
    @Override
    public void convert(final BaseViewHolder helper, HomePageBean.MenuBean item) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
        // position, so the height set here stays with this row.
        helper.setIsRecyclable(false);
        ViewGroup.LayoutParams Params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(Params);
        int itemType = helper.getItemViewType();
        if (1 == itemType) {
            //样式1
            bindTypeOne(helper,item);
        } else if (2 == itemType) {
            //样式2
            bindTypeTwo(helper);
        } else if (3 == itemType) {
            //样式3
            bindTypeThree(helper, item);
        } else {
            //隐藏条目
            hideItem(helper);
        }
    }

    public final void bindTypeThree(BaseViewHolder helper, HomePageBean.MenuBean item) {
    }

    public final void bindTypeTwo(BaseViewHolder helper) {
    }

    public final void bindTypeOne(BaseViewHolder helper, HomePageBean.MenuBean item) {
    }

    /**
     * New ViewGroup params replace the existing ones, so any margins the item view had are dropped
     * along with the old height.
     */
    private void setItemHeight(BaseViewHolder helper,int height){
        ViewGroup.LayoutParams Params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        helper.itemView.setLayoutParams(Params);
    }

    /**
     * A hidden row keeps full width but has zero height, so it takes no vertical space in the
     * list.
     */
    private void hideItem(BaseViewHolder helper) {
        setItemHeight(helper,0);
    }

    protected ChannelSquareChildAdapter() {
        super(null);
    }
}
