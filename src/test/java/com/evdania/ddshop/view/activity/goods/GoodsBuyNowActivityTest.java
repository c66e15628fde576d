/*
 * Drives the checkout form against the local shop server and reads the server's data afterwards to
 * see what was stored. That data covers order totals, red packet ids, payment method, remark,
 * service provider, stock and points. The form is opened from MainActivity's buy entry or
 * directly. Opened directly, it gets a GoodsBean holding only goods_id plus a goods_number extra,
 * and the rest on the form comes from the server. Before each test the server starts, the user
 * signs in and CommonUtils' last-click time is zeroed. After each test every activity closes
 * before the server stops.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
@Config(qualifiers = "w360dp-h1400dp")
public class GoodsBuyNowActivityTest {
    /**
     * Its data is read and changed directly by the tests; changes made before an action are what
     * the server then answers with.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Screens.signIn();
        // The clock starts again with each test; so does the double-tap guard.
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void tearDown() {
        // The form listens on the app-wide event bus until it is destroyed.
        Screens.closeAll();
        server.stop();
    }

    private GoodsBuyNowActivity checkout(String goodsId, String number) {
        // Only goods_id is set; the quantity travels as the string extra goods_number.
        GoodsBean goods = new Gson().fromJson("{\"goods_id\":\"" + goodsId + "\"}", GoodsBean.class);
        return open(new Intent().putExtra("data", goods).putExtra("goods_number", number));
    }

    private GoodsBuyNowActivity open(Intent intent) {
        return Screens.open(GoodsBuyNowActivity.class, intent);
    }

    private JsonObject goods(String id) {
        // Walks the server's goods comparing goods_id as a string; an unknown id fails the test
        // with the id as the message.
        for (JsonElement goods : server.data.getAsJsonArray("goods")) {
            if (goods.getAsJsonObject().get("goods_id").getAsString().equals(id)) {
                return goods.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private JsonObject lastOrder() {
        // The last order in the array is the newest; an empty array throws on the index.
        return server.data.getAsJsonArray("orders").get(server.data.getAsJsonArray("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void anOrderIsFilledInWithACouponRedPacketsAndNoPointsAndPlacedAtTheServersTotal() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "立即购买");
        Activity checkout = open(shadowOf(main).getNextStartedActivity());
        // 2 × 4200 + 50 shipping, the best coupon (100) and red packets (20 + 30), 50 yuan of points
        assertTrue(Screens.texts(checkout).containsAll(List.of("-¥100.00", "-¥50.00", "可用5000积分抵50.00元", "¥8250.00")));

        Screens.tap(checkout, "优惠券");
        Screens.tap(checkout, "¥20.00 满200可用 平台通用券");
        Screens.tap(checkout, "确定");
        Screens.tap(checkout, "红包");
        Screens.tap(Screens.row(checkout, "¥50.00"));
        assertTrue(Screens.texts(checkout).contains("您已选中红包1张，共可抵用¥50.00"));
        Screens.tap(checkout, "确定");
        // Clears the points box.
        Screens.tap(checkout.findViewById(R.id.rb_use_coin));
        Screens.tap(checkout, "支付方式");
        Screens.tap(checkout, "对公转账");
        // With the ¥20 coupon, the ¥50 packet and no points: 8450 − 20 − 50 = 8380.
        assertTrue(Screens.texts(checkout).containsAll(List.of("-¥20.00", "-¥50.00", "¥8380.00")));
        Screens.type(checkout, "选填，请输入备注", "请上午送货");
        Screens.tap(checkout, "提交订单");

        Activity placed = Screens.next(checkout);
        assertTrue(placed instanceof GoodsOrderDownSuccessActivity);
        assertTrue(checkout.isFinishing());
        JsonObject order = lastOrder();
        assertEquals("8380.00", order.getAsJsonObject("total").get("total").getAsString());
        // The single chosen ¥50 packet goes as bonus_ids ["2"].
        assertEquals("[\"2\"]", order.get("bonus_ids").toString());
        assertEquals("transfer", order.get("payment_method_code").getAsString());
        assertEquals("请上午送货", order.get("postscript").getAsString());
        // Stock falls by the two bought, ending at 498.
        assertEquals(498, goods("1").get("stock").getAsInt());
        // Points stay at 5000 because the box was cleared.
        assertEquals(5000, server.data.getAsJsonArray("user_integral").get(0).getAsJsonObject().get("integral").getAsInt());
        assertTrue(Screens.texts(placed).contains("请通过对公转账支付 ¥8380.00，商家确认收款后为您发货"));
    }

    @Test
    public void additiveRedPacketsCombineAndAnExclusiveOneGoesAlone() {
        GoodsBuyNowActivity checkout = checkout("1", "2");
        Screens.tap(checkout, "红包");
        // The ¥20 and ¥30 packets start chosen; three packets are usable and one is not.
        assertTrue(Screens.texts(checkout).containsAll(List.of("¥20.00 ✓", "¥30.00 ✓", "¥50.00", "可用红包(3)", "不可用红包(1)")));
        // Choosing the ¥50 packet clears the other two.
        Screens.tap(Screens.row(checkout, "¥50.00"));
        assertTrue(Screens.texts(checkout).containsAll(List.of("¥20.00", "¥30.00", "¥50.00 ✓", "您已选中红包1张，共可抵用¥50.00")));
        Screens.tap(Screens.row(checkout, "¥20.00"));
        // Choosing an additive packet clears the ¥50 one; 20 + 30 again gives 50, so the total is
        // back at 8250.
        Screens.tap(Screens.row(checkout, "¥30.00"));
        assertTrue(Screens.texts(checkout).containsAll(List.of("¥20.00 ✓", "¥30.00 ✓", "¥50.00", "您已选中红包2张，共可抵用¥50.00")));
        assertEquals("-¥50.00", checkout.binding.tvRedPacket.getText().toString());
        assertEquals("¥8250.00", checkout.binding.tvTotal.getText().toString());
    }

    @Test
    public void aServiceProviderIsFoundByNameOrCodeAndItsPickupPointTakesTheOrder() throws Exception {
        GoodsBuyNowActivity checkout = checkout("4", "1");
        // Goods 4 needs a service provider; submitting without one only warns.
        Screens.tap(checkout, "提交订单");
        assertEquals("请选择服务商", ShadowToast.getTextOfLatestToast());
        Screens.tap(checkout, "服务商");
        // "hd0" finds a provider whose name has no such letters, so the search matches codes as
        // well as names.
        Screens.type(checkout, "搜索服务商名称或编号", "hd0");
        assertTrue(Screens.texts(checkout).contains("华东物流服务中心"));
        assertFalse(Screens.texts(checkout).contains("苏州工业园服务站"));
        Screens.type(checkout, "搜索服务商名称或编号", "北京");
        // A name with no match shows the empty-result text.
        assertTrue(Screens.texts(checkout).contains("没有找到符合条件的结果"));
        Screens.type(checkout, "搜索服务商名称或编号", "苏州");
        Screens.tap(checkout, "苏州工业园服务站");
        assertEquals("苏州工业园服务站", checkout.binding.tvServiceProvider.getText().toString());

        Screens.tap(checkout, "自提点");
        // The pickup point is answered with its name and address on two lines; the form shows only
        // the name.
        Screens.answer(checkout, "苏州园区自提点\n苏州市工业园区星湖街 1 号");
        assertEquals("苏州园区自提点", checkout.binding.tvPickupPoint.getText().toString());
        Screens.tap(checkout, "提交订单");
        JsonObject order = lastOrder();
        assertEquals("2", order.get("service_provider_id").getAsString());
        assertEquals("21", order.get("pickup_point_id").getAsString());
        // The order stores provider 2, pickup point 21 and delivery method "2".
        assertEquals("2", order.get("delivery_method").getAsString());
    }

    @Test
    public void aLargeOrderIsPlacedOnceThePhoneIsVerifiedBySms() throws Exception {
        GoodsBuyNowActivity checkout = checkout("1", "5");
        // The order count before submitting shows that verification holds back the order.
        int seeded = server.data.getAsJsonArray("orders").size();
        // Five of goods 1 opens the SMS verification dialog instead of placing the order.
        Screens.tap(checkout, "提交订单");
        assertTrue(checkout.getSupportFragmentManager().findFragmentByTag("SecurityVerificationDialog") instanceof SecurityVerificationDialog);
        assertEquals(seeded, server.data.getAsJsonArray("orders").size());
        Screens.tap(checkout, "获取验证码");
        // The code the server stored when it was asked for one.
        String code = server.data.getAsJsonObject("sms_codes").getAsJsonObject("13800138000:26").get("code").getAsString();
        // Types a code sure to differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        Screens.type(checkout, "请输入验证码", "000000".equals(code) ? "111111" : "000000");
        Screens.tap(checkout, "验证");
        assertTrue(Screens.texts(checkout).contains("验证码错误或已过期"));
        Screens.tap(checkout, "确定");
        Screens.tap(checkout, "提交订单");
        // The code fetched earlier is reused and passes on the second try.
        Screens.type(checkout, "请输入验证码", code);
        Screens.tap(checkout, "验证");
        // A verified large order goes to the cashier desk rather than the success page.
        assertTrue(Screens.next(checkout) instanceof CashierDeskActivity);
        assertEquals("20800.00", lastOrder().getAsJsonObject("total").get("total").getAsString());
    }

    @Test
    public void goodsThatCantBeHadStopTheOrderAndAnUnknownGoodsClosesTheForm() throws Exception {
        GoodsBuyNowActivity checkout = checkout("1", "2");
        // Stock is cut below the quantity of 2 after the form has opened, so only the submit finds
        // the goods out of stock.
        goods("1").addProperty("stock", 1);
        int seeded = server.data.getAsJsonArray("orders").size();
        Screens.tap(checkout, "提交订单");
        assertTrue(Screens.texts(checkout).containsAll(List.of("抱歉，您本单购买的商品无货！", "螺纹钢 HRB400 20mm ×2", "返回修改")));
        // The out-of-stock dialog offers only 返回修改, and no order is added.
        assertFalse(Screens.texts(checkout).contains("继续下单"));
        assertEquals(seeded, server.data.getAsJsonArray("orders").size());
        Screens.tap(checkout, "返回修改");
        assertTrue(checkout.isFinishing());

        // With the first address removed, a new form has none to show.
        server.data.getAsJsonArray("addresses").remove(0);
        // Stock is restored so that only the missing address stops the order.
        goods("1").addProperty("stock", 100);
        GoodsBuyNowActivity noAddress = checkout("1", "2");
        assertTrue(Screens.texts(noAddress).contains("请添加收货地址"));
        Screens.tap(noAddress, "提交订单");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        GoodsBuyNowActivity unknown = checkout("99", "1");
        // An id the server does not know shows 商品不存在, and 确定 finishes the form.
        assertTrue(Screens.texts(unknown).contains("商品不存在"));
        Screens.tap(unknown, "确定");
        assertTrue(unknown.isFinishing());
    }
}
