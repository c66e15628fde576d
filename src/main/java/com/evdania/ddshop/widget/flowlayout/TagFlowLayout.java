/*
 * Shows one selectable view per adapter position and keeps the selection across rebuilds.
 * setAdapter registers changeAdapter with the adapter, so every notifyDataChanged clears and
 * recreates all tag views. Each rebuilt view starts selected if its position is in the adapter's
 * pre-checked set, or if the adapter's setSelected answers true and no tap has happened since
 * setAdapter. A tap toggles the view, writes the current selection back into that set, then calls
 * the select listener and then the click listener. Positions are child indices, which match
 * adapter positions because views are added in position order.
 */
package com.evdania.ddshop.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.evdania.ddshop.R;

import java.util.HashSet;
import java.util.Set;

/**
 * A flow of tags from a TagAdapter. Tapping a tag flips its selected state (which its background
 * shows) and tells the OnSelectListener and the OnTagClickListener. With max_select 1 a tap moves
 * the one selection; the selection outlives the adapter's rebuilds.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    /**
     * Read from the max_select attribute, -1 when absent; only the value 1 changes behaviour in
     * the shown code.
     */
    private final int maxSelect;
    /**
     * Set by the first tap and cleared by setAdapter; once set, the adapter's setSelected defaults
     * no longer apply on rebuilds.
     */
    private boolean selectionChanged;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelect = array.getInt(R.styleable.TagFlowLayout_max_select, -1);
        array.recycle();
    }

    /**
     * The adapter must not be null; it is used at once.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        selectionChanged = false;
        adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    /**
     * The positions of the selected tags.
     */
    public Set<Integer> getSelectedList() {
        // Reads the selected state from the views, so it reflects taps made since the last
        // rebuild. A new set is returned on each call.
        Set<Integer> positions = new HashSet<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                positions.add(i);
            }
        }
        return positions;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        // Raw type, so each getItem result can be passed back to getView and setSelected, which a
        // wildcard type would not allow.
        TagAdapter tags = adapter;
        for (int i = 0; i < tags.getCount(); i++) {
            View tag = tags.getView(this, i, tags.getItem(i));
            // For example, with pre-checked {2} and setSelected true only for 0, tags 0 and 2
            // start selected. After any tap, only the positions stored by that tap are selected.
            tag.setSelected(tags.getPreCheckedList().contains(i)
                    || (tags.setSelected(i, tags.getItem(i)) && !selectionChanged));
            int position = i;
            tag.setOnClickListener(v -> {
                // Single-choice mode: tapping an unselected tag first clears every other selection
                // and reports each through unSelected. Tapping the selected tag just clears it,
                // leaving none.
                if (maxSelect == 1 && !v.isSelected()) {
                    for (int j : getSelectedList()) {
                        getChildAt(j).setSelected(false);
                        tags.unSelected(j, getChildAt(j));
                    }
                }
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    tags.onSelected(position, v);
                } else {
                    tags.unSelected(position, v);
                }
                // The views' state is copied into the adapter's set so that the next rebuild
                // restores the same selection.
                tags.getPreCheckedList().clear();
                tags.getPreCheckedList().addAll(getSelectedList());
                selectionChanged = true;
                if (onSelectListener != null) {
                    onSelectListener.onSelected(getSelectedList());
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }
}
