/*
 * Tests EnterpriseIdSearchActivity, which looks up a company by its full name on the local
 * ShopServer. Opened from MainActivity, a found company leads on to
 * EnterpriseCertificationActivity and the search finishes itself. With a "type" extra of 1, the
 * search instead returns the company to its caller as a result and starts nothing. A renamed
 * company asks which name to keep, and a company already certified by another account points to
 * account binding. The server config or an intent extra decides whether the payment step appears.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class EnterpriseIdSearchActivityTest {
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
     * Unlike the blank-name check in the third test, this helper idles after tapping, so the
     * server's reply is handled before any assertion reads the screen.
     */
    private static void search(Activity activity, String name) {
        Screens.type(activity, "请输入企业全称", name);
        Screens.tap(activity, "查询");
        Screens.idle();
    }

    @Test
    public void aFoundCompanyOpensItsCertification() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "企业认证");
        Activity search = Screens.next(main);
        assertTrue(Screens.texts(search).contains("注意：企业认证需上传加盖公章的营业执照，平台审核通过后即可以企业身份采购。"));
        search(search, "杭州恒达建材有限公司");
                // The search screen finishes as it opens the certification page. That page shows
                // the found company's name, credit code and a third field from the server's
                // record.
                assertTrue(search.isFinishing());
        Activity certification = Screens.next(search);
        assertTrue(certification instanceof EnterpriseCertificationActivity);
        assertTrue(Screens.texts(certification).containsAll(List.of("杭州恒达建材有限公司", "91330106MA2H3K5X1A", "陈建国")));
    }

    /**
     * Checks the picker-style exit: the search finished, set result code 1, started no activity,
     * and put the company in the serializable "company" extra. It is only meaningful after a
     * choice has been tapped.
     */
    private static QueryCompanyBean returned(Activity search) {
        assertTrue(search.isFinishing());
        assertEquals(1, shadowOf(search).getResultCode());
        assertNull(shadowOf(search).getNextStartedActivity());
        return (QueryCompanyBean) shadowOf(search).getResultIntent().getSerializableExtra("company");
    }

    @Test
    public void aRenamedCompanyIsReturnedUnderTheNameTheUserChooses() {
        // With type 1 the search returns the company through returned() instead of opening the
        // certification page.
        Intent pick = new Intent().putExtra("type", 1);
        Activity search = Screens.open(EnterpriseIdSearchActivity.class, pick);
        search(search, "杭州远拓五金制品厂");
        // The old name resolves to a rename prompt. 不更换 keeps the typed name on the returned bean,
        // while 更换 gives the new name, so the returned name depends on the button rather than on
        // the lookup.
        assertTrue(Screens.texts(search).contains("您查询的公司名称已变更为【浙江远拓五金科技有限公司】,是否更换？"));
        Screens.tap(search, "不更换");
        assertEquals("杭州远拓五金制品厂", returned(search).getCom_name());

        // A fresh screen is opened for the second choice, because the first screen has already
        // finished.
        search = Screens.open(EnterpriseIdSearchActivity.class, pick);
        search(search, "杭州远拓五金制品厂");
        Screens.tap(search, "更换");
        assertEquals("浙江远拓五金科技有限公司", returned(search).getCom_name());
    }

    @Test
    public void anUnknownOrTakenCompanyOrABlankNameIsRefused() throws Exception {
        Activity search = Screens.open(EnterpriseIdSearchActivity.class, new Intent());
        // Input made only of spaces counts as empty. The toast is read with no idling, so the
        // refusal happens at once on the tap.
        Screens.type(search, "请输入企业全称", "  ");
        Screens.tap(search, "查询");
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());

        // A partial name is not matched, and the screen stays open for another try.
        search(search, "杭州恒达建材");
        assertEquals("未查询到该企业，请输入完整的企业名称", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        // For a company already certified by another account, the prompt shows that account
        // masked. 去绑定 opens AccountAndSafetyActivity, which shows the signed-in user's full
        // number.
        search(search, "宁波华东钢铁贸易有限公司");
        assertTrue(Screens.texts(search).contains("该企业已由账号139****2222认证，请先绑定该账号"));
        Screens.tap(search, "去绑定");
        Activity account = Screens.next(search);
        assertTrue(account instanceof AccountAndSafetyActivity);
        assertTrue(Screens.texts(account).contains("13800138000"));
    }

    @Test
    public void aPaidCertificationShowsThePaymentStep() {
        // The server config is changed before the screen opens. Mode "1" adds the payment step
        // together with its step number.
        server.data.getAsJsonObject("config").addProperty("authentication_mode", "1");
        Activity search = Screens.open(EnterpriseIdSearchActivity.class, new Intent());
        assertTrue(Screens.texts(search).containsAll(List.of("支付确认", "3", "提交资料")));
        // An authentication_mode extra of "0" hides the step for this screen, even though the
        // server config still says "1".
        Activity given = Screens.open(EnterpriseIdSearchActivity.class, new Intent().putExtra("authentication_mode", "0"));
        assertFalse(Screens.texts(given).contains("支付确认"));
    }
}
