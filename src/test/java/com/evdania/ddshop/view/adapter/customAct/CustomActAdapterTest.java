/*
 * Binds CustomActAdapter inside a running MainActivity, with activity blocks parsed from JSON,
 * against a signed-in ShopServer. Taps on a block reach the server, and the tests wait with
 * idleUntil for the answer to show as texts, a started activity or a toast. tearDown releases the
 * adapter's resources before it stops the server, so show() must have run in every test to set the
 * adapter field.
 */
package com.evdania.ddshop.view.adapter.customAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CustomActAdapterTest {
    private ShopServer server;
    /**
     * Set by show() so that tearDown can release what the adapter holds.
     */
    private CustomActAdapter adapter;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Screens.signIn();
    }

    @After
    public void tearDown() {
        adapter.releaseResources();
        server.stop();
    }

    /**
     * Parses each block into a CustomActInfoBean, in order, and shows them as one list.
     */
    private Activity show(String... blocks) {
        Activity host = Screens.open(MainActivity.class, new Intent());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        List<CustomActInfoBean> data = new ArrayList<>();
        for (String block : blocks) {
            data.add(new Gson().fromJson(block, CustomActInfoBean.class));
        }
        adapter = new CustomActAdapter(data);
        list.setAdapter(adapter);
        host.setContentView(list);
        Screens.idle();
        return host;
    }

    @Test
    public void aTappedCategoryShowsTheGoodsOfItsActivity() {
        // An act_type 30 block with two categories, activities "1" and "2", starting with goods
        // data for the first.
        Activity host = show("{\"act_type\":30,\"coupon_style_type\":1,\"category_data\":{\"categories\":["
                + "{\"activity_id\":\"1\",\"cat_name\":\"钢材\",\"goods\":[]},{\"activity_id\":\"2\",\"cat_name\":\"水泥\",\"goods\":[]}],"
                + "\"data\":{\"data\":[{\"goods_id\":\"1\",\"goods_name\":\"螺纹钢 HRB400 20mm\",\"shop_price\":\"4200.00\"}]}}}");
        assertEquals(true, Screens.texts(host).contains("螺纹钢 HRB400 20mm"));

        Screens.tap(host, "水泥");
        // Tapping 水泥 loads activity "2"'s goods from the server, so the test waits for them to
        // appear.
        Screens.idleUntil(() -> Screens.texts(host).contains("普通硅酸盐水泥 P.O 42.5"));
        // The new goods replace the old ones instead of being added.
        assertFalse(Screens.texts(host).contains("螺纹钢 HRB400 20mm"));
    }

    /**
     * A live block asks the server for the room's state when tapped: a notice opens the notice
     * page, an ended stream only says so.
     */
    @Test
    public void aLiveNoticeOpensItsPageAndAnEndedStreamSaysSo() {
        // One live block; its y offset, live_status, live_id, live_alias and title are filled in
        // with String.format.
        String live = "{\"type\":\"7\",\"content_type\":{\"width\":\"750\",\"height\":\"300\",\"x\":0,\"y\":%d,\"title_color\":\"#ffffff\"},"
                + "\"other_data\":{\"live_status\":\"%s\",\"live_id\":\"%s\",\"live_alias\":\"%s\",\"live_time\":\"12-20 10:00\",\"live_time_timestamp\":\"1797732000\",\"title\":\"%s\"}}";
        // The notice has status "3" and live id "4" at y 0; the stream has status "2" at y 320,
        // below the first block's 300-unit height.
        Activity host = show("{\"act_type\":22,\"basic_data\":[" + String.format(live, 0, "3", "4", "cement-notice", "水泥新品预告")
                + "," + String.format(live, 320, "2", "3", "hardware-live", "五金专场回放") + "]}");

        // The notice's label is 预告 followed by live_time.
        Screens.tap(host, "预告 12-20 10:00");
        // The page starts only after the server reports the room's state.
        Screens.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveNoticeActivity.class.getName(), next.getComponent().getClassName());
        // The notice page receives the live_id as "id".
        assertEquals("4", next.getStringExtra("id"));

        Screens.tap(host, "直播结束");
        // The ended stream starts nothing; the test only waits for the toast.
        Screens.idleUntil(() -> "直播结束了~".equals(ShadowToast.getTextOfLatestToast()));
    }
}
