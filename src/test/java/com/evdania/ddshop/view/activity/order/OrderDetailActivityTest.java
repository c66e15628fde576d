/*
 * Tests the order list and order detail screens against a ShopServer that is started and signed
 * into before each test and stopped after it. Each test edits the server's JSON data first, opens
 * a screen through Screens, and reads its texts, so what a screen shows follows from that seeded
 * data. Intents that a screen starts are read with shadowOf(...).getNextStartedActivity() and
 * relaunched through open(). detail() blocks until the activity's orderDetail field is filled, so
 * its callers never read a screen the server has not yet answered.
 */
package com.evdania.ddshop.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class OrderDetailActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Screens.signIn();
        // getDeclaredField finds the field whatever its access, setAccessible lets it be written,
        // and the null target works because the field is static. It is set to 0 before every test
        // so that its value never depends on what ran earlier.
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void tearDown() {
        // The detail counts down on timers and the screens listen on the app-wide event bus.
        Screens.closeAll();
        // The screens are closed before the server stops, so their timers and bus listeners are
        // gone first.
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        // Turns an intent that a screen started into a running activity by loading the class its
        // component names. The cast is unchecked, hence the suppression, and an unknown class name
        // throws ClassNotFoundException.
        return Screens.open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private Activity detail(String orderId) throws ClassNotFoundException {
        // An explicit intent by package and class name, carrying the order to show as "order_id".
        Activity detail = open(new Intent().setClassName("com.evdania.ddshop", OrderDetailActivity.class.getName()).putExtra("order_id", orderId));
        // Waits for the server's answer to be bound, so every caller reads a filled-in screen.
        Screens.idleUntil(() -> ((OrderDetailActivity) detail).orderDetail != null);
        return detail;
    }

    private static boolean shows(Activity activity, String pattern) {
        // String.matches must match a whole text, so a pattern needs ".*" or "\\d+" for the parts
        // that vary, such as the seconds of a countdown.
        return Screens.texts(activity).stream().anyMatch(text -> text.matches(pattern));
    }

    private JsonObject order(int index) {
        // Returns the object stored in the server's data, not a copy, so addProperty on it changes
        // what the server serves next.
        return server.data.getAsJsonArray("orders").get(index).getAsJsonObject();
    }

    @Test
    public void anOrderPlacedAtTheCheckoutIsListedAndOpensWithItsGoodsAmountsAndTimeToPay() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "立即购买");
        Activity checkout = open(shadowOf(main).getNextStartedActivity());
        Screens.tap(checkout, "提交订单");
        // A newly placed order is appended, so the last element of "orders" is the one just
        // submitted.
        JsonObject placed = order(server.data.getAsJsonArray("orders").size() - 1);
        String orderId = placed.get("order_id").getAsString();

        Screens.tap(main, "我的订单");
        Activity list = open(shadowOf(main).getNextStartedActivity());
        // The newest order comes first.
        List<String> texts = Screens.texts(list);
        // In the list, the text right after the status 待付款 must be that order's number, which puts
        // the new order at the top.
        assertEquals("订单号: " + placed.get("order_sn").getAsString(), texts.get(texts.indexOf("待付款") + 1));
        // 8400 + 50 − 100 − 50 − 50 = 8250; the list shows the whole part with its point as a
        // separate text, "8250.".
        assertTrue(texts.containsAll(List.of("螺纹钢 HRB400 20mm", "x2吨", "8250.", "去支付", "修改地址")));

        Screens.tap(list, "螺纹钢 HRB400 20mm");
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(orderId, started.getStringExtra("order_id"));
        Activity detail = open(started);
        Screens.idleUntil(() -> ((OrderDetailActivity) detail).orderDetail != null);
        Screens.tap(detail, "查看订单信息");
        // 2 × 4200 + 50 shipping, less the best coupon (100), red packets (50) and points (50)
        assertTrue(Screens.texts(detail).containsAll(List.of("螺纹钢 HRB400 20mm", "x2吨", "8400.00", "50.00", "100.00", "200.00",
                "在线支付", "张三", "浙江省杭州市西湖区文三路 100 号", "工品自营旗舰店")));
        // The order was placed moments ago with a 24-hour limit, so 24h minus a few seconds reads
        // 23时59分 followed by a varying number of seconds.
        assertTrue(shows(detail, "还剩23时59分\\d+秒，超时订单将自动取消,请尽快支付!"));
    }

    @Test
    public void aPaidOrderCountsDownToItsConfirmationAndAnUnpaidOneIsCancelledOnceItsTimeIsOver() throws Exception {
        JsonObject seed = order(0);
        // Seconds since the epoch, the unit add_time uses.
        long now = System.currentTimeMillis() / 1000;
        seed.addProperty("status", "1");
        // Paid (status "1") one hour ago.
        seed.addProperty("add_time", now - 3600);
        // A self-run shop's order counts down only while it waits for payment.
        Activity paid = detail("1");
        assertTrue(Screens.texts(paid).contains("待收货"));
        assertFalse(shows(paid, "还剩.*"));
        // A different seller_id turns the same paid order into one that counts down to
        // confirmation.
        seed.addProperty("seller_id", "2");
        paid = detail("1");
        // Seven days minus the hour already gone is 6天23时; minus the seconds elapsed since, it
        // reads 6天22时59分 and some seconds.
        assertTrue(shows(paid, "还剩6天22时59分\\d+秒，超时订单自动确认收货!"));

        seed.addProperty("status", "0");
        // Unpaid and placed a full day ago, so the 24-hour payment time is already over when the
        // detail opens.
        seed.addProperty("add_time", now - 86400);
        Activity cancelled = detail("1");
        assertEquals("已取消", Screens.texts(cancelled).get(0));
        // Opening the detail also wrote the cancellation back to the server's record.
        assertEquals("2", seed.get("status").getAsString());
        // A distinct total lets the list row of order(1) be recognised by its amount text "960.".
        order(1).getAsJsonObject("total").addProperty("total", "960");
        Activity list = open(new Intent().setClassName("com.evdania.ddshop", MyOrderActivity.class.getName()).putExtra("type", "1"));
        // The cancelled order is absent from the list opened with type "1", while order(1) is
        // present.
        assertFalse(Screens.texts(list).contains("订单号: " + seed.get("order_sn").getAsString()));
        assertTrue(Screens.texts(list).containsAll(List.of("订单号: " + order(1).get("order_sn").getAsString(), "960.")));
    }

    @Test
    public void sharingAnOrderEarnsPointsOnlyTheFirstTime() throws Exception {
        Activity detail = detail("1");
        // Shares twice; only the first share may show the reward dialog.
        for (int share = 0; share < 2; share++) {
            Screens.tap(detail.findViewById(com.evdania.ddshop.R.id.iv_title_right));
            Screens.tap(detail, "复制链接");
            Screens.idle();
            assertEquals(share == 0, shows(detail, "分享有礼，恭喜您获得【10个.*"));
            if (share == 0) {
                // The dialog is dismissed only after the first round, because the second round
                // shows none.
                Screens.tap(detail, "确定");
            }
        }
        // The stored balance holds a single 10-point reward, so the second share added nothing.
        assertEquals(5010, server.data.getAsJsonArray("user_integral").get(0).getAsJsonObject().get("integral").getAsInt());
    }

    @Test
    public void thePageIsSavedAsAPictureAndThePlatformServiceIsCalledOnItsNumber() throws Exception {
        Activity detail = detail("1");
        Screens.tap(detail, "截图");
        // The 截图 action saves the page and reports it in a toast.
        assertEquals("截图已保存到相册", ShadowToast.getTextOfLatestToast());
        Screens.tap(detail, "平台客服");
        Screens.tap(detail, "电话客服 400-800-1234");
        // Choosing the phone entry of 平台客服 starts a dial intent whose data is the "tel:" URI of
        // that number.
        assertEquals("tel:400-800-1234", shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
