/*
 * Binds top-level store categories, each row optionally carrying a three-column grid of its
 * children. The expanded or collapsed state lives on the bean as a rotation string. A click on the
 * arrow writes "90.0" or "270.0" into the item and calls notifyItemChanged, and the rebind in
 * convert reads that string to set the arrow and the grid visibility. Rows without children hide
 * the grid and open StoreSearchActivity for that category when tapped.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class StoreCateAdapter extends BaseQuickAdapter<StoreCateBean, BaseViewHolder> {

    /**
     * Passed on to every child grid adapter and to the search screen.
     */
    public String storeId;
    public StoreCateAdapter(List<StoreCateBean> data , String storeId) {
        super(LayoutRes.item_store_cate, data);
        this.storeId = storeId;
    }

    @Override
    public void convert(BaseViewHolder helper, StoreCateBean item) {
//        1、有子分类时：一级分类图标箭头向右
//                 2、点击图标箭头向下，二级分类按网格（3个一行）显示在二级分类下面，同时最后增加一个“查看全部”四个字
//                 3、再点击图标箭头向右，二级分类收齐
//                 4、没有子分类，正常点击，此时跳转到所选分类下的商品列表，但是不能换箭头
        TextView tv_cate_name = helper.getView(IdRes.tv_cate_name);
        tv_cate_name.setText(TextUtils.isEmpty(item.getCat_name()) ? "":item.getCat_name());

        View rl_right_layout = helper.getView(IdRes.rl_right_layout);
        ImageView iv_right_icon = helper.getView(IdRes.iv_right_icon);

        RecyclerView rv_cate = helper.getView(IdRes.rv_cate);

        // Only a non-null, non-empty child list gets the arrow and grid; a rotation that is still
        // null here is shown expanded.
        if(item.getChild() != null && item.getChild().size()>0){
            if("90.0".equals(item.getRotation())){
                rv_cate.setVisibility(View.GONE);
                iv_right_icon.setRotation(90);
            }else{
                if("270.0".equals(item.getRotation())){
                    iv_right_icon.setRotation(270);
                    rv_cate.setVisibility(View.VISIBLE);
                }else{
                    // While rotation is still neither value, a "查看全部" child is appended once with the
                    // parent's seller_cat_id and is_show "false". Once a click stores a rotation,
                    // this branch is not taken again.
                    iv_right_icon.setRotation(270);
                    rv_cate.setVisibility(View.VISIBLE);
                    // The sentinel is added to the bean's own child list, so it stays in the data
                    // and is checked by name and id on every later rebind.
                    StoreCateBean last = item.getChild().get(item.getChild().size() - 1);
                    if(!("查看全部".equals(last.getCat_name())
                            && Objects.equals(last.getSeller_cat_id(), item.getSeller_cat_id()))){
                        StoreCateBean storeCateBean = new StoreCateBean();
                        storeCateBean.setSeller_cat_id(item.getSeller_cat_id());
                        storeCateBean.setCat_name("查看全部");
                        storeCateBean.setIs_show("false");
                        item.getChild().add(storeCateBean);
                    }
                }
            }
            // The row listener is cleared because a recycled holder may still carry the search
            // listener set in the no-children branch.
            helper.getView(IdRes.layout_all_goods).setOnClickListener(null);
            rv_cate.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // A fresh child adapter is built on every bind and filled from the bean's own child
            // list, including any appended "查看全部" entry.
            StoreCateChildAdapter storeCateChildAdapter = new StoreCateChildAdapter(new ArrayList<>(), storeId);
            rv_cate.setAdapter(storeCateChildAdapter);
            storeCateChildAdapter.getData().addAll(item.getChild());
            storeCateChildAdapter.notifyDataSetChanged();

            // String.valueOf(90f) gives "90.0", which is why the checks compare those strings. A
            // first click from the null state writes "90.0" and collapses the row; later clicks
            // flip between "90.0" and "270.0". The rotation set on the arrow here is applied again
            // by the rebind that notifyItemChanged triggers.
            rl_right_layout.setOnClickListener((view)->{
                if("90.0".equals(item.getRotation())){
                    iv_right_icon.setRotation(270);
                    item.setRotation(String.valueOf(iv_right_icon.getRotation()));
                    int position = getItemPosition(item);
                    notifyItemChanged(position);
                }else{
                    if("270.0".equals(item.getRotation())){
                        iv_right_icon.setRotation(90);
                        item.setRotation(String.valueOf(iv_right_icon.getRotation()));
                        int position = getItemPosition(item);
                        notifyItemChanged(position);
                    }else{
                        iv_right_icon.setRotation(90);
                        item.setRotation(String.valueOf(iv_right_icon.getRotation()));
                        int position = getItemPosition(item);
                        notifyItemChanged(position);
                    }
                }
            });
        }else{
            // The arrow is reset to 0 so a recycled row doesn't keep a 90 or 270 turn, and tapping
            // the whole row searches this category.
            rv_cate.setVisibility(View.GONE);
            iv_right_icon.setRotation(0);
            helper.getView(IdRes.layout_all_goods).setOnClickListener(v -> {
                openSearchForCategory(item, v);
            });
        }
        // The tag holds the rotation string, or null before any click; nothing in this class reads
        // it back.
        iv_right_icon.setTag(item.getRotation());
    }

    /**
     * Searches with the category name as keywords and seller_cat_id as catId; v is unused.
     */
    private void openSearchForCategory(StoreCateBean item, View v){
        ActivityUtil.create(getContext())
                .go(StoreSearchActivity.class)
                .put("storeId",storeId)
                .put("keywords", item.getCat_name())
                .put("catId", item.getSeller_cat_id())
                .start();
    }
}
