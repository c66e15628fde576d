/*
 * Tests an order's change-address dialog against the in-process shop server, whose data the setup
 * edits directly. Each test opens the dialog from the order's card in my orders or, once the card
 * no longer offers it, builds it from the edit_address answer. It then chooses an address or a
 * delivery method, submits, and reads the outcome both from the screen and its toasts and from the
 * server's record of the order, kept in order.
 */
package com.evdania.ddshop.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ChangeAddressDialogTest {
    private ShopServer server;
    /**
     * The server's record of order 1, read after submits to see what the server saved.
     */
    private JsonObject order;
    /**
     * The my-orders screen, which hosts the dialog.
     */
    private FragmentActivity host;

    /**
     * Order 1 goes by express to the user's address 1 (张三), and the user has a second address
     * (李四).
     */
    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Screens.signIn();
        // Looks up the order whose order_id is "1" in the server's data.
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            if ("1".equals(e.getAsJsonObject().get("order_id").getAsString())) {
                order = e.getAsJsonObject();
            }
        }
        JsonObject first = server.data().getAsJsonArray("addresses").get(0).getAsJsonObject();
        // A deep copy, so later changes to the order's address leave the first entry of the
        // address list as it is.
        order.add("address", first.deepCopy());
        // Delivery method "0" is the express delivery the order starts with; store pickup is later
        // saved as "2".
        order.addProperty("delivery_method", "0");
        // The second address copies the first and changes its id, consignee and street, and sets
        // used to "0".
        JsonObject second = first.deepCopy();
        second.addProperty("address_id", "2");
        second.addProperty("consignee", "李四");
        second.addProperty("address", "莫干山路 8 号");
        second.addProperty("used", "0");
        server.data().getAsJsonArray("addresses").add(second);
        // Opened only after the data is edited, so the screen's first load already sees the
        // changes.
        host = Screens.open(MyOrderActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * 修改地址 on order 1's card in my orders.
     */
    private void openFromList() {
        // The button is searched only inside order 1's row, since other order cards may show one
        // too.
        Screens.tap(Screens.find(Screens.row(host, "订单号: DD202612150001"), "修改地址"));
        // The dialog loads its addresses from the server; the second address's consignee showing
        // means they have arrived.
        Screens.idleUntil(() -> Screens.find(host, "李四") != null);
    }

    /**
     * Opens the dialog for order 1 as a screen that still offers the change does: the order's
     * edit_address data into the Builder.
     */
    private void openDialog() {
        // The same request the dialog's data comes from; its order address id preselects the
        // order's current address.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", host, Map.of("order_id", "1"),
                new JsonCallback<ResponseBean<OrderEditAddressBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                        OrderEditAddressBean data = response.body().getData();
                        new ChangeAddressDialog.Builder().setOrderId("1").setAddressId(data.getOrder_address_id())
                                .setOrderEditAddress(data).build().show(host.getSupportFragmentManager(), "ChangeAddressDialog");
                    }
                });
        Screens.idleUntil(() -> Screens.find(host, "李四") != null);
    }

    private String orderAddressId() {
        // Reads the address id the server now holds for order 1.
        return order.getAsJsonObject("address").get("address_id").getAsString();
    }

    @Test
    public void anOrderChangesItsAddressOnceAndASecondChangeIsRefused() {
        openFromList();
        assertTrue(Screens.texts(host).contains("浙江省杭州市西湖区文三路 100 号"));
        Screens.tap(Screens.row(host, "李四"));
        Screens.tap(host, "提交");
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the dialog, so its submit button is gone.
        assertNull(Screens.find(host, "提交"));
        assertEquals("2", orderAddressId());
        // After one change the card no longer offers the button, so the second attempt opens the
        // dialog directly.
        assertNull(Screens.find(Screens.row(host, "订单号: DD202612150001"), "修改地址"));

        openDialog();
        assertTrue(Screens.texts(host).contains("浙江省杭州市西湖区莫干山路 8 号"));
        Screens.tap(Screens.row(host, "张三"));
        Screens.tap(host, "提交");
        // The server refuses a second change and the message is shown on screen; after 确定 the
        // dialog is gone and the address id stays "2".
        assertNotNull(Screens.find(host, "地址仅支持修改一次，该订单的地址已修改过"));
        Screens.tap(host, "确定");
        assertNull(Screens.find(host, "提交"));
        assertEquals("2", orderAddressId());
    }

    @Test
    public void storePickupHidesTheAddressesAndAnUnchangedChoiceIsNotSent() {
        openFromList();
        // Submitting with the preselected address unchanged only shows a toast and sends nothing.
        Screens.tap(host, "提交");
        assertEquals("请修改地址后再提交哦!", ShadowToast.getTextOfLatestToast());

        Screens.tap(host, "上门自提");
        // roots(host).get(0) is the newest window, here the change-address dialog; store pickup
        // hides its address list and express shows it again.
        assertFalse(Screens.roots(host).get(0).findViewById(R.id.ll_address_layout).isShown());
        Screens.tap(host, "快递配送");
        assertTrue(Screens.roots(host).get(0).findViewById(R.id.ll_address_layout).isShown());
        Screens.tap(host, "提交");
        assertEquals("请修改地址后再提交哦!", ShadowToast.getTextOfLatestToast());
        // Switching away and back leaves the choice unchanged, so no change reached the server.
        assertFalse(order.has("address_changed"));

        Screens.tap(host, "上门自提");
        Screens.tap(host, "提交");
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        // Store pickup is saved as delivery method "2" while the order's address id stays "1".
        assertEquals("2", order.get("delivery_method").getAsString());
        assertEquals("1", orderAddressId());
    }
}
