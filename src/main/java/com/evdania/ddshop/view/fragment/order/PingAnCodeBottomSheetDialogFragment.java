/*
 * Shows a bottom sheet that asks for an SMS verification code before a payment is completed. The
 * arguments carry the phone number, an auction flag and the payable value, and onStart sizes the
 * sheet and wires the code field and buttons. Requesting a code posts the payable value, stores
 * the returned message number and starts a 120-second countdown on the resend button. Paying posts
 * that message number with the typed code and payable value, then posts on the
 * "cashier_act_to_pay" event bus channel and dismisses the sheet. messageNo is only filled by a
 * successful code request.
 */
package com.evdania.ddshop.view.fragment.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.PingAnSendMsgBean;
import com.evdania.ddshop.databinding.FragmentPinganMsgCodeLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.LayoutRes;

/**
 * @Description: 支付底部弹出窗
 */
public class PingAnCodeBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Assigned in onStart from the base class's viewBinding; every listener and the countdown use
     * it, so none of them may run before onStart.
     */
    FragmentPinganMsgCodeLayoutBinding binding;

    /**
     * Reference number from the send-code response; cleared to empty at the start of each code
     * request and sent back with the pay request.
     */
    private String messageNo;

    private String smsCode = "";

    /**
     * Recreated on every onStart and started only after a code request succeeds.
     */
    SmsCountDownTimer countDownTimer;

    /**
     * The three values go into the arguments bundle as strings; verifyPhone is shown on screen and
     * payable is sent with both requests.
     */
    public static PingAnCodeBottomSheetDialogFragment newInstance(String verifyPhone, String isAuction, String payable) {
        PingAnCodeBottomSheetDialogFragment fragment = new PingAnCodeBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("verifyPhone", verifyPhone);
        bundle.putString("isAuction", isAuction);
        bundle.putString("payable", payable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_pingan_msg_code_layout;
    }

    /**
     * 获取底部弹出窗的布局高度
     * @return 底部弹出窗的布局高度
     */
    public int getPeekHeight(){
        // Returns 360 dp in pixels whatever the screen size; onStart uses it as both the sheet
        // height and the peek height.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return ScreenUtil.dip2px(360f);
    }

    @SuppressLint("CheckResult")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Plain dialog; the sheet is styled in onStart, once its container view exists.
        return new BottomSheetDialog(getContext());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        super.onStart();
        binding = (FragmentPinganMsgCodeLayoutBinding) viewBinding;
        // 120 000 ms in total with 1 000 ms ticks, so the resend label counts down one second at a
        // time from about 120.
        countDownTimer = new SmsCountDownTimer(120 * 1000, 1000);
        BottomSheetDialog b = (BottomSheetDialog) getDialog();
        // Clears the sheet container's default background.
        b.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = b.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // If the container is not found, no listeners are attached and the buttons do nothing.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Not hideable and forced expanded, so dragging cannot hide the sheet; ivClose is the
            // way out.
            behavior.setHideable(false);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.etSmsCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The pay button is enabled whenever the field has any text, including only
                    // spaces; onPayClick trims and rejects that case.
                    if (TextUtils.isEmpty(s.toString())) {
                        updatePayButton(false);
                    } else {
                        updatePayButton(true);
                    }
                }
            });

            // The field starts empty, so the button starts disabled.
            updatePayButton(false);

            binding.phonePhone.setText(CommonUtils.hidePhone(getArguments().getString("verifyPhone")));

            binding.ivClose.setOnClickListener(v -> {
                b.dismiss();
            });

            binding.tvGetSmsCode.setOnClickListener(this::onGetCodeClick);
            binding.btnPayPhone.setOnClickListener(this::onPayClick);
        }
    }

    /**
     * Message code 1 triggers another code request; other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    requestSmsCode();
                    break;
            }

        }
    };

    private void onGetCodeClick(View v) {
        requestSmsCode();
    }

    private void requestSmsCode() {
        // Cleared first so a failed request leaves no earlier message number behind.
        messageNo = "";
        HashMap<String, String> params = new HashMap<>();
        params.put("payable", getArguments().getString("payable"));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paymentMethod/pingan/sendCode", this, params, new DialogCallback<ResponseBean<PingAnSendMsgBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<PingAnSendMsgBean>> response) {
                // A response with null data gives no toast, no countdown and leaves the resend
                // button enabled.
                if (response.body().getData() != null) {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    messageNo = response.body().getData().getMessage_no();
                    countDownTimer.start();
                    binding.tvGetSmsCode.setEnabled(false);
                }
            }
        });
    }

    /**
     * Sends the trimmed code with is_agree fixed to "1"; an empty or blank code only shows a toast
     * and sends nothing.
     */
    private void onPayClick(View v) {
        if (TextUtils.isEmpty(binding.etSmsCode.getText().toString().trim())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("is_agree", "1");
        params.put("message_no", messageNo);
        params.put("payable", getArguments().getString("payable"));
        params.put("code", binding.etSmsCode.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paymentMethod/pingan/merchantTransferToNormal", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posts an empty payload so screens observing this channel continue the payment,
                // then closes this sheet.
                LiveEventBus.get("cashier_act_to_pay").post("");
                PingAnCodeBottomSheetDialogFragment.this.dismiss();
            }
        });
    }

    /**
     * false gives a flat pale gradient and disables the button; true gives a red two-colour
     * gradient and enables it.
     */
    private void updatePayButton(boolean isAllChoose) {
        if (!isAllChoose) {
            binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
            binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            binding.btnPayPhone.setEnabled(false);
        } else {
            binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            binding.btnPayPhone.setEnabled(true);
        }
    }

    public class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // After the full 120 s the button is enabled again so another code can be requested.
            binding.tvGetSmsCode.setText("重新获取");
            binding.tvGetSmsCode.setEnabled(true);
        }

        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 45 300 ms left shows 45 seconds.
            binding.tvGetSmsCode.setText(String.format("重新获取(%ds)", millisUntilFinished / 1000));
        }
    }
}
