/*
 * Each bind rebuilds a group's value tags as plain TextViews in the row's container, coloured by
 * each value's selected flag. A tap goes to choose, which rewrites the flags within that group and
 * rebinds only that row. It then posts the picture and calls the listener. The state lives in the
 * beans, so the list given to the constructor is what changes.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * The spec groups of a points-mall goods item, each with its values to tap: a tap chooses the
 * value in its group (a second tap lets it go), shows its picture through
 * "integral_selected_pic_url" and hands its id to the listener.
 */
public class IntegralGoodsSpecsAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {

    public interface OnSpecSelectedListener {
        void onSpecSelected(String specValueId);
    }

    private OnSpecSelectedListener listener;
    private Activity activity;
    private String goodsId;

    public IntegralGoodsSpecsAdapter(List<IntegralGoodsSpecsBean> data) {
        super(R.layout.item_integral_goods_specs, data);
    }

    /**
     * The screen and the goods whose specs these are.
     */
    public void setGoodsInfo(Activity activity, String goodsId) {
        this.activity = activity;
        this.goodsId = goodsId;
    }

    public void setOnSpecSelectedListener(OnSpecSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralGoodsSpecsBean group) {
        holder.setText(R.id.tv_title, group.getName());
        ViewGroup values = holder.getView(R.id.fl_values);
        // A recycled row keeps the previous group's tags, so they are removed before new ones are
        // added.
        values.removeAllViews();
        // 8dp converted to pixels once per bind. Tags get twice this padding on the sides and this
        // gap as their right and bottom margin.
        int gap = ScreenUtil.dip2px(8f);
        // Groups and their values share the IntegralGoodsSpecsBean type: the values of a group
        // come from its getValues.
        for (IntegralGoodsSpecsBean value : group.getValues()) {
            TextView tag = new TextView(getContext());
            tag.setText(value.getName());
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(gap * 2, gap, gap * 2, gap);
            tag.setTextColor(value.isSelected() ? Color.WHITE : Color.parseColor("#333333"));
            tag.setBackgroundColor(value.isSelected() ? Color.parseColor("#F71111") : Color.parseColor("#F5F5F5"));
            // The lambda captures this group and value, so a tap acts on the beans themselves, not
            // on a position that could shift.
            tag.setOnClickListener(v -> choose(group, value));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = gap;
            params.bottomMargin = gap;
            values.addView(tag, params);
        }
    }

    private void choose(IntegralGoodsSpecsBean group, IntegralGoodsSpecsBean value) {
        // Worked through: tapping a chosen value gives select false, so once every value is
        // cleared nothing stays chosen. Tapping an unchosen value leaves only that value chosen.
        boolean select = !value.isSelected();
        for (IntegralGoodsSpecsBean other : group.getValues()) {
            other.setSelected(false);
        }
        value.setSelected(select);
        // Rebinds only this group's row, which rebuilds its tags in their new colours.
        notifyItemChanged(getItemPosition(group));
        // Nothing is posted on a deselect or for a value without a picture, so the picture shown
        // stays as it was.
        if (select && !TextUtils.isEmpty(value.getPic())) {
            LiveEventBus.get("integral_selected_pic_url").post(value.getPic());
        }
        if (listener != null) {
            // The listener gets the id on a deselect too, so the id alone does not tell a choice
            // from a release.
            listener.onSpecSelected(value.getId());
        }
    }
}
