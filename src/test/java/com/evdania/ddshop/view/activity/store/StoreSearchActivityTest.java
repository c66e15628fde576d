/*
 * Binds StoreCateAdapter in a plain Robolectric activity, using categories parsed from JSON
 * against a signed-in ShopServer. Tapping a category starts the store search screen, which must
 * come up filtered to that category and replace its results when a new search is sent.
 */
package com.evdania.ddshop.view.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.adapter.store.StoreCateAdapter;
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
public class StoreSearchActivityTest {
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
    public void aStoreCategoryOpensItsGoodsAndSearchingFindsThemByName() throws Exception {
        // Two top-level categories; "9" holds the child "2", which is the one the test taps first.
        List<StoreCateBean> cates = new Gson().fromJson("[{\"seller_cat_id\":\"1\",\"cat_name\":\"钢材\"},"
                + "{\"seller_cat_id\":\"9\",\"cat_name\":\"建材\",\"child\":[{\"seller_cat_id\":\"2\",\"cat_name\":\"水泥\"}]}]",
                new TypeToken<List<StoreCateBean>>() { }.getType());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // "1" is passed as the adapter's second argument as it stands.
        list.setAdapter(new StoreCateAdapter(cates, "1"));
        host.setContentView(list);
        Screens.idle();
        // A category with sub-categories shows them with 查看全部 added.
        assertTrue(Screens.texts(host).containsAll(List.of("钢材", "建材", "水泥", "查看全部")));

        Screens.tap(host, "水泥");
        // Screens.next returns the activity that the tap started.
        Activity search = Screens.next(host);
        // The search field is filled in with the tapped category's name.
        assertEquals("水泥", ((EditText) search.findViewById(R.id.search_et)).getText().toString());
        assertTrue(Screens.texts(search).contains("普通硅酸盐水泥 P.O 42.5"));
        // The category filter leaves out goods of other categories.
        assertFalse(Screens.texts(search).contains("螺纹钢 HRB400 20mm"));

        Screens.type(search, "搜索店内商品", "螺纹");
        ((EditText) search.findViewById(R.id.search_et)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.idle();
        assertTrue(Screens.texts(search).contains("螺纹钢 HRB400 20mm"));
        // The new search replaces the category results instead of adding to them.
        assertFalse(Screens.texts(search).contains("普通硅酸盐水泥 P.O 42.5"));

        // Tapping the top-level category in the same host starts a fresh search screen, filtered
        // to steel only.
        Screens.tap(host, "钢材");
        search = Screens.next(host);
        assertTrue(Screens.texts(search).contains("螺纹钢 HRB400 20mm"));
        assertFalse(Screens.texts(search).contains("普通硅酸盐水泥 P.O 42.5"));
    }
}
