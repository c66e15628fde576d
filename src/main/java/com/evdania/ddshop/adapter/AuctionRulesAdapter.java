/*
 * Lists auction rules as name/value rows using BaseQuickAdapter's row layout. A row whose question
 * tips text is non-empty shows a tips icon. Tapping the icon opens a message dialog with that text
 * and one confirm button, whose click handler itself does nothing.
 */
package com.evdania.ddshop.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MessageDialogBuilder;

public class AuctionRulesAdapter extends BaseQuickAdapter<AuctionRulesBean, BaseViewHolder> {
    public AuctionRulesAdapter(@Nullable List<AuctionRulesBean> data) {
        super(LayoutRes.rv_auction_rules, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuctionRulesBean item) {
        helper.setText(IdRes.tv_auction_name, item.getName());
        helper.setText(IdRes.tv_auction_value, item.getValue());
        // setGone hides the icon when the tips text is null or empty.
        helper.setGone(IdRes.iv_auction_question_tips, TextUtils.isEmpty(item.getQuestion_tips()));
        // The listener is attached on every bind, even when the icon is hidden; it captures this
        // bind's item, so a reused holder shows the latest text.
        helper.getView(IdRes.iv_auction_question_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialogBuilder(getContext())
                        .builder()
                        .setMessageGravity(3)
                        .setMessage(item.getQuestion_tips())
                        .setCancelable(false)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        });
    }
}
