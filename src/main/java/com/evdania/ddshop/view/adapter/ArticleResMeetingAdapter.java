/*
 * Shows meeting sections, each with a type name, a two-column grid of meetings and a "more"
 * control. Each bind builds a fresh ArticleMeetingDataAdapter over the section's meeting list. A
 * tapped meeting opens its meeting link through NavigateUtils. The more text forwards its click to
 * the more icon, whose handler posts an industry summit selection on the LiveEventBus channel
 * "selected_dn_article_new".
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ArticleResMeetingAdapter extends BaseQuickAdapter<ArticleIndexBean.ResMeetingBean, BaseViewHolder> {


    public ArticleResMeetingAdapter(List<ArticleIndexBean.ResMeetingBean> data) {
        super(LayoutRes.rv_item_res_meetings, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleIndexBean.ResMeetingBean item) {

        helper.setText(IdRes.tv_data_title, item.getType().getName());

        // 创建并设置GridLayoutManager ------ 会议展示
        ArticleMeetingDataAdapter adapter = new ArticleMeetingDataAdapter(item.getMeeting());
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView_data);
        // Two columns, so meetings appear in pairs across the card.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //单个展示数据
        adapter.setOnItemClickListener((bAdapter, view, position) -> onMeetingClick(adapter, bAdapter, view, position));

        // callOnClick runs the icon's listener, which is set just below during the same bind, so
        // both views share one action.
        helper.getView(IdRes.tv_experts_more).setOnClickListener(v -> {
            helper.getView(IdRes.iv_experts_more).callOnClick();
        });

        helper.getView(IdRes.iv_experts_more).setOnClickListener(v -> {
            // The selection is posted only when the section has at least one meeting; an empty or
            // null list makes the more control do nothing.
            if (item.getMeeting() != null && item.getMeeting().size() > 0) {
                LiveEventBus.get("selected_dn_article_new").post("行业峰会");
            }
        });
    }

    /**
     * The position comes from the inner adapter's click, so it indexes that adapter's list.
     * Nothing happens when the meeting link is null or empty.
     */
    public final void onMeetingClick(ArticleMeetingDataAdapter adapter, BaseQuickAdapter bAdapter, View view, int position) {

        if (!TextUtils.isEmpty(adapter.getData().get(position).getMeeting_link())) {
            NavigateUtils.navigate(getContext(), adapter.getData().get(position).getMeeting_link());
        }
    }
}
