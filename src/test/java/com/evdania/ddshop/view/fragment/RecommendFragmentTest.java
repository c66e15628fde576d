/*
 * Checks the category goods screen against a local ShopServer with a signed-in user. The first
 * test opens it through a MainActivity category tap, switches to a sub-category tag and back, then
 * pages the recommended list until autoLoadMore stops. The second test opens it directly with no
 * sub-category titles and expects the empty hint after a load.
 */
package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.home.CategoryGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RecommendFragmentTest {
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
    public void aTagLoadsItsSubCategoryAndTheRecommendedListPagesToItsTotal() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "超市分类：建材");
        Screens.idle();
        Activity screen = Screens.next(main);
        SmartRefreshLayout list = screen.findViewById(R.id.content_view);
        // At first only the first page of recommended goods is shown, so an item from a later page
        // is still absent.
        assertTrue(Screens.texts(screen).contains("螺纹钢 HRB400 20mm"));
        assertFalse(Screens.texts(screen).contains("H 型钢 200x200"));

        Screens.tap(screen, "水泥砂石");
        Screens.idle();
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.contains("碎石 5-25mm") && texts.contains("普通硅酸盐水泥 P.O 42.5"));
        assertFalse(texts.contains("螺纹钢 HRB400 20mm"));
        // Selection follows the tap: the tapped tag is selected and the recommended tag is not.
        assertTrue(Screens.find(screen, "水泥砂石").isSelected());
        assertFalse(Screens.find(screen, "推荐").isSelected());

        Screens.tap(screen, "推荐");
        Screens.idle();
        // Back on the recommended tag the list pages again; once the later item arrives the total
        // is reached, so the next autoLoadMore returns false.
        assertTrue(list.autoLoadMore());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.idleUntil(() -> Screens.texts(screen).contains("H 型钢 200x200"));
        assertTrue(Screens.texts(screen).contains("螺纹钢 HRB400 20mm"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(list.autoLoadMore());
    }

    @Test
    public void aCategoryWithoutSubCategoriesOpensWithNothingToLoad() {
        // The extras are given directly rather than through MainActivity, and the empty titles
        // list leaves the screen with no sub-category tags.
        Activity screen = Screens.open(CategoryGoodsActivity.class, new Intent().putExtra("cat_name", "建材")
                .putExtra("cateId", 100).putExtra("type", 1).putExtra("titles", new ArrayList<>()));
        ((SmartRefreshLayout) screen.findViewById(R.id.content_view)).autoLoadMore();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.idle();
        assertTrue(Screens.texts(screen).contains("暂无数据"));
    }
}
