/*
 * Drives the meetings screen reached from MainActivity against a local ShopServer, with a
 * signed-in user. The test pages the meetings to the end of the server's data and applies filters,
 * checking which meetings remain. It ends with a filter pair that matches nothing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h1000dp")
public class DNArticleIndustryFragmentTest {
    /**
     * Set in setUp and stopped in tearDown, so every test runs against its own server.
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

    /**
     * Opens the main screen, taps its meetings entry and returns the activity that tap started,
     * which holds the list.
     */
    private static Activity openMeetings() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "行业会议");
        Screens.idle();
        return Screens.next(main);
    }

    @Test
    public void theMeetingsPageUntilTheLastPageAndFiltersNarrowThem() throws Exception {
        Activity screen = openMeetings();
        SmartRefreshLayout list = screen.findViewById(R.id.content_view);
        assertTrue(Screens.texts(screen).contains("2025 建筑钢材年会"));
        assertFalse(Screens.texts(screen).contains("钢价走势直播解读"));
        // autoLoadMore gives true when it starts a load; the one-second idle lets its delay pass
        // before the test waits for the next page's item.
        assertTrue(list.autoLoadMore());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.idleUntil(() -> Screens.texts(screen).contains("钢价走势直播解读"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the last page, the footer text for no more data appears, and a further
        // autoLoadMore no longer starts a load.
        assertTrue(Screens.texts(screen).containsAll(List.of("2025 管材管件展", "没有更多数据了")));
        assertFalse(list.autoLoadMore());

        Screens.tap(screen, "论坛");
        Screens.idle();
        Screens.tap(screen, "2025年");
        Screens.idle();
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.contains("2025 建筑钢材年会") && texts.contains("钢价走势直播解读"));
        assertFalse(texts.contains("砂石骨料供应链论坛") || texts.contains("2025 管材管件展"));

        // This filter pair has no match, so the list shows the no-results text instead of rows.
        Screens.tap(screen, "线上直播");
        Screens.idle();
        Screens.tap(screen, "展会");
        Screens.idle();
        assertTrue(Screens.texts(screen).contains("没有符合条件的结果！"));
        assertFalse(Screens.texts(screen).contains("钢价走势直播解读"));
    }
}
