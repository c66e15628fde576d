/*
 * Shows a bottom sheet for sharing a goods item. newInstance serialises the share bean into the
 * arguments, and initView reads it back to fill the picture, name, price, sharer line and QR code.
 * bindChannels builds the row of share targets; ShareDialogRFQ reuses it.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.adapter.ShareAdapter;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.databinding.DialogShareLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

import java.util.Arrays;

import unnamed.QrCodeGenerator;

/**
 * Shares a goods item as a distributor: its picture, name and price, the sharer and the QR code
 * of the link, then WeChat, the moments or a copy of the link.
 */
public class ShareDialog extends BaseBottomDialogFragment {

    public static ShareDialog newInstance(GoodsShareBean bean) {
        ShareDialog dialog = new ShareDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DialogShareLayoutBinding binding = (DialogShareLayoutBinding) viewBinding;
        // Read from the arguments, so it must have been created through newInstance.
        GoodsShareBean bean = (GoodsShareBean) getArguments().getSerializable("data");
        GlideEngine.loadGoodsImage(mContext, bean.getGoods_thumb(), binding.ivGoodsThumb);
        binding.tvGoodsName.setText(bean.getGoods_name());
        // e.g. shop_price "12.50" and unit "box" show as "¥12.50/box".
        binding.tvGoodsPrice.setText("¥" + bean.getShop_price() + "/" + bean.getUnit());
        binding.tvShareName.setText(bean.getName() + " 为你推荐");
        // The QR code encodes the same URL that the channels share.
        binding.ivQrCode.setImageBitmap(QrCodeGenerator.createQrCode(bean.getUrl()));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The bean's title and description become the WeChat card's text.
        bindChannels(this, binding.rvShare, bean.getTitle(), bean.getDesc(), bean.getUrl());
    }

    /**
     * Lists the ways to share the link in the row; a tap shares it that way and closes the dialog.
     */
    static void bindChannels(BaseBottomDialogFragment dialog, RecyclerView row, String title, String desc, String url) {
        ShareAdapter adapter = new ShareAdapter();
        // The order is a contract: positions 0 and 1 are passed straight to shareWeiUrl as its
        // scene (chat, moments), and position 2 is the copy. Reordering these entries changes what
        // each tap does.
        adapter.getData().addAll(Arrays.asList(new ShareBean("微信", R.drawable.ic_share_wechat),
                new ShareBean("朋友圈", R.drawable.ic_share_moments), new ShareBean("复制链接", R.drawable.ic_share_copy)));
        adapter.setItemClickListener((view, index) -> {
            // Fetched at tap time, so the activity in use when the user taps is the one that
            // shares.
            Activity activity = dialog.requireActivity();
            if (index == 2) {
                CommonUtils.copyClipboard(activity, url);
            } else {
                // index is 0 or 1 here, matching shareWeiUrl's chat and moments scenes. No
                // thumbnail is sent.
                CommonUtils.shareWeiUrl(activity, title, desc, url, index, null);
            }
            // Closes after any choice, including when WeChat was missing and only a toast was
            // shown.
            dialog.dismiss();
        });
        // A horizontal, left-to-right row sized by the row's own context.
        row.setLayoutManager(new LinearLayoutManager(row.getContext(), RecyclerView.HORIZONTAL, false));
        row.setAdapter(adapter);
    }
}
