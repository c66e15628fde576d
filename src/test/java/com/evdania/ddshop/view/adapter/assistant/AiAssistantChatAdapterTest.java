/*
 * Binds AiAssistantChatAdapter in a RecyclerView inside a running GoodDetailsActivity, with one
 * markdown answer and one goods recommendation, against a signed-in ShopServer. The buy flow goes
 * from the recommendation's 购买 button, through a server fetch of the goods, to the quantity
 * chooser shown in that host. From there, 立即购买 starts GoodsBuyNowActivity with the chosen
 * quantity.
 */
package com.evdania.ddshop.view.adapter.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AiAssistantChatAdapterTest {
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
     * An answer's markdown shows its table cells and its code trimmed; a recommended goods's buy
     * button loads the goods and opens the chooser, whose 立即购买 fills in the order.
     */
    @Test
    public void anAnswerShowsItsMarkdownAndARecommendedGoodsIsBoughtThroughTheChooser() {
        // The host is a goods detail page, which is where the chooser opens.
        Activity host = Screens.open(GoodDetailsActivity.class, new Intent().putExtra("goods_id", "1"));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        List<ChatMessage> data = new ArrayList<>();
        // A type 3 message holds a markdown table and a fenced code block with blank lines around
        // "int a;".
        data.add(new Gson().fromJson("{\"type\":3,\"reasoning_content\":\"| 规格 | 价格 |\\n|---|---|\\n| 20mm | 4200 |\\n\\n```\\n\\nint a;\\n\\n```\"}", ChatMessage.class));
        // A type 4 message carries the recommended goods "2".
        data.add(new Gson().fromJson("{\"type\":4,\"goods\":[{\"goods_id\":\"2\",\"goods_name\":\"普通硅酸盐水泥 P.O 42.5\",\"shop_price\":\"480.00\"}]}", ChatMessage.class));
        list.setAdapter(new AiAssistantChatAdapter(host, data));
        host.setContentView(list);
        Screens.idle();

        List<String> texts = Screens.texts(host);
        // The list of texts is the failure message, so a failing run shows what was rendered.
        assertTrue(texts.toString(), texts.contains("4200") && texts.contains("int a;"));
        Screens.tap(host, "购买");
        // The chooser appears only after the goods has been loaded from the server.
        Screens.idleUntil(() -> Screens.texts(host).contains("立即购买"));
        // After one ＋ tap, the started order carries goods_number "2".
        Screens.tap(host, "＋");
        Screens.tap(host, "立即购买");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsBuyNowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("goods_number"));
    }
}
