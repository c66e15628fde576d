package com.example.vhalllib.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the live module's (vhalllib) list adapter base: a RecyclerView adapter.
 */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
