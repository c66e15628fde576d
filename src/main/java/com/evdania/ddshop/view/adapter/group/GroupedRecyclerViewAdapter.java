/*
 * Flattens the groups into one range of list positions. getItemCount sums each group's header,
 * children and footer, and locate walks the groups in the same order to turn a position back into
 * type, group and child. onCreateViewHolder picks the layout by type, and onBindViewHolder sends
 * each row to its bind callback. Counts are asked for anew on every call, so subclasses must
 * notify the adapter after their data changes.
 */
package com.evdania.ddshop.view.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of groups, each shown as an optional header, its children and an optional footer, in
 * that order. Subclasses say how many groups and children there are, which layouts they take and
 * how each row is bound.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseGroupViewHolder> {
    /**
     * These view types are also the argument each layout getter receives.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    /**
     * May be null at construction. It is filled from the parent when the first holder is created.
     */
    public Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition);

    /**
     * The row at a list position as {type, group, child}; child is -1 for a header or footer.
     */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            // The post-decrement uses up the header's slot only when the group has one. Example
            // with groups {header, 2 children, footer} and {header, 1 child}, at position 4: the
            // header leaves 3, the children leave 1, and the footer check leaves 0. Group 1's
            // header then matches, so the result is {HEADER, 1, -1}.
            if (hasHeader(group) && position-- == 0) return new int[]{TYPE_HEADER, group, -1};
            int children = getChildrenCount(group);
            // Here position is already the offset within this group's children.
            if (position < children) return new int[]{TYPE_CHILD, group, position};
            position -= children;
            if (hasFooter(group) && position-- == 0) return new int[]{TYPE_FOOTER, group, -1};
        }
        // Reached by any position at or beyond getItemCount.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        // Must count in exactly the same order as locate, or positions near the end would hit the
        // exception there.
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += getChildrenCount(group) + (hasHeader(group) ? 1 : 0) + (hasFooter(group) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Walks the groups on every call, so the cost grows with the number of groups before the
        // position.
        return locate(position)[0];
    }

    @NonNull
    @Override
    public BaseGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        // The view type is passed back to each getter, so a subclass can tell rows apart only by
        // these three values.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseGroupViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGroupViewHolder holder, int position) {
        // locate runs again here, separately from the call in getItemViewType.
        int[] row = locate(position);
        if (row[0] == TYPE_HEADER) onBindHeaderViewHolder(holder, row[1]);
        else if (row[0] == TYPE_FOOTER) onBindFooterViewHolder(holder, row[1]);
        else onBindChildViewHolder(holder, row[1], row[2]);
    }
}
