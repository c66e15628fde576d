/*
 * Robolectric test for the order cashier's bank-transfer payment with an SMS code. The SMS codes
 * the server issues are kept under "pingan_codes" in its store, and sentCode reads the newest one
 * so the test can type the code the app asked for. The flow refuses paying before a code is
 * requested, rejects a wrong code, and lets the correct code through to a bank answer that depends
 * on server.paymentsPass.
 */
package com.evdania.ddshop.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CashierDeskActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Screens.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gson's JsonObject keeps its entries in insertion order, so the loop ends on the most
     * recently issued code; it returns null if no code has been sent.
     */
    private String sentCode() {
        String code = null;
        for (var sent : server.data.getAsJsonObject("pingan_codes").entrySet()) {
            code = sent.getValue().getAsJsonObject().get("code").getAsString();
        }
        return code;
    }

    @Test
    public void aPingAnTransferPaysTheOrderWithTheCodeThatWasSent() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "订单收银台");
        Activity cashier = Screens.next(main);
        assertTrue(Screens.texts(cashier).containsAll(List.of("订单编号：DD202612150001", "待支付 ¥960.00")));

        Screens.tap(cashier, "平安银行转账");
        // The account's mobile number is shown masked on the cashier.
        assertTrue(Screens.texts(cashier).contains("138****8000"));
        Screens.type(cashier, "请输入短信验证码", "123456");
        Screens.tap(cashier, "支付");
        // A code typed before any code was requested is refused locally with a toast.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        Screens.tap(cashier, "获取验证码");
        assertEquals("验证码发送成功，请去短信收件箱收取", ShadowToast.getTextOfLatestToast());
        String code = sentCode();
        // Picks whichever six-digit value differs from the real code, so this attempt is always
        // wrong, even if the issued code happens to be "123456".
        Screens.type(cashier, "请输入短信验证码", code.equals("123456") ? "654321" : "123456");
        Screens.tap(cashier, "支付");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // The bank's side is a stand-in that answers unpaid, and the code is then spent.
        Screens.type(cashier, "请输入短信验证码", code);
        Screens.tap(cashier, "支付");
        assertEquals("转账未到账，订单仍待支付", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(cashier).contains("待支付 ¥960.00"));

        server.paymentsPass = true;
        // Advances the main looper's clock by 120 seconds so the resend countdown runs out and the
        // button reads "重新获取" again; a fresh code is needed because the last one was spent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        Screens.tap(cashier, "重新获取");
        Screens.type(cashier, "请输入短信验证码", sentCode());
        Screens.tap(cashier, "支付");
        // Once paid, the status line changes to paid and the transfer method is no longer offered.
        assertTrue(Screens.texts(cashier).contains("已支付 ¥960.00"));
        assertFalse(Screens.texts(cashier).contains("平安银行转账"));
    }
}
