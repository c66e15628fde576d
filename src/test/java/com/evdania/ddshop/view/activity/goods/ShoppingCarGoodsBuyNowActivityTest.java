/*
 * Robolectric tests for the cart checkout form, covering selecting cart lines, coupon choice,
 * service provider and pickup point, pickup delivery, and goods taken off sale between loading and
 * submitting. Each test starts a fresh ShopServer, signs in, and clears CommonUtils' static click
 * timestamp. The app's click throttling keeps that timestamp, and it would otherwise carry over
 * from an earlier test and swallow the first tap. After submitting, tests read the server's orders
 * and cart arrays to confirm what was written. tearDown closes every open screen before stopping
 * the server, so that no screen is left to call a server that has gone.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ShoppingCarGoodsBuyNowActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Screens.signIn();
        // lastClickTime is static, so it survives between tests in the same JVM; setting it to 0
        // through reflection makes the next tap count as far apart from the last.
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /**
     * Returns the goods ids in the order the server's cart array holds them, so tests can compare
     * the whole cart at once, such as ["6", "4", "9"] after an order.
     */
    private List<String> cartGoods() {
        List<String> ids = new ArrayList<>();
        for (JsonElement row : server.data.getAsJsonArray("cart")) {
            ids.add(row.getAsJsonObject().get("goods_id").getAsString());
        }
        return ids;
    }

    /**
     * The cart with its cement and 16mm rebar lines selected, and the order form of them.
     */
    private Activity checkout() throws Exception {
        // The cart total is asserted before checkout, so a wrong selection fails here rather than
        // later as a wrong amount on the form.
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "购物车");
        Activity cart = Screens.next(main);
        Screens.tap(cart, "普通硅酸盐水泥 P.O 42.5");
        Screens.tap(cart, "螺纹钢 HRB400 16mm");
        assertTrue(Screens.texts(cart).contains("合计：¥8950.00"));
        Screens.tap(cart, "结算");
        return Screens.next(cart);
    }

    /**
     * The last element of the orders array, where the order a test just submitted is read back
     * from.
     */
    private JsonObject lastOrder() {
        return server.data.getAsJsonArray("orders").get(server.data.getAsJsonArray("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void theSelectedCartLinesAreOrderedWithACouponAndLeaveTheCart() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "购物车");
        Activity cart = Screens.next(main);
        assertTrue(Screens.texts(cart).containsAll(List.of("普通硅酸盐水泥 P.O 42.5", "¥480.00 × 10吨", "PVC 电线管 20mm")));
        Screens.tap(cart, "结算");
        // Settling with no line selected leaves the cart on its zero total, so the test can go on
        // to select lines on the same screen.
        assertTrue(Screens.texts(cart).contains("合计：¥0.00"));
        Screens.tap(cart, "普通硅酸盐水泥 P.O 42.5");
        Screens.tap(cart, "螺纹钢 HRB400 16mm");
        assertTrue(Screens.texts(cart).contains("合计：¥8950.00"));
        Screens.tap(cart, "结算");
        Activity checkout = Screens.next(cart);
        // 4800 + 4150 + 50 shipping, the best coupon (100), red packets (50) and points (50)
        assertTrue(Screens.texts(checkout).containsAll(List.of("¥480.00/吨 ×10", "¥4150.00/吨 ×1", "商品总额", "-¥100.00", "¥8800.00")));

        Screens.tap(checkout, "优惠券");
        // Swapping the best coupon for the 20.00 one raises the payable amount by 80: 8800 + 100 -
        // 20 = 8880.
        Screens.tap(checkout, "¥20.00 满200可用 平台通用券");
        Screens.tap(checkout, "确定");
        assertTrue(Screens.texts(checkout).containsAll(List.of("-¥20.00", "¥8880.00")));
        Screens.tap(checkout, "提交订单");

        assertTrue(Screens.next(checkout) instanceof CashierDeskActivity);
        JsonObject order = lastOrder();
        assertEquals("8880.00", order.getAsJsonObject("total").get("total").getAsString());
        // coupon_ids is stored as a JSON array of strings, so the check compares its serialized
        // form ["1"].
        assertEquals("[\"1\"]", order.get("coupon_ids").toString());
        assertEquals(2, order.getAsJsonArray("goods").size());
        // The two ordered lines leave the cart on the server, while the unselected lines keep
        // their order; compare the five ids in the off-sale test, where nothing was ordered.
        assertEquals(List.of("6", "4", "9"), cartGoods());
        // The cart screen updates after the order goes through, so the test waits for the ordered
        // line to vanish instead of checking at once.
        Screens.idleUntil(() -> !Screens.texts(cart).contains("普通硅酸盐水泥 P.O 42.5"));
        assertTrue(Screens.texts(cart).contains("PVC 电线管 20mm"));
    }

    @Test
    public void aServiceProviderFoundByNameAndItsPickupPointTakeTheOrderOfItsSellersGoods() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "购物车");
        Activity cart = Screens.next(main);
        Screens.tap(cart, "镀锌钢管 DN50");
        Screens.tap(cart, "结算");
        ShoppingCarGoodsBuyNowActivity checkout = (ShoppingCarGoodsBuyNowActivity) Screens.next(cart);
        Screens.tap(checkout, "服务商");
        // The provider list is filtered by typing a keyword into its search field before the
        // matching station is tapped.
        Screens.type(checkout, "搜索服务商名称或编号", "苏州");
        Screens.tap(checkout, "苏州工业园服务站");
        Screens.tap(checkout, "自提点");
        // The pickup point is chosen by its two-line label, and only the first line, the point's
        // name, is shown on the form.
        Screens.answer(checkout, "苏州园区自提点\n苏州市工业园区星湖街 1 号");
        assertEquals("苏州园区自提点", checkout.binding.tvPickupPoint.getText().toString());
        Screens.tap(checkout, "提交订单");
        assertTrue(Screens.next(checkout) instanceof CashierDeskActivity);
        JsonObject order = lastOrder();
        // The chosen provider and pickup point reach the order as ids "2" and "21".
        assertEquals("2", order.get("service_provider_id").getAsString());
        assertEquals("21", order.get("pickup_point_id").getAsString());
    }

    @Test
    public void pickupDropsShippingAndTheAddress() throws Exception {
        ShoppingCarGoodsBuyNowActivity checkout = (ShoppingCarGoodsBuyNowActivity) checkout();
        Screens.tap(checkout, "快递配送");
        Screens.tap(checkout, "上门自提");
        // Choosing pickup hides the address block, and the 50 shipping is dropped from the total:
        // 8800 - 50 = 8750.
        assertEquals(View.GONE, checkout.binding.llAddressContainer.getVisibility());
        assertTrue(Screens.texts(checkout).contains("¥8750.00"));
        Screens.tap(checkout, "提交订单");
        Screens.next(checkout);
        JsonObject order = lastOrder();
        // A pickup order is stored with delivery_method "2", a ship_price of "0.00" and a JSON
        // null address.
        assertEquals("2", order.get("delivery_method").getAsString());
        assertEquals("0.00", order.getAsJsonObject("total").get("ship_price").getAsString());
        assertTrue(order.get("address").isJsonNull());
    }

    @Test
    public void goodsGoneOffSaleStopTheOrderAndLeadBackToTheCart() throws Exception {
        Activity checkout = checkout();
        // The order count is taken before submitting, so the test can prove later that no order
        // was added.
        int orders = server.data.getAsJsonArray("orders").size();
        // The rebar goods (id "7") are taken off sale only after the form has loaded, so the
        // problem can only be caught when the order is submitted.
        for (JsonElement goods : server.data.getAsJsonArray("goods")) {
            if (goods.getAsJsonObject().get("goods_id").getAsString().equals("7")) {
                goods.getAsJsonObject().addProperty("is_on_sale", "0");
            }
        }
        Screens.tap(checkout, "提交订单");
        assertTrue(Screens.texts(checkout).containsAll(List.of("抱歉，您本单购买的商品已被删除/下架！", "螺纹钢 HRB400 16mm ×1", "返回购物车")));
        // The dialog offers only a way back to the cart, with no option to go on ordering without
        // the missing line.
        assertFalse(Screens.texts(checkout).contains("继续下单"));
        Screens.tap(checkout, "返回购物车");
        assertTrue(checkout.isFinishing());
        // A refused order leaves the orders array, the whole cart and the navigation unchanged:
        // the screen only finishes and starts nothing.
        assertEquals(orders, server.data.getAsJsonArray("orders").size());
        assertEquals(List.of("2", "7", "6", "4", "9"), cartGoods());
        assertTrue(shadowOf(checkout).getNextStartedActivity() == null);
    }
}
