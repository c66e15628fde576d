/*
 * Handles the response to removing one followed item at a fixed adapter position. On success it
 * deletes that row and updates the action bar or select-all icon. On finish, after success or
 * failure, it asks the fragment to refresh the host's action visibility.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.content.Context;
import android.view.View;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.util.CommonUtils;
import com.lzy.okgo.model.Response;

import unnamed.Drawables;

class ItemDeleteCallback extends DialogCallback<BaseMessageBean> {
    final AttentionGoodsFragment fragment;
    /**
     * Captured when the request is made, so the row must still sit at this index when the response
     * arrives.
     */
    final int position;

    public ItemDeleteCallback(AttentionGoodsFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.refreshTabState();
    }

    @Override
    public void onSuccess(Response<BaseMessageBean> response) {
        // Removes by index and animates only that row with notifyItemRemoved.
        fragment.adapter.getData().remove(position);
        fragment.adapter.notifyItemRemoved(position);

        // An empty list hides the action bar. Otherwise the icon is recomputed, for example 2
        // selected of 2 remaining shows the tinted selected icon.
        if (fragment.adapter.getData().size() == 0) {
            fragment.binding.clAction.setVisibility(View.GONE);
        } else {
            int selectCount = fragment.adapter.getSelectedList().size();
            int totalCount = fragment.adapter.getData().size();
            if (selectCount == totalCount) {
                // 全选
                fragment.binding.ivSelectAll.setImageResource(Drawables.icon_selected);
                fragment.binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
            } else {
                // 全失
                fragment.binding.ivSelectAll.setImageResource(Drawables.ic_check_unselected);
            }
        }
    }
}
