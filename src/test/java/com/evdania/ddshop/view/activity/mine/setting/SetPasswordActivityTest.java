/*
 * Tests SetPasswordActivity, which sends an SMS code to the signed-in user's stored phone number
 * on 下一步 and then hands off to VerificationCodeActivity. Server config decides whether a captcha
 * token is required and which validate value is passed on. Each test changes config or the stored
 * mobile before opening a new screen through sendCode, then checks either the code screen's extras
 * or the refusal toast.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.login.VerificationCodeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {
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
     * Returns the live server config, so properties set through it apply to requests made later in
     * the same test.
     */
    private JsonObject config() {
        return server.data.getAsJsonObject("config");
    }

    /**
     * Taps 下一步 on a new screen and returns the code screen that opens, or null.
     */
    private static Activity sendCode() throws Exception {
        Activity screen = Screens.open(SetPasswordActivity.class, new Intent());
        Screens.tap(screen, "下一步");
        return Screens.next(screen);
    }

    @Test
    public void nextSendsTheCodeToTheUsersPhoneAndOpensTheCodeScreen() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "设置新密码");
        Activity screen = Screens.next(main);
        // The screen shows the country prefix and the stored number masked.
        assertTrue(Screens.texts(screen).containsAll(java.util.List.of("设置新密码", "+86", "138****8000")));
        Screens.tap(screen, "下一步");
        assertEquals("验证码发送成功，请去短信收件箱收取", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        Activity code = Screens.next(screen);
        assertTrue(code instanceof VerificationCodeActivity);
        // With captcha checking off, the code screen receives validate "noyidun" and type "17".
        // The server records the sent code under the number joined with ":17".
        assertEquals("noyidun", code.getIntent().getStringExtra("validate"));
        assertEquals("17", code.getIntent().getStringExtra("type"));
        assertTrue(Screens.texts(code).contains("验证码已发送至 +86 138****8000"));
        assertTrue(server.data.getAsJsonObject("sms_codes").has("13800138000:17"));
    }

    @Test
    public void withTheCaptchaOnTheCodeIsSentWithItsToken() throws Exception {
        // Setting net_east_is_check to "1" turns the captcha on, and the code screen then receives
        // the token the test server issues.
        config().addProperty("net_east_is_check", "1");
        Activity code = sendCode();
        assertEquals("validate-captcha-ddshop", code.getIntent().getStringExtra("validate"));

        // Once captcha_id is blanked, no code screen opens and a toast reports the missing check
        // data.
        config().addProperty("captcha_id", "");
        assertNull(sendCode());
        assertEquals("未获取到验证信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongOrUnknownNumberGetsNoCode() throws Exception {
        // The number comes from the stored mobile preference. A seven-digit value is rejected as
        // malformed, and a well-formed number that is not registered on the server is rejected
        // with a different toast.
        PreferencesManger.saveValue("mobile", "1380013");
        assertNull(sendCode());
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());

        PreferencesManger.saveValue("mobile", "13900139000");
        assertNull(sendCode());
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }
}
