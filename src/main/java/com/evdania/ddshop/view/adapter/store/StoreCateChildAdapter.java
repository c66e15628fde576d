/*
 * Binds child categories as tappable text cells inside the grid built by StoreCateAdapter. Each
 * tap opens StoreSearchActivity with the adapter's storeId and the child's seller_cat_id.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class StoreCateChildAdapter extends BaseQuickAdapter<StoreCateBean, BaseViewHolder> {

    public String storeId;
    public StoreCateChildAdapter(List<StoreCateBean> data,String storeId) {
        super(LayoutRes.item_store_cate_child, data);
        this.storeId = storeId;
    }

    @Override
    public void convert(BaseViewHolder helper, StoreCateBean item) {
        TextView stv_item_content = helper.getView(IdRes.stv_item_content);
        stv_item_content.setText(TextUtils.isEmpty(item.getCat_name()) ? "" : item.getCat_name());
        helper.getView(IdRes.stv_item_content).setOnClickListener(view->{
            openSearchForCategory(item, view);
        });
    }

    private void openSearchForCategory(StoreCateBean item, View v){
        ActivityUtil.create(getContext())
                .go(StoreSearchActivity.class)
                .put("storeId",storeId)
                .put("keywords",
                        "false".equals(item.getIs_show()) ? "" : item.getCat_name())
                .put("catId", item.getSeller_cat_id())
                .start();
    }
}
