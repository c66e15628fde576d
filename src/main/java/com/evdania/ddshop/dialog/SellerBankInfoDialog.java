/*
 * Shows a seller's bank transfer details for paying a deposit and lets the user copy them.
 * initView fills the text views from sellerBankInfo and the stored service phone, then wires the
 * copy and confirm buttons. onActivityCreated applies window styling after the base dialog setup,
 * and only when a width was given. The Builder carries the info, width and cancelable flag into a
 * new instance.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.databinding.LayoutPaymentInformationBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import unnamed.ColorRes2;
import unnamed.LayoutRes;

public class SellerBankInfoDialog extends BaseDialogFragment {
    /**
     * The window is always centred regardless of this field. A width of 0 leaves the window size
     * as set by initDialog.
     */
    public int gravity = Gravity.CENTER;
    public int width = 0;
    public DepositBean.SellerBankInfo sellerBankInfo;
    public LayoutPaymentInformationBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_payment_information;
    }

    @Override
    public void setListener(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (LayoutPaymentInformationBinding) viewBinding;
        // With no bank info the text views keep their layout defaults, but the buttons are still
        // wired.
        if (sellerBankInfo != null) {
            // Falls back to a generic customer-service label when no phone number is stored under
            // service_phone.
            String servicePhone = (String) PreferencesManger.getValue("service_phone", "客服");
            // The service contact is inserted into the one %s placeholder of the payment
            // instructions.
            String desc = String.format("您选择公司转账方式缴纳保证金，请通过网银汇款至下述账户，到款后2个工作日内核实，部分银行处理慢会延期，请耐心等待。如果转账有问题，请联系%s。", servicePhone);
            binding.tvDeposit.setText(desc);
            binding.tvBankAccount.setText(sellerBankInfo.getBank_account());
            binding.tvOpenBank.setText(sellerBankInfo.getOpen_bank());
            binding.tvComment.setText(sellerBankInfo.getComment());
            binding.tvSellerCom.setText(sellerBankInfo.getSeller_com());
            binding.tvBranchNo.setText(sellerBankInfo.getBranch_no());
        }

        binding.stvBtnCopy.setOnClickListener(this::onCopyClick);
        binding.stvBtnSure.setOnClickListener(this::onSureClick);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDialog(savedInstanceState);
        // Custom sizing happens only for a non-zero width, and only after initDialog so it
        // overrides the base settings.
        if (0 != width) {
            Dialog dialog = getDialog();
            // The dialog or its window can be absent, for example when the fragment is not shown
            // as a dialog, so styling is skipped then.
            if (null == dialog || null == dialog.getWindow()) {
                return;
            }
            Window window = dialog.getWindow();
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawableResource(ColorRes2.transparent);
            window.setDimAmount(getDimAmount());
            window.getAttributes().gravity = Gravity.CENTER;
            // The width is fixed while the height wraps the content.
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onCopyClick(View view) {
        if (sellerBankInfo != null) {
            // Null or empty fields become empty strings, so the copied text never contains the
            // word null.
            String bank_account = TextUtils.isEmpty(sellerBankInfo.getBank_account()) ? "" : sellerBankInfo.getBank_account();
            String seller_com = TextUtils.isEmpty(sellerBankInfo.getSeller_com()) ? "" : sellerBankInfo.getSeller_com();
            String open_bank = TextUtils.isEmpty(sellerBankInfo.getOpen_bank()) ? "" : sellerBankInfo.getOpen_bank();
            String branch_no = TextUtils.isEmpty(sellerBankInfo.getBranch_no()) ? "" : sellerBankInfo.getBranch_no();
            String comment = !TextUtils.isEmpty(sellerBankInfo.getComment()) ? sellerBankInfo.getComment() : "";
            // All five fields go into one comma-separated string, each field after its Chinese
            // label.
            String copy = "收款账号：" + bank_account + ",收款户名：" + seller_com + ",开户银行支行：" + open_bank + ",开户支行行号：" + branch_no + ",备注信息：" + comment;
            // The last argument is the success message passed along with the copied text.
            CommonUtils.copyClipboard(getContext(), copy, "复制账号信息成功！");
        }
    }

    private void onSureClick(View view) {
        dismiss();
    }


    public static class Builder {
        public int gravity = Gravity.CENTER;
        public int width = 0;
        public boolean cancelable;
        public DepositBean.SellerBankInfo sellerBankInfo;

        public SellerBankInfoDialog build() {
            SellerBankInfoDialog dialog = new SellerBankInfoDialog();
            // Copies the builder's fields into a new dialog. The gravity field has no chained
            // setter here.
            dialog.gravity = gravity;
            dialog.width = width;
            dialog.sellerBankInfo = sellerBankInfo;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder cancelable(boolean flag) {
            this.cancelable = flag;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder sellerBankInfo(DepositBean.SellerBankInfo sellerBankInfo) {
            this.sellerBankInfo = sellerBankInfo;
            return this;
        }
    }
}
