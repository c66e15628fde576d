/*
 * Carries the code entered in the security verification dialog back to the order screen, which
 * resubmits the order with it through submitOrderWithCode.
 */
package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.dialog.SecurityVerificationDialog;

public class VerificationCodeCallback implements SecurityVerificationDialog.VerifyCallback {
    public final SubmitOrderCallback parent;

    public VerificationCodeCallback(SubmitOrderCallback parent) {
        this.parent = parent;
    }

    @Override  // com.evdania.ddshop.dialog.SecurityVerificationDialog.VerifyCallback
    public void onVerify(String code) {
        this.parent.activity.submitOrderWithCode(code);
    }
}
