/*
 * Builds the chooser from the goods details that newInstance stores under "data" and that initView
 * reads back from the arguments. setListener wires closing, a quantity that never drops below 1,
 * and the submit button. Submit converts the goods to a GoodsBean and starts GoodsBuyNowActivity
 * with the quantity as a string. BaseBottomDialogFragment runs initView before setListener, so the
 * typed binding is ready when the listeners are attached.
 */
package com.evdania.ddshop.view.fragment.assistant;

import android.content.Intent;
import android.os.Bundle;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.FragmentAddCartAiAssisstantLayoutBinding;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.google.gson.Gson;

import unnamed.LayoutRes;

/**
 * The assistant's goods chooser, in its shortest form: the goods of a chat answer with its
 * picture, price and name, a number to buy, and 立即购买, which fills in the order for that number.
 * newInstance's other arguments (the assistant passes true, "", "", "chooseSku" and "false") choose
 * nothing more in this form.
 */
public class AiAssisstantBottomDialogFragment extends BaseBottomDialogFragment {

    /**
     * The same object as viewBinding, cast to this layout's binding class in initView.
     */
    private FragmentAddCartAiAssisstantLayoutBinding binding;
    /**
     * The quantity to buy; it starts at 1 and is never set below 1.
     */
    private int number = 1;

    public static AiAssisstantBottomDialogFragment newInstance(boolean isAssistant, String specId, String specName,
                                                                GoodsDetailV4Bean data, String action, String isCart) {
        AiAssisstantBottomDialogFragment fragment = new AiAssisstantBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_add_cart_ai_assisstant_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentAddCartAiAssisstantLayoutBinding) viewBinding;
        GoodsDetailV4Bean.GoodsBean goods = ((GoodsDetailV4Bean) requireArguments().getSerializable("data")).getGoods();
        GlideEngine.loadGoodsImage(mContext, goods.getGoods_thumb(), binding.ivImage);
        // The price is printed as it arrives from the bean, with no formatting: a price of 12.5
        // and a unit of 箱 show as "¥12.5/箱".
        binding.tvShopPrice.setText("¥" + goods.getShop_price() + "/" + goods.getUnit());
        binding.tvGoodsName.setText(goods.getGoods_name());
    }

    @Override
    public void setListener(Bundle savedInstanceState) {
        binding.tvClose.setOnClickListener(v -> dismiss());
        // At 1 the minus button keeps the quantity at 1, because Math.max(1, 0) is 1.
        binding.tvMinus.setOnClickListener(v -> setNumber(Math.max(1, number - 1)));
        // The plus button has no upper bound in this code.
        binding.tvPlus.setOnClickListener(v -> setNumber(number + 1));
        binding.tvSubmit.setOnClickListener(v -> {
            GoodsDetailV4Bean.GoodsBean goods = ((GoodsDetailV4Bean) requireArguments().getSerializable("data")).getGoods();
            // GoodsBuyNowActivity takes a GoodsBean, so the goods go through a Gson round trip:
            // fields whose JSON names match are carried over, and the rest keep their defaults.
            startActivity(new Intent(mContext, GoodsBuyNowActivity.class)
                    .putExtra("data", new Gson().fromJson(new Gson().toJson(goods), GoodsBean.class))
                    .putExtra("goods_number", String.valueOf(number)));
            // The chooser closes after starting the purchase screen, so back returns to the chat.
            dismiss();
        });
    }

    /**
     * Keeps the field and the displayed text in step; every change to the quantity goes through
     * here.
     */
    private void setNumber(int number) {
        this.number = number;
        binding.tvNumber.setText(String.valueOf(number));
    }
}
