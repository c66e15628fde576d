/*
 * Binds ArticleResMeetingAdapter in a RecyclerView inside a running MainActivity, with meeting
 * groups parsed from JSON. It checks the status text shown for each meeting and that a tap opens
 * WebShopActivity only for a meeting with a link. It also checks that a group's more button posts
 * on the "selected_dn_article_new" LiveEventBus channel only when that group has meetings.
 */
package com.evdania.ddshop.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ArticleResMeetingAdapterTest {

    @Test
    public void meetingsShowTheirStatusOpenTheirLinkAndMoreAsksForTheSummitsOnlyWhenThereAreAny() {
        Activity host = Screens.open(MainActivity.class, new Intent());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Two groups: the first has a meeting with status "2" and a link, and one with an unknown
        // status "9" that carries its own status_text. The second group's meeting list is empty.
        List<ArticleIndexBean.ResMeetingBean> types = new Gson().fromJson("[{\"type\":{\"name\":\"行业会议\"},\"meeting\":["
                + "{\"title\":\"钢材年会\",\"status\":\"2\",\"meeting_link\":\"https://m.mall.example/meeting/1\"},"
                + "{\"title\":\"水泥论坛\",\"status\":\"9\",\"status_text\":\"延期\"}]},{\"type\":{\"name\":\"展会\"},\"meeting\":[]}]",
                new TypeToken<List<ArticleIndexBean.ResMeetingBean>>() {}.getType());
        list.setAdapter(new ArticleResMeetingAdapter(types));
        host.setContentView(list);
        Screens.idle();
        // Status "2" is shown as 报名中, while status "9" shows its status_text as given.
        assertTrue(Screens.texts(host).containsAll(List.of("行业会议", "钢材年会", "报名中", "水泥论坛", "延期", "展会")));

        Screens.tap(host, "钢材年会");
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebShopActivity.class.getName(), web.getComponent().getClassName());
        Screens.tap(host, "水泥论坛");
        // A meeting without meeting_link starts nothing when tapped.
        assertNull(shadowOf(host).getNextStartedActivity());

        List<String> asked = new ArrayList<>();
        // observeForever records every value posted on the channel, with no lifecycle owner
        // needed.
        LiveEventBus.get("selected_dn_article_new", String.class).observeForever(asked::add);
        for (int row = 0; row < 2; row++) {
            // Clicks the more button of both groups.
            list.getChildAt(row).findViewById(com.evdania.ddshop.R.id.tv_experts_more).performClick();
        }
        // Lets queued deliveries run before the recorded values are read.
        Screens.idle();
        // Only one value arrives, so the group with no meetings posted nothing.
        assertEquals(List.of("行业峰会"), asked);
    }
}
