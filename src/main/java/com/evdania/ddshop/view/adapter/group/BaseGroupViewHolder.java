/*
 * Looks each child view up once by id and caches it. Binders can then call get, setText and
 * setBackgroundRes many times per bind without repeating findViewById.
 */
package com.evdania.ddshop.view.adapter.group;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a grouped list (header, child or footer) that keeps the views it has looked up.
 */
public class BaseGroupViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. There is one cache per row holder, and it lives as long as the holder.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseGroupViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        // An id that is not in the layout is searched again on every call: a stored null still
        // reads as missing.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast. Asking for the wrong view type fails with a ClassCastException where the
        // caller uses the result.
        return (T) view;
    }

    /**
     * Returns this so that calls can be chained. A view that is not a TextView throws
     * ClassCastException.
     */
    public BaseGroupViewHolder setText(int id, CharSequence text) {
        ((TextView) get(id)).setText(text);
        return this;
    }

    public BaseGroupViewHolder setBackgroundRes(int id, int resId) {
        get(id).setBackgroundResource(resId);
        return this;
    }
}
