/*
 * Shows a bottom sheet for sharing a link. newInstance puts the share data in the arguments and
 * keeps the QQ listener as a field. initView reads the data back, draws the QR code and binds each
 * channel button. Every channel goes through share, which runs the channel and then closes the
 * sheet. The WeChat and QQ paths fall back or stop with a toast when they cannot send.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.databinding.DialogShareCommonLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import unnamed.LayoutRes;
import unnamed.QrCodeGenerator;

/**
 * Shares a link with the QR code of it: to a WeChat chat (as the mini program page when there is
 * one), the moments, QQ (its answer goes to the given listener), a copy of the link, or another
 * app.
 */
public class ShareCommonDialog extends BaseBottomDialogFragment {
    private CommonShareData data;
    /**
     * Not in the arguments, so it survives only as long as this instance; shareToQq passes it on
     * as is.
     */
    private IUiListener listener;

    public static ShareCommonDialog newInstance(CommonShareData data, IUiListener listener) {
        ShareCommonDialog dialog = new ShareCommonDialog();
        Bundle args = new Bundle();
        // The data is serialised into the arguments so initView can read it back, even after the
        // fragment is rebuilt.
        args.putSerializable("data", data);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_share_common_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DialogShareCommonLayoutBinding binding = (DialogShareCommonLayoutBinding) viewBinding;
        // Expects newInstance to have set the arguments; another way of creating the dialog leaves
        // getArguments null here.
        data = (CommonShareData) getArguments().getSerializable("data");
        // With no share URL no QR code is drawn, and the image keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(data.getShare_url())) {
            binding.ivShareImageXcode1.setImageBitmap(QrCodeGenerator.createQrCode(data.getShare_url()));
        }
        binding.textWx.setOnClickListener(v -> share(this::shareToWechat));
        // Scene 1 sends the link to the moments. There is no thumbnail.
        binding.textPyq.setOnClickListener(v -> share(() -> CommonUtils.shareWeiUrl(requireActivity(), data.getShare_title(), data.getShare_desc(), data.getShare_url(), 1, null)));
        binding.textQq.setOnClickListener(v -> share(this::shareToQq));
        // copyClipboard also shows its own toast.
        binding.textCopy.setOnClickListener(v -> share(() -> CommonUtils.copyClipboard(requireActivity(), data.getShare_url())));
        binding.textMore.setOnClickListener(v -> share(() -> CommonUtils.shareText(requireActivity(), data.getShare_title() + " " + data.getShare_url())));
        binding.textCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The channel runs while the sheet is still open. The dismiss follows whether or not anything
     * was sent, including after the QQ install toast.
     */
    private void share(Runnable channel) {
        channel.run();
        dismiss();
    }

    private void shareToWechat() {
        CommonShareData.ShareWechatMiniDTO mini = data.getShare_wechat_mini();
        // With no mini program or no user name, the plain link goes to a chat (scene 0).
        if (mini == null || TextUtils.isEmpty(mini.getUser_name())) {
            CommonUtils.shareWeiUrl(requireActivity(), data.getShare_title(), data.getShare_desc(), data.getShare_url(), 0, null);
            return;
        }
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = mini.getWeb_path_url();
        program.miniprogramType = mini.getMini_program_type();
        program.userName = mini.getUser_name();
        program.path = mini.getPath();
        // Each field is copied from the server's mini-program data, so the shared card opens that
        // page.
        program.withShareTicket = mini.isWith_share_ticket();
        CommonUtils.shareWeiMiniProgram(requireActivity(), data.getShare_title(), data.getShare_desc(), program, null);
    }

    private void shareToQq() {
        // A fresh SDK instance is made on every tap.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext().getApplicationContext());
        // Without QQ installed it only shows a toast and returns; share still closes the sheet.
        if (!tencent.isQQInstalled(requireContext())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle params = new Bundle();
        params.putString("title", data.getShare_title());
        params.putString("summary", data.getShare_desc());
        params.putString("targetUrl", data.getShare_url());
        // The QQ SDK reports the result to listener, which may be null when newInstance got none.
        tencent.shareToQQ(requireActivity(), params, listener);
    }
}
