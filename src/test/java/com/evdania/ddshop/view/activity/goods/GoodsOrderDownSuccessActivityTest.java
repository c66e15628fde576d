package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class GoodsOrderDownSuccessActivityTest {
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

    private Activity openFromMain(String entry) throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, entry);
        Activity placed = Screens.next(main);
        Screens.idleUntil(() -> Screens.texts(placed).contains("回到首页"));
        return placed;
    }

    private static String clipboard(Activity activity) {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return manager.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private JsonObject deposit() {
        return server.data.getAsJsonArray("orders").get(1).getAsJsonObject().getAsJsonObject("pre_sale");
    }

    @Test
    public void aTransferOrderShowsWhatToPayAndWhereAndEachButtonGoesOn() throws Exception {
        Activity placed = openFromMain("下单结果");
        assertTrue(Screens.texts(placed).containsAll(List.of("请通过对公转账支付 ¥960.00，商家确认收款后为您发货",
                "工品自营贸易有限公司", "3301040160000123456", "中砂 机制砂", "关注公众号，订单动态早知道")));
        assertFalse(Screens.texts(placed).contains("普通硅酸盐水泥 P.O 42.5"));

        Screens.tap(placed, "复制收款信息");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard(placed).contains("收款方账号: 3301040160000123456\r\n开户行名称: 中国工商银行杭州西湖支行"));

        Screens.tap(placed, "中砂 机制砂");
        assertEquals("3", shadowOf(placed).getNextStartedActivity().getStringExtra("goods_id"));
        Screens.tap(placed, "我的订单");
        Intent orders = shadowOf(placed).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("0", orders.getStringExtra("type"));

        Screens.tap(placed, "回到首页");
        assertEquals(MainActivity.class.getName(), shadowOf(placed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(placed.isFinishing());
    }

    @Test
    public void anOrderFromTheGiftAmountShowsItsGiftsAndASelfRunStoresOrderIsShared() throws Exception {
        server.data.getAsJsonObject("order_gifts").addProperty("min_amount", "960.00");
        Activity placed = openFromMain("下单结果");
        assertTrue(Screens.texts(placed).containsAll(List.of("安全帽", "劳保手套礼盒装")));
        Screens.tap(placed, "关闭");
        assertFalse(Screens.texts(placed).contains("安全帽"));

        Screens.tap(placed.findViewById(R.id.iv_title_right));
        Screens.tap(placed, "复制链接");
        assertEquals("https://mall.example/h5/index.html?goods_id=2", clipboard(placed));
    }

    @Test
    public void aScreenRebuiltByTheSystemShowsItsGiftsOnce() {
        server.data.getAsJsonObject("order_gifts").addProperty("min_amount", "960.00");
        ActivityController<GoodsOrderDownSuccessActivity> placed = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class,
                new Intent().putExtra("order_id", "1")).setup();
        Screens.idleUntil(() -> Screens.texts(placed.get()).contains("安全帽"));
        placed.recreate();
        Screens.idleUntil(() -> Screens.texts(placed.get()).contains("安全帽"));
        assertEquals(1, placed.get().getSupportFragmentManager().getFragments().stream()
                .filter(dialog -> dialog instanceof DrawALotteryOrRaffleDialog).count());
    }

    @Test
    public void aPresaleDepositStaysUnpaidUntilThePaymentGoesThrough() throws Exception {
        Activity placed = openFromMain("预售定金订单");
        assertTrue(Screens.texts(placed).containsAll(List.of("订单提交成功，请支付定金 ¥500.00", "去支付")));

        Screens.tap(placed, "去支付");
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        LiveEventBus.get("710").post("");
        Screens.idleUntil(() -> "定金尚未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.texts(placed).contains("去支付"));
        assertEquals("0", deposit().get("deposit_paid").getAsString());

        server.paymentsPass = true;
        Screens.tap(placed, "去支付");
        assertEquals("1", deposit().get("deposit_paid").getAsString());
        LiveEventBus.get("710").post("");
        Screens.idleUntil(() -> Screens.texts(placed).contains("支付成功"));
        assertTrue(Screens.texts(placed).containsAll(List.of("定金支付成功", "请于 2026-12-20 00:00 至 2026-12-25 23:59 支付尾款 ¥3700.00")));
        Screens.tap(placed, "我的订单");
        assertTrue(placed.isFinishing());

        Screens.tap(Screens.open(GoodsOrderDownSuccessActivity.class, placed.getIntent()), "去支付");
        assertEquals("定金已支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderThatIsNotTheUsersClosesTheScreen() {
        server.data.getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("user_id", "2");
        Activity placed = Screens.open(GoodsOrderDownSuccessActivity.class,
                new Intent().putExtra("order_id", "1"));
        Screens.idleUntil(placed::isFinishing);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }
}
