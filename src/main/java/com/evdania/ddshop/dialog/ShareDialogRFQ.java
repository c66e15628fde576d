/*
 * Shows a bottom sheet for sharing a request for quotation. newInstance serialises the bean into
 * the arguments, and initView builds the goods text and the QR code from it. The share row comes
 * from ShareDialog.bindChannels, so the taps behave the same as when sharing goods.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.databinding.DialogShareRfqLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

import unnamed.QrCodeGenerator;

/**
 * Shares a request for quotation: its title, the goods asked for and the QR code of its link, then
 * WeChat, the moments or a copy of the link.
 */
public class ShareDialogRFQ extends BaseBottomDialogFragment {

    public static ShareDialogRFQ newInstance(RFQGoodsShareBean bean) {
        ShareDialogRFQ dialog = new ShareDialogRFQ();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_rfq_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DialogShareRfqLayoutBinding binding = (DialogShareRfqLayoutBinding) viewBinding;
        // Present only when built through newInstance.
        RFQGoodsShareBean bean = (RFQGoodsShareBean) getArguments().getSerializable("data");
        binding.tvTitle.setText(bean.getTitle());
        StringBuilder goods = new StringBuilder();
        // One line per goods entry. For example, "Rice", 20 and "kg" give "Rice  20kg", and a
        // newline is put only before the second and later lines. An empty list leaves the text
        // empty.
        for (RFQGoodsShareBean.GoodsBean item : bean.getGoods()) {
            goods.append(goods.length() == 0 ? "" : "\n").append(item.getGoods_name()).append("  ").append(item.getNumber()).append(item.getUnit());
        }
        binding.tvGoods.setText(goods);
        binding.ivQrCode.setImageBitmap(QrCodeGenerator.createQrCode(bean.getUrl()));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Passes an empty description, so the WeChat card shows only the title.
        ShareDialog.bindChannels(this, binding.rvShare, bean.getTitle(), "", bean.getUrl());
    }
}
