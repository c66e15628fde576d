/*
 * Shows industry categories as rows, each with a title and its own horizontal list of child
 * entries. On each bind a new ArticleIndutryChildShowAdapter is built over the row's child list
 * and given a click handler that routes to selectChild. selectChild writes the selected flag onto
 * the shared child beans, refreshes the child list, and reports the chosen child to the single
 * registered listener. Because the flag lives on the beans, a rebuilt child adapter shows the same
 * selection again.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ArticleIndustryAdapter extends BaseQuickAdapter<ArticleIndustryCategoryBean.AIndustryShowData, BaseViewHolder> {

    public void setListener(OnChildSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Optional receiver of child selections; while it is null, taps still change the highlight but
     * nobody is told.
     */
    public OnChildSelectListener listener;

    public interface OnChildSelectListener {
        void onChildSelected(String id, String childId);
    }

    public ArticleIndustryAdapter(List<ArticleIndustryCategoryBean.AIndustryShowData> data) {
        super(LayoutRes.rv_item_industry_show_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleIndustryCategoryBean.AIndustryShowData item) {

        helper.setText(IdRes.tv_title, item.getmShowTitle());
        ArticleIndutryChildShowAdapter adapter = new ArticleIndutryChildShowAdapter(item.getData());
        RecyclerView rvChild = helper.getView(IdRes.recyclerView_data);
        // The manager is made horizontal after it is attached, still before the child list is laid
        // out.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        rvChild.setLayoutManager(manager);
        rvChild.setAdapter(adapter);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //单个展示数据
        adapter.setOnItemClickListener((bAdapter, view, position) -> selectChild(adapter, item, bAdapter, view, position));
    }

    /**
     * Walks every child. The tapped position is marked selected and all others cleared, so exactly
     * one stays highlighted. The listener fires at most once per tap: only at the tapped index,
     * and only when that child's id is non-empty. For example, tapping position 1 of three
     * children with id "7" calls onChildSelected(parentShowId, "7") once.
     */
    public final void selectChild(ArticleIndutryChildShowAdapter adapter, ArticleIndustryCategoryBean.AIndustryShowData item, BaseQuickAdapter bAdapter, View view, int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            String childId;
            if (i != position) {
                adapter.getData().get(i).setSelected(false);
                // A cleared child gets an empty id, so the listener check below skips it.
                childId = "";
            } else {
                childId = adapter.getData().get(i).getChildId();
                adapter.getData().get(i).setSelected(true);
            }

            // Forces the child rows to rebind so ArticleIndutryChildShowAdapter repaints the new
            // selection colours.
            adapter.notifyDataSetChanged();
            if (listener != null && !TextUtils.isEmpty(childId)) {
                listener.onChildSelected(item.getShowId(), childId);
            }
        }
    }
}
