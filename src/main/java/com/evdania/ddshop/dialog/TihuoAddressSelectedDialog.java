/*
 * Bottom sheet that lists pickup addresses passed in the arguments under "data", with an optional
 * title under "title". Tapping a row highlights it, then reports its index to the listener and
 * closes the sheet.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.TiHuoAddressSelectedAdapter;
import com.evdania.ddshop.databinding.DialogNewBottomSelectedLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes;
import unnamed.OnAddressSelectedListener;

/**
 * 底部弹框选择提货地址
 */
public class TihuoAddressSelectedDialog extends BaseBottomDialogFragment {

    public DialogNewBottomSelectedLayoutBinding binding;

    /**
     * Replaced in initView by the serialized "data" argument; the elements are whatever the
     * adapter expects.
     */
    public List items = new ArrayList<>();

    public TiHuoAddressSelectedAdapter adapter;

    public OnAddressSelectedListener callback;

    public void setCallback(OnAddressSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogNewBottomSelectedLayoutBinding) viewBinding;
        // The arguments must hold a Serializable list under "data"; without it, items becomes null
        // and the addAll below throws.
        items = (List) getArguments().getSerializable("data");
        binding.tvCancel.setOnClickListener(this::onCancelClick);

        adapter = new TiHuoAddressSelectedAdapter();
        // Clearing first keeps any earlier contents from staying ahead of the new items.
        adapter.getData().clear();
        adapter.getData().addAll(items);
        adapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                // With no listener set, taps do nothing, not even highlight the row.
                if (callback != null) {
                    adapter.setSelectedPosition(i);
                    adapter.notifyDataSetChanged();
                    // The highlighted row stays visible for 200 ms before the adapter position i
                    // is reported and the sheet is dismissed.
                    binding.recyclerviewSelectedData.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.onAddressSelected(i);
                            dismiss();
                        }
                    }, 200);

                }
            }
        });

        binding.recyclerviewSelectedData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewSelectedData.setAdapter(adapter);

        // An empty or missing title hides both the title and its divider line.
        if (TextUtils.isEmpty(getArguments().getString("title"))) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.viewTopDividerLine.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(getArguments().getString("title"));
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.viewTopDividerLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_new_bottom_selected_layout;
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
