/*
 * Builds a bottom-sheet filter panel with four tag groups: transport method, warehouse, payment
 * method and payment term. Each group's labels are fixed in initView and handed to initTags.
 * initTags attaches a TagAdapter that inflates one text item per label and recolours it as the
 * flow layout selects or deselects it. No selection is read back or reported from this dialog.
 */
package com.evdania.ddshop.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.databinding.DialogSelectorQualityBinding;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 商品筛选
 */

public class SelectorQualityDialog extends BaseBottomDialogFragment {
    /**
     * Assigned from the base class's viewBinding at the start of initView.
     */
    public DialogSelectorQualityBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_selector_quality;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogSelectorQualityBinding) viewBinding;
        // Each group is a fresh list passed straight to its TagFlowLayout, and no group shares
        // data with another.
        List<String> transport=new ArrayList<>();
        transport.add("多多物流(不含运费)");
        transport.add("上门自提");
        initTags(binding.tflTransport,transport);

        List<String> storehouse=new ArrayList<>();
        storehouse.add("天津仓(库存20吨)");
        storehouse.add("上海仓(库存60吨)");
        initTags(binding.tflStorehouse,storehouse);

        List<String> payment=new ArrayList<>();
        payment.add("现金");
        payment.add("承兑");
        initTags(binding.tflPayment,payment);

        List<String> paymentDate=new ArrayList<>();
        paymentDate.add("现结");
        paymentDate.add("7天账期");
        paymentDate.add("14天账期");
        paymentDate.add("30天账期");
        initTags(binding.tflPaymentDate,paymentDate);
    }

    /**
     * Binds one TagFlowLayout to a list of labels. The item count and the view for each position
     * both come from that same list.
     */
    public final void initTags(TagFlowLayout flLable,  List<String> lables){
        TLog.i("list的数量"+ lables.size());
        flLable.setAdapter(new TagAdapter<String>(lables) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The view is inflated without attaching it, so the flow layout can add it itself.
                View view = LayoutInflater.from(mContext).inflate(LayoutRes.layout_tab_tv_item, flLable, false);
                TextView tv = view.findViewById(IdRes.tv_tab);
                // The label text is the list entry itself, with no formatting.
                tv.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The colour change applies only when the inflated root view itself has the tv_tab
                // id. Otherwise selection leaves the text colour unchanged.
                if (view.getId() == IdRes.tv_tab) {
                    ((TextView) view).setTextColor(Color.parseColor("#f71111"));
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                // This restores the unselected text colour, the counterpart of the colour set in
                // onSelected.
                if (view.getId() == IdRes.tv_tab) {
                    ((TextView) view).setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public int getCount() {
                // Reads the list on each call, so later changes to the list size are reflected
                // once the adapter is refreshed.
                return lables.size();
            }
        });
    }
}
