/*
 * Shows one row per industry chain: a title, plus a TagFlowLayout whose tags are that chain's
 * children. Tag selection is kept across all rows in selectedTags as a list of child ids, so it
 * survives rebinding: each bind rebuilds fresh TagBean objects and marks them selected by looking
 * up their ids there. Tapping a tag flips its flag and passes the result to toggleSelection, and
 * joinSelected turns the collected ids into one comma-separated string.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.TagAdapter;

public class IndustryOfInterestAdapter extends RecyclerView.Adapter<IndustryOfInterestAdapter.TopicViewHolder> {

    public Context context;
    public List<IndustryChainBean> chains;

    /**
     * Replaced on every bind, so it holds the adapter of whichever row was bound last.
     */
    public TagAdapter tagAdapter;
    /**
     * The ids the user has selected, in selection order. It is shared by every row and is the only
     * selection state that outlives a bind.
     */
    public List<String> selectedTags = new ArrayList<>();

    public IndustryOfInterestAdapter(Context context,List<IndustryChainBean> chains) {

        this.chains = chains;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return chains.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TopicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_industry_of_interest, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, final int i) {

        IndustryChainBean industryChainBean = chains.get(i);
        // A null chain, or one with no children, returns before the title and tags are set.
        // getChildren() must be non-null, or this check throws.
        if(industryChainBean == null|| industryChainBean.getChildren().size() == 0) return;

        holder.titleView.setText(industryChainBean.getName());
        List<TagBean>tagBeans=new ArrayList<>();
        for (int j = 0; j < industryChainBean.getChildren().size(); j++) {
            TagBean tagBean = new TagBean(industryChainBean.getChildren().get(j).getName(),industryChainBean.getChildren().get(j).getId());
            // Selection is restored by id, so a tag bound again after scrolling shows the state it
            // had before.
            tagBean.setSelected(selectedTags.contains(tagBean.getId()));
            tagBeans.add(tagBean);
        }

        tagAdapter = new TagAdapter(context,tagBeans);
        holder.tagLayout.setAdapter(tagAdapter);


        holder.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The local TagBean flag is flipped first, and its new value decides whether the
                // id is added to or removed from the shared list. Returning false leaves the click
                // unconsumed.
                tagBeans.get(position).setSelected(!tagBeans.get(position).isSelected());
                toggleSelection(tagBeans.get(position).getId(),tagBeans.get(position).isSelected());
                return false;
            }
        });
    }

    /**
     * A found id is removed only when isSelect is false; when it is true the list is left
     * unchanged, so no duplicate is added. An id not yet in the list is appended.
     */
    public final void toggleSelection(String id,boolean isSelect) {
        for(int i=0;i<selectedTags.size();i++){
            if(selectedTags.get(i).equals(id)){
                if(!isSelect){
                    selectedTags.remove(i);
                }
                return;
            }
        }
        selectedTags.add(id);
    }

    /**
     * Each id is followed by a comma, and the last comma is then cut off. For example, ids "3" and
     * "7" give "3,7", and an empty selection gives "".
     */
    public String joinSelected() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectedTags.size(); i++) {
            stringBuffer.append(selectedTags.get(i)).append(",");
        }
        if(stringBuffer.length() > 0) {
            return stringBuffer.substring(0, stringBuffer.length()-1);
        }
        return "";
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TagFlowLayout tagLayout;
        public TextView titleView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tagLayout = itemView.findViewById(IdRes.flowlayout);
            titleView = itemView.findViewById(IdRes.tv_title);
        }
    }



}
