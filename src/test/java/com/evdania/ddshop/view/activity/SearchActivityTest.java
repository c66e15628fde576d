/*
 * Builds a CateThreeLevelAdapter by hand from a small JSON category tree and shows it inside
 * MainActivity. It taps a second-level row and a third-level cell and checks what each starts. It
 * then follows the search screen, which loads its results from the local shop server. Three steps
 * are checked there: the category results, a word search, and the tap into goods details. The
 * server is started and a user signed in before the test, and the server is stopped after it.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.adapter.CateThreeLevelAdapter;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class SearchActivityTest {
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
    public void aCategoryTappedInTheThreeLevelListShowsItsGoodsAndAWordSearchesEveryShop() throws Exception {
        Activity host = Screens.open(MainActivity.class, new Intent());
        // The list is made and set as the content directly, so the adapter is tested on its own
        // with a counting listener.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        List<CateThreeLevelBean> tree = new Gson().fromJson("[{\"cat_id\":\"0\",\"name\":\"全部分类\",\"children\":[{\"cat_id\":\"100\",\"name\":\"建材\","
                + "\"children\":[{\"cat_id\":\"1\",\"name\":\"钢材\"},{\"cat_id\":\"2\",\"name\":\"水泥砂石\"}]}]}]", new TypeToken<List<CateThreeLevelBean>>() {}.getType());
        CateThreeLevelAdapter adapter = new CateThreeLevelAdapter(tree);
        // An array so the lambda can change it; it counts listener calls over both taps.
        int[] dismissed = {0};
        adapter.setListener(() -> dismissed[0]++);
        list.setAdapter(adapter);
        host.setContentView(list);
        Screens.idle();

        // A second-level row searches its own category, a third-level cell the cell's.
        Screens.tap(host, "建材");
        // The second-level row passes its own cat_id, 100, as the catId extra.
        assertEquals("100", shadowOf(host).getNextStartedActivity().getStringExtra("catId"));
        // A whole-number price shows without a fraction.
        server.data().getAsJsonArray("goods").get(2).getAsJsonObject().addProperty("shop_price", "120");
        Screens.tap(host, "水泥砂石");
        // Each tap called the listener once, giving 2.
        assertEquals(2, dismissed[0]);
        Activity search = Screens.next(host);
        // The search activity is taken from the cell's tap; the test idles until its results
        // arrive. Those results hold the cell's goods and leave out 螺纹钢, which the word search
        // later finds.
        Screens.idleUntil(() -> Screens.texts(search).contains("中砂 机制砂"));
        List<String> shown = Screens.texts(search);
        assertTrue(shown.contains("120"));
        assertTrue(shown.contains("普通硅酸盐水泥 P.O 42.5"));
        assertFalse(shown.contains("螺纹钢 HRB400 20mm"));

        Screens.type(search, "搜索商品", "钢");
        ((EditText) search.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idleUntil(() -> Screens.texts(search).contains("螺纹钢 HRB400 20mm"));
        // The word results replace the category results instead of narrowing them.
        assertFalse(Screens.texts(search).contains("中砂 机制砂"));
        assertTrue(Screens.texts(search).contains("镀锌钢管 DN50"));

        Screens.tap(search, "镀锌钢管 DN50");
        Intent goods = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // Details receive the tapped goods' id as the string extra goods_id.
        assertEquals("4", goods.getStringExtra("goods_id"));
    }
}
