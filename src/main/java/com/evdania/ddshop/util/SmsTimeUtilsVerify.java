/*
 * Keeps the time of the last sent code in a static field, so the wait carries across screens, and
 * startCountdown counts the button down from whatever is left of 60 seconds.
 */
package com.evdania.ddshop.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60 second wait between two SMS codes of the security check, shown on the get-code button.
 */
public class SmsTimeUtilsVerify {
    private static long sentAt;

    /**
     * Marks that a code was just sent (type 1); reset drops the wait instead.
     */
    public static void check(int type, boolean reset) {
        sentAt = reset ? 0 : System.currentTimeMillis();
    }

    public static void startCountdown(TextView button) {
        // A code sent 15 s ago leaves 45000 ms; after a reset sentAt is 0, left is far below zero,
        // and CountDownTimer then finishes at once, enabling the button.
        long left = 60_000 - (System.currentTimeMillis() - sentAt);
        button.setEnabled(false);
        new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("获取验证码");
            }
        }.start();
    }
}
