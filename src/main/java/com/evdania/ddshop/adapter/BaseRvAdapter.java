/*
 * Generic RecyclerView adapter that puts an optional header and footer around a data list and
 * inflates every row through data binding. A header or footer exists when its layout id is
 * non-zero, and it gets the reserved view type 1112 or 1113. Data rows use getItemType, which
 * defaults to 1111, with positions shifted by one when a header exists. Subclasses supply the
 * layout and onBindItem. refreshItem sends a payload so that only onBindPayload runs.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;

public abstract class BaseRvAdapter<DataEntity> extends RecyclerView.Adapter<BaseViewHolder> {
    public final String tag = String.valueOf(this);

    public Context context;

    public List<DataEntity> data;

    /**
     * Zero means none; a non-zero id adds one row at the start or at the end.
     */
    public int headerLayoutId = 0;
    public int footerLayoutId = 0;

    public OnItemClickListener itemClickListener;
    public OnChildClickListener childClickListener;

    public BaseRvAdapter() {
        this(null);
    }

    public BaseRvAdapter(List<DataEntity> data) {
        // A null list is replaced with an empty one, so data is never null after construction.
        this.data = data;
        if (this.data == null) this.data = new ArrayList<>();
    }

    public List<DataEntity> getData() {
        if (this.data == null) this.data = new ArrayList<>();
        return data;
    }

    public int getDataCount() {
        return data.size();
    }

    /**
     * With a header, layout position 3 maps to data index 2; without a header, positions pass
     * through unchanged.
     */
    public int getDataPosition(int layoutPosition) {
        return headerLayoutId != 0 ? layoutPosition - 1 : layoutPosition;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void onBindItem(BaseViewHolder viewHolder, ViewDataBinding binding, DataEntity data);

    public void onBindPayload(BaseViewHolder viewHolder, ViewDataBinding binding, DataEntity data) {
    }

    @Override
    public final int getItemCount() {
        // Example: 3 items with both header and footer give 5 rows; row 0 is the header, row 4 the
        // footer, and rows 1 to 3 hold items 0 to 2.
        int count = getDataCount();
        if (headerLayoutId != 0) count++;
        if (footerLayoutId != 0) count++;

        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeader(position)) {
            return 1112;
        } else if (isFooter(position)) {
            return 1113;
        }

        // getItemType receives the data index, not the adapter position.
        int type = getItemType(headerLayoutId != 0 ? position - 1 : position);
        // A reserved type is replaced by 0 so that a data row is never inflated with the header or
        // footer layout.
        if (type == 1112 || type == 1113) {//don't let item type conflict header and footer.
            //如果 item_type 冲突
            Logger.warn("Item type cannot equal 1112 or 1113");
            return 0;
        }

        return type;
    }

    public int getItemType(int position) {
        return 1111;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only the first context is kept, and onCreateViewHolder inflates with it.
        if (this.context == null) {
            this.context = recyclerView.getContext();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        //没有数据的布局不绑定数据
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        int type = getItemViewType(position);
        if (type == 1112 || type == 1113) {
            return;
        }

        // Uses the holder's layout position rather than the position argument, converted to a data
        // index; the click lambda captures that index.
        int currentPosition = getDataPosition(holder.getLayoutPosition());
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener((v) -> dispatchItemClick(currentPosition, v));
        }

        DataEntity t = null;
        // An index past the end of the data passes null to onBindItem, so subclasses must accept a
        // null item.
        if (data.size() > currentPosition) {
            t = data.get(currentPosition);
        }

        onBindItem(holder, binding, t);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With empty payloads, RecyclerView's default runs, which calls the two-argument
        // onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (isHeader(position) || isFooter(position)) return;
        // Applies the same one-row header offset as getDataPosition.
        int currentPosition;
        if (headerLayoutId == 0) {
            currentPosition = holder.getLayoutPosition();
        } else {
            currentPosition = holder.getLayoutPosition() - 1;
        }

        DataEntity t = null;
        if (data.size() > currentPosition) {
            t = data.get(currentPosition);
        }

        onBindPayload(holder, binding, t);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
            case 1112:
                // The header, footer and item layouts must be data-binding layouts, because the
                // binding's root becomes the holder's view.
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), this.headerLayoutId, parent, false);
                break;
            case 1113:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), this.footerLayoutId, parent, false);
                break;
            default:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), this.getLayoutId(viewType), parent, false);
        }

        return new BaseViewHolder(binding.getRoot());
    }

    public boolean isHeader(int position) {
        return headerLayoutId != 0 && position == 0;
    }

    public boolean isFooter(int position) {
        // The footer is always the last row, judged against the current getItemCount.
        return footerLayoutId != 0 && position == getItemCount() - 1;
    }

    /**
     * Only called from the listener installed in onBindViewHolder, which is set only when
     * itemClickListener is non-null.
     */
    public final void dispatchItemClick(int position, @NonNull View view) {
        itemClickListener.onItemClick(view, position);
    }

    /**
     * Payload 0 sends the refresh through the payload onBindViewHolder to onBindPayload instead of
     * a full bind.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position, 0);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public OnChildClickListener getChildClickListener() {
        return childClickListener;
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * Zero is ignored. Replacing an existing footer reports its removal and then an insertion at
     * the same last index, because the row count stays the same; with 3 items and no header, the
     * footer is row 3.
     */
    public void addFooter(int layoutId) {
        if (layoutId == 0) return;

        if (this.footerLayoutId != 0) {
            notifyItemRemoved(getItemCount() - 1);
        }

        this.footerLayoutId = layoutId;

        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Reports the removal while getItemCount still counts the footer, so the index is the footer's
     * own row, and only then clears the id.
     */
    public void removeFooter() {
        if (footerLayoutId == 0) return;
        else if (footerLayoutId != 0) {
            notifyItemRemoved(getItemCount() - 1);
        }

        this.footerLayoutId = 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    public interface OnChildClickListener {
        void onChildClick(View view, ViewDataBinding binding, int index);
    }
}
