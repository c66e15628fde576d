/*
 * Shows a bottom-sheet picker of industry chains in one of two modes and reports the chosen
 * indices to the caller. If industryChildren is non-empty, a single flat list of those children is
 * shown; otherwise a parent list of industryChains drives a second list holding the selected
 * chain's children. Selection lives both in the isSelected flags of the beans, which the adapters
 * render, and in selectedParentIndex and selectedChildIndex, which the listeners receive. Confirm
 * checks that something is chosen, calls selectListener and dismisses. Every dismissal then calls
 * dismissListener with whatever indices remain.
 */
package com.evdania.ddshop.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.databinding.DialogSelectMyInfoBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.mine.MyInfoOneAdapter;
import com.evdania.ddshop.view.adapter.mine.MyInfoTwoAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes;

public class SelectMyInfoDialog extends BaseBottomDialogFragment {
    public String title;
    /**
     * When this list is non-empty it puts the dialog in single-list mode and industryChains is
     * ignored everywhere.
     */
    public List<IndustryChainBean.IndustryChainChildBean> industryChildren;
    public List<IndustryChainBean> industryChains;
    public OnSelectListener dismissListener;
    public OnSelectListener selectListener;
    public String tip;
    public int type;

    public MyInfoOneAdapter parentAdapter;
    public MyInfoTwoAdapter childAdapter;
    /**
     * A value of -1 means nothing is chosen. These two indices, not the bean flags, are what both
     * listeners receive.
     */
    public int selectedParentIndex = -1;
    public int selectedChildIndex = -1;
    public DialogSelectMyInfoBinding binding;


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_select_my_info;
    }

    @Override
    public void setListener(Bundle savedInstanceState) {
        // binding is assigned in initView, so this must run after initView or the click targets
        // are not reachable.
        binding.tvNegative.setOnClickListener(this::onCancelClick);
        binding.tvPositive.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogSelectMyInfoBinding) viewBinding;
        binding.tvNegative.setMStroke(CommonUtils.getMainColor());
        binding.tvNegative.setTextColor(CommonUtils.getMainColor());
        binding.tvPositive.setMSolid(CommonUtils.getMainColor());

        // Mode switch: an empty or null industryChildren means the two-level chain picker is used.
        if (industryChildren == null || industryChildren.size() == 0){
            if (industryChains==null||industryChains.size()==0){
                // With both lists empty no adapters are created, so parentAdapter and childAdapter
                // stay null.
                return;
            }
            binding.rvOne.setLayoutManager(new LinearLayoutManager(getContext()));
            parentAdapter = new MyInfoOneAdapter(industryChains);
            binding.rvOne.setAdapter(parentAdapter);
            binding.rvTwo.setLayoutManager(new LinearLayoutManager(getContext()));

            // Restores an earlier choice from the bean flags. For example, chains [A, B(selected)]
            // where B's children are [b1, b2(selected)] give selectedParentIndex 1 and
            // selectedChildIndex 1.
            for (int i = 0; i < industryChains.size(); i++) {
                if (industryChains.get(i).isSelected()) {
                    selectedParentIndex = i;
                    break;
                }
            }
            if (selectedParentIndex != -1) {
                for (int i = 0; i < industryChains.get(selectedParentIndex).getChildren().size(); i++) {
                    if (industryChains.get(selectedParentIndex).getChildren().get(i).isSelected()) {
                        selectedChildIndex = i;
                        break;
                    }
                }

                childAdapter = new MyInfoTwoAdapter(industryChains.get(selectedParentIndex).getChildren());

            } else {
                // With no chain preselected the child list starts empty, so no child can be tapped
                // until a parent is picked.
                childAdapter = new MyInfoTwoAdapter(new ArrayList<>());
            }
            binding.rvTwo.setAdapter(childAdapter);

            parentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the chain that is already selected does nothing, which keeps its
                    // current child choice.
                    if (selectedParentIndex == position) {
                        return;
                    }
                    selectedParentIndex = position;
                    selectedChildIndex = -1;
                    for (int i = 0; i < industryChains.size(); i++) {
                        if (i != position) {
                            industryChains.get(i).setSelected(false);
                        } else {
                            industryChains.get(i).setSelected(true);
                        }
                    }

                    // Clears the new chain's child flags so that they match selectedChildIndex
                    // being -1.
                    for (int i = 0; i < industryChains.get(position).getChildren().size(); i++) {
                        industryChains.get(position).getChildren().get(i).setSelected(false);
                    }

                    parentAdapter.notifyDataSetChanged();
                    // Swaps the right-hand list to the new chain's children.
                    childAdapter.setList(industryChains.get(position).getChildren());
                }
            });

            childAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectedChildIndex = position;
                    // The child list always holds the children of selectedParentIndex, so that
                    // index is valid whenever a child can be tapped.
                    for (int i = 0; i < industryChains.get(selectedParentIndex).getChildren().size(); i++) {
                        if (i != position) {
                            industryChains.get(selectedParentIndex).getChildren().get(i).setSelected(false);
                        } else {
                            industryChains.get(selectedParentIndex).getChildren().get(i).setSelected(true);
                        }
                    }
                    childAdapter.notifyDataSetChanged();
                }
            });
        } else {
            if (industryChildren==null||industryChildren.size()==0){
                return;
            }

            for (int i = 0; i < industryChildren.size(); i++) {
                if (industryChildren.get(i).isSelected()) {
                    selectedChildIndex = i;
                    break;
                }
            }

            // Single-list mode hides the parent column and shows only the children.
            binding.rvOne.setVisibility(View.GONE);
            binding.rvTwo.setLayoutManager(new LinearLayoutManager(getContext()));
            childAdapter = new MyInfoTwoAdapter(industryChildren,false);
            binding.rvTwo.setAdapter(childAdapter);

            childAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Unlike the two-level child list, tapping the already selected item returns
                    // early.
                    if (selectedChildIndex == position) {
                        return;
                    }
                    selectedChildIndex = position;
                    for (int i = 0; i < industryChildren.size(); i++) {
                        if (i != position) {
                            industryChildren.get(i).setSelected(false);
                        } else {
                            industryChildren.get(i).setSelected(true);
                        }
                    }
                    childAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void onCancelClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Cancel clears the current choice without dismissing, using the same mode test as
        // initView.
        if (industryChildren == null || industryChildren.size() == 0) {

            if (industryChains==null||industryChains.size()==0){
                return;
            }
            // 先重置父级选中状态
            if (selectedParentIndex == -1) {
                // With nothing chosen it returns before the indices are reset.
                return;
            }
            industryChains.get(selectedParentIndex).setSelected(false);

            // The bounds check guards the child index against the selected chain's children list.
            if (selectedChildIndex != -1 && selectedChildIndex < industryChains.get(selectedParentIndex).getChildren().size()) {
                industryChains.get(selectedParentIndex).getChildren().get(selectedChildIndex).setSelected(false);
            }

            parentAdapter.notifyDataSetChanged();
            // The child list is emptied to match the parent selection being cleared.
            childAdapter.setList(new ArrayList<>());
        } else {
            if (industryChildren==null||industryChildren.size()==0){
                return;
            }
            // 重置子级选中状态
            int index = selectedChildIndex;
            if (index == -1) {
                return;
            }
            industryChildren.get(index).setSelected(false);
            childAdapter.notifyDataSetChanged();
        }
        // Only reached when something was cleared, so a later dismiss reports -1 for both.
        selectedParentIndex = -1;
        selectedChildIndex = -1;
    }

    private void onConfirmClick(View view) {
        // Validation runs before the click throttle, so the reminder toast shows even on rapid
        // taps. In chain mode a parent alone is enough, so the child index may be -1.
        if (industryChildren == null || industryChildren.size() == 0) {
            if (selectedParentIndex == -1) {
                ToastUtils.show("请选择所属产业链");
                return;
            }
        } else {
            if (selectedChildIndex == -1) {
                ToastUtils.show("请选择公司类型");
                return;
            }
        }

        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (null != selectListener) {
            // The callback gets the raw indices, and -1 stands for no choice.
            selectListener.onSelect(selectedParentIndex, selectedChildIndex);
        }
        // Dismissing also triggers onDismiss, so dismissListener fires right after selectListener
        // with the same indices.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including back press or an outside tap when cancelable, and
        // passes whatever indices are current.
        if (null != dismissListener) {
            dismissListener.onSelect(selectedParentIndex, selectedChildIndex);
        }
    }

    public static class Builder {
        public List<IndustryChainBean.IndustryChainChildBean> industryChildren;
        public List<IndustryChainBean> industryChains;
        public OnSelectListener dismissListener;
        public OnSelectListener selectListener;
        public String title = "";
        public String tip;
        public int type;
        public boolean cancelable;

        public Builder industryChains(List<IndustryChainBean> industryChains) {
            this.industryChains = industryChains;
            return this;
        }

        public Builder dismissListener(OnSelectListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder selectListener(OnSelectListener selectListener) {
            this.selectListener = selectListener;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder cancelable(boolean flag) {
            this.cancelable = flag;
            return this;
        }

        /**
         * Copies the builder's fields into a new dialog. industryChildren, title and tip have no
         * chained setter and are only set by assigning the public fields.
         */
        public SelectMyInfoDialog build() {
            SelectMyInfoDialog dialog = new SelectMyInfoDialog();
            dialog.industryChains = industryChains;
            dialog.industryChildren = industryChildren;
            dialog.dismissListener = dismissListener;
            dialog.selectListener = selectListener;
            dialog.title = title;
            dialog.type = type;
            dialog.tip = tip;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    public interface OnSelectListener {
        /**
         * groupSelectIndex is the chain position and itemSelectIndex the child position; either
         * may be -1.
         */
        void onSelect(int groupSelectIndex, int itemSelectIndex);

    }
}
