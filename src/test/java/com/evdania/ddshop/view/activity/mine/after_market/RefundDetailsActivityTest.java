/*
 * Robolectric test for the refund list row and the refund detail screen it opens. A bare Activity
 * hosts a RecyclerView with RefundRvAdapter, fed one refund that Gson parses from a lenient JSON
 * string with unquoted keys and single quotes. The row's status code "5" is shown as the
 * refund-success label with the amount. Tapping the row's details button starts
 * RefundDetailsActivity. The detail screen shows a refund reason that is not part of the parsed
 * row, so it must come from the signed-in server session.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.mine.RefundListBean;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.adapter.RefundRvAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RefundDetailsActivityTest {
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

    @Test
    public void aRefundRowOpensItsApplication() throws Exception {
        List<RefundListBean.DataBean> refunds = new Gson().fromJson("[{id:'2',order_id:'2',goods_id:'1',flow_sn:'TK202405020002',"
                + "goods_name:'螺纹钢 HRB400 20mm',shop_name:'工品自营旗舰店',money:'4200.00',status:'5',created_at:'2024-05-02 09:00:00'}]",
                new TypeToken<List<RefundListBean.DataBean>>() {}.getType());
        // A plain Activity is enough to host the list, which keeps the adapter's row and click
        // handling apart from any app screen's loading.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(list);
        rows.setLayoutManager(new LinearLayoutManager(list));
        rows.setAdapter(new RefundRvAdapter(refunds));
        list.setContentView(rows);
        // Idles so the RecyclerView lays out its row before the texts are read.
        Screens.idle();
        // The label joins status and amount with three spaces, and the check needs that exact
        // spacing.
        assertTrue(Screens.texts(list).contains("退款成功   退款金额： ¥4200.00"));

        Screens.tap(list, "查看详情");
        Activity details = Screens.next(list);
        Screens.idle();
        List<String> texts = Screens.texts(details);
        // The detail screen's texts are used as the failure message, so a mismatch shows what the
        // screen actually displayed.
        assertTrue(texts.toString(), texts.contains("退款成功"));
        assertTrue(texts.contains("退款原因：多拍了一件"));
        assertTrue(texts.contains("退款编号：TK202405020002"));
        assertEquals(RefundDetailsActivity.class, details.getClass());
    }
}
