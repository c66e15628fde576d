/*
 * Shows a group-buy page titled 拼团详情, whose only content is the group number taken from the extra
 * "id".
 */
package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.R;
import com.evdania.ddshop.databinding.ActivityGoodsSpellGroupDetailLayoutBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

/**
 * A group buy, in its shortest form: the group of extra "id" ("isStartActivity" and "from" tell where it was opened from).
 */
public class GoodsSpellGroupDetailActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_spell_group_detail_layout;
    }

    @Override
    public void initView() {
        // The number line reads "拼团编号：" plus the id, so "88" gives "拼团编号：88", and a missing id
        // shows as "null".
        initHeader(((ActivityGoodsSpellGroupDetailLayoutBinding) viewBinding).headerLayout, "拼团详情");
        ((ActivityGoodsSpellGroupDetailLayoutBinding) viewBinding).tvGroupId.setText("拼团编号：" + getIntent().getStringExtra("id"));
    }
}
