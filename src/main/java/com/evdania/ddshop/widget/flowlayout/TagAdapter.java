/*
 * Holds the tag data by reference and builds one view per position through the subclass's getView.
 * It also keeps a set of positions to show as selected. TagFlowLayout registers a callback with
 * setOnDataChangedListener and reads and rewrites that set through getPreCheckedList. Changing the
 * set with setSelectedList or setSelectedPosition, or calling notifyDataChanged, runs the callback
 * so the layout rebuilds every tag view.
 */
package com.evdania.ddshop.widget.flowlayout;

import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a TagFlowLayout: one view a tag, and which tags start selected (the positions given
 * to setSelectedList, and each tag for which setSelected answers true).
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    /**
     * Positions to show as selected on the next rebuild; TagFlowLayout refills it with the tapped
     * selection after each click.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as no tags; getItem still reads the list directly.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Called once per position on every rebuild, so it should return a new view each time.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Whether the tag at this position starts selected.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /**
     * Told when the tag at this position becomes selected, and when it stops being selected.
     */
    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    public void setSelectedList(Set<Integer> positions) {
        selectedPositions.clear();
        // Replaces, not merges: {1, 3} followed by {2} leaves only {2}.
        selectedPositions.addAll(positions);
        notifyDataChanged();
    }

    /**
     * Repeated positions collapse in the set, so 1, 1, 4 selects {1, 4}.
     */
    public void setSelectedList(int... positions) {
        Set<Integer> selected = new HashSet<>();
        for (int position : positions) {
            selected.add(position);
        }
        setSelectedList(selected);
    }

    /**
     * Makes the tag at this position the only selected one.
     */
    public void setSelectedPosition(int position) {
        setSelectedList(Collections.singleton(position));
    }

    /**
     * Returns the live set, not a copy; changes made through it take effect at the next rebuild.
     */
    Set<Integer> getPreCheckedList() {
        return selectedPositions;
    }

    void setOnDataChangedListener(Runnable listener) {
        onDataChanged = listener;
    }

    /**
     * Builds the tag views again from the data.
     */
    public void notifyDataChanged() {
        // Before a layout has called setOnDataChangedListener, this does nothing.
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
