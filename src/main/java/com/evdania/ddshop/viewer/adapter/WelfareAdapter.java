/*
 * Binds a list of welfare entries to rows that show each title and its share count, looking the
 * text views up by id on every bind.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.live.LiveRoomBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare prizes of the live room, each with its number of shares; holds the list it is given.
 */
public class WelfareAdapter extends BaseRecycleViewAdapter {
    /**
     * An untyped list held by reference, not copied; every element must be a
     * LiveRoomBean.WelfareBean, or binding it fails with a ClassCastException.
     */
    public List dataList;
    public Context context;

    public WelfareAdapter(Context context, List dataList) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.dataList = dataList == null ? new ArrayList() : dataList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_welfare_item, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; no views are
        // cached in it.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: a num of 5 shows as 共5份.
        LiveRoomBean.WelfareBean welfare = (LiveRoomBean.WelfareBean) dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title_tv)).setText(welfare.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.num_tv)).setText("共" + welfare.getNum() + "份");
    }
}
