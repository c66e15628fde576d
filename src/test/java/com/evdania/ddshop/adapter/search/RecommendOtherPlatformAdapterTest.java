/*
 * Checks that tapping a goods item in the other-platform recommendation list opens the web shop
 * screen. One recommendation, built from JSON, is shown in a plain RecyclerView that replaces
 * MainActivity's content, against the shop server that is started and signed into before each
 * test.
 */
package com.evdania.ddshop.adapter.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RecommendOtherPlatformAdapterTest {
    /**
     * Started before each test and stopped after it.
     */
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
    public void aTappedGoodsOfAnotherPlatformOpensItsWebPageWhenNoAppTakesTheLink() {
        Activity host = Screens.open(MainActivity.class, new Intent());
        // A bare RecyclerView hosts the adapter, so only the data given here is shown.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        RecommendOtherPlatformAdapter adapter = new RecommendOtherPlatformAdapter();
        // One platform group with one goods whose cross_platform_target is set; the goods name is
        // the text tapped below.
        adapter.getData().add(new Gson().fromJson("{\"platform_name\":\"别家商城\",\"description\":\"同款更多\",\"goods\":"
                + "[{\"goods_id\":\"7\",\"goods_name\":\"净水器\",\"shop_price\":\"99.00\",\"cross_platform_target\":\"othermall\"}]}",
                RecommendOtherPlatformBean.class));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Lets the list lay out and bind its rows before the tap.
        Screens.idle();

        Screens.tap(host, "净水器");
        // The start may follow asynchronous work, so the test waits until an intent is recorded.
        Screens.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebShopActivity.class.getName(), next.getComponent().getClassName());
        // The page address carries the goods id from the JSON, 7, under the web_shop_url extra.
        assertEquals("https://m.mall.example/goods/7", next.getStringExtra("web_shop_url"));
    }
}
