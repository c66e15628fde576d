/*
 * Shows a picker of product-interest tags fetched from the server, pre-selecting the tags the
 * caller passes in, and saves the user's choice. start packs the caller's selection into the
 * intent, and initView reads it back, binds the flow layout to an adapter over tagList and calls
 * loadTags. The loadTags callback rebuilds tagList, marking each tag selected when its id matches
 * one in selectedTags. Tag clicks flip the flags in tagList, and confirm posts the comma-joined
 * selected ids. On success it updates VolcanoUtils properties, posts a refresh_user_info event and
 * closes; requests are tagged with the activity so onDestroy can cancel them.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.bean.mine.ProductsOfInterestBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityProductsOfInterestBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.InterestTagAdapter;
import unnamed.LayoutRes;

/**
 * 感兴趣的产品
 */
public class ProductsOfInterestActivity extends BaseBindingActivity {


    public ActivityProductsOfInterestBinding binding;

    /**
     * 已选中的标签
     */
    public List<TagBean> selectedTags;
    /**
     * Created non-null so loadTags clears this same list in place, which keeps the instance handed
     * to the adapter in sync.
     */
    public List<TagBean> tagList = new ArrayList<>();
    public InterestTagAdapter adapter;


    /**
     * The list travels as a Serializable extra, so callers must pass a serializable List;
     * initView reads it back under the same "bundle" and "choseTagBeanList" keys.
     */
    public static void start(Context context, List<TagBean> choseTagBeanList) {
        Intent intent = new Intent(context, ProductsOfInterestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("choseTagBeanList", (Serializable) choseTagBeanList);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_products_of_interest;
    }

    public String getTitleText() {
        return "感兴趣的产品";
    }

    @Override
    public void initView() {
        binding = (ActivityProductsOfInterestBinding) viewBinding;

        initHeader(binding.headerLayout, getTitleText());

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Unchecked cast of the list stored by start; loadTags later iterates it to decide which
        // fetched tags start selected.
        selectedTags = (List<TagBean>) bundle.getSerializable("choseTagBeanList");
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.ivLine.setBackgroundColor(CommonUtils.getMainColor());

        // This overrides the GONE set a few lines above, so the guide ends up INVISIBLE and still
        // takes its space in the header.
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        loadTags();
        TLog.d("onCreate:case16 ", "" + tagList);

        // The adapter wraps the tagList instance that the loadTags callback refills, so its
        // notifyDataChanged shows the fetched tags.
        adapter = new InterestTagAdapter(this, tagList);
        binding.flowlayout.setAdapter(adapter);
        binding.flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the model flag is toggled here; submitSelection reads these flags, not the
                // adapter's selected positions.
                tagList.get(position).setSelected(!tagList.get(position).isSelected());
                return false;
            }
        });

        binding.tvConfirm.setMSolid(CommonUtils.getMainColor());
        binding.tvConfirm.setOnClickListener(this::submitSelection);
    }

    @Override
    public void initListeners() {

    }

    private void submitSelection(View view) {
        // Collects ids and names of flagged tags in list order, e.g. selected ids 3 and 7 give
        // "3,7," and the substring below trims it to "3,7"; with nothing selected only a toast is
        // shown and no request is sent.
        StringBuffer sb = new StringBuffer();
        List<String> interest_goods_list=new ArrayList<>();
        for (int i = 0; i < tagList.size(); i++) {
            if (tagList.get(i).isSelected()){
                sb.append(tagList.get(i).getId());
                interest_goods_list.add(tagList.get(i).getName());
                sb.append(",");
            }
        }
        if (sb.length() == 0) {
            ToastUtils.show("请选择感兴趣的产品");
        } else updateInterestProducts(sb.substring(0, sb.length() - 1),interest_goods_list);
    }

    /**
     * The names list is not sent to the server; it is only handed to VolcanoUtils after the update
     * succeeds.
     */
    public final void updateInterestProducts(String interest_product_ids, List<String> interest_goods_list) {
        HashMap<String, String> params = new HashMap<>();
        params.put("interest_product_ids", interest_product_ids);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/interestProduct/update", this, params, new DialogCallback<ResponseBean>(this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                ToastUtils.show(response.body().getMessage());
                VolcanoUtils.setUserInterestProductProperties(interest_goods_list);
                // Posts an empty payload on the refresh_user_info channel so screens observing it
                // can reload user data before this one finishes.
                LiveEventBus
                        .get("refresh_user_info")
                        .post("");
                finish();
            }
        });
    }

    public final void loadTags() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/interestProduct/index", ProductsOfInterestActivity.this, new DialogCallback<ResponseBean<List<ProductsOfInterestBean>>>(ProductsOfInterestActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<ProductsOfInterestBean>>> response) {
                List<ProductsOfInterestBean> entities = response.body().getData();
                if (tagList == null) tagList = new ArrayList<>();
                else tagList.clear();
                // Indices are positions in the fetched order, e.g. fetched ids [5, 9, 12] with 9
                // already chosen give {1}. The inner loop does not break, so a duplicate id in
                // selectedTags just re-adds the same index.
                Set<Integer> mSelectedPos = new HashSet<>();
                for (int i = 0; i < entities.size(); i++) {
                    ProductsOfInterestBean bean = entities.get(i);
                    boolean selected = false;
                    for (int j = 0; j < selectedTags.size(); j++) {
                        if (selectedTags.get(j).getId().equals(bean.getId())) {
                            mSelectedPos.add(i);
                            selected = true;
                        }
                    }
                    tagList.add(new TagBean(bean.getName(), bean.getId(), selected));

                }
                // Passes the same positions that were flagged in tagList, so the adapter's
                // highlighted chips and the model flags start out consistent.
                adapter.setSelectedPositions(mSelectedPos);
                adapter.notifyDataChanged();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the in-flight requests started with this activity as tag, so their callbacks do
        // not act on a destroyed screen.
        OkUtil.cancelTag(this);
    }


}
