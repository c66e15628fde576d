/*
 * Tests the red packet screens against the local ShopServer, which is started and signed into
 * before each test. The usable list is reached from MainActivity. A goods-limited packet opens
 * RedPackSearchGoodsActivity with its bonus_type_id, and a general packet restarts MainActivity in
 * a cleared task. Used and expired packets live in the tabs of RedUnusableActivity. The goods
 * search is also opened directly to test keyword filtering, empty results and an unknown packet
 * id.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUnusableActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUseDescActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RedPackActivityTest {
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
     * Opens the goods search without going through the list. The bonus_type_id string decides
     * whose goods are shown, and an unknown id such as "99" only produces a toast.
     */
    private static Activity search(String typeId) {
        return Screens.open(RedPackSearchGoodsActivity.class, new Intent().putExtra("bonus_type_id", typeId));
    }

    /**
     * Taps the search_ll bar first and only then types into the field found by its hint, then taps
     * 搜索.
     */
    private static void searchFor(Activity search, String keyword) {
        Screens.tap(search.findViewById(R.id.search_ll));
        Screens.type(search, "搜索红包可用的商品", keyword);
        Screens.tap(search, "搜索");
    }

    @Test
    public void theUsableRedPacketsListAndLeadToTheGoodsTheyApplyTo() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "我的红包");
        Activity list = Screens.next(main);
        assertTrue(list instanceof RedPackActivity);
        List<String> texts = Screens.texts(list);
        // Each row shows its conditions: the minimum amount, a goods limit, a shop limit or the
        // new-user label. 五金红包 and 建材红包 only appear among the unusable packets.
        assertTrue(texts.containsAll(List.of("全场通用红包", "钢材专享红包", "自营新人红包", "满1000.00元可用",
                "限商品：螺纹钢 HRB400 20mm、镀锌钢管 DN50", "限店铺：工品自营旗舰店", "新人专享")));
        assertFalse(texts.contains("五金红包"));
        assertFalse(texts.contains("建材红包"));

        // The goods-limited packet passes its id "2" to the search. The tip names its threshold
        // and discount, and only the two listed goods appear.
        Screens.tap(Screens.find(Screens.row(list, "钢材专享红包"), "去使用"));
        Activity search = Screens.next(list);
        assertTrue(search instanceof RedPackSearchGoodsActivity);
        assertEquals("2", search.getIntent().getStringExtra("bonus_type_id"));
        assertTrue(Screens.texts(search).containsAll(List.of("限时优惠：以下商品可使用满1000.00减50.00的红包",
                "螺纹钢 HRB400 20mm", "镀锌钢管 DN50")));
        assertFalse(Screens.texts(search).contains("普通硅酸盐水泥 P.O 42.5"));

        Screens.tap(Screens.find(Screens.row(list, "全场通用红包"), "去使用"));
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The whole flag set is compared, so MainActivity must be started with exactly CLEAR_TASK
        // and NEW_TASK. The coupon test only checks the CLEAR_TASK bit.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(list.isFinishing());
    }

    @Test
    public void theUsedAndExpiredRedPacketsShowInTheirTabs() throws Exception {
        Activity list = Screens.open(RedPackActivity.class, new Intent());
        Screens.tap(list, "使用说明");
        // Screens.next consumes the description page started here, so the next call after 不可用红包
        // sees the unusable page.
        assertTrue(Screens.next(list) instanceof RedUseDescActivity);

        Screens.tap(list, "不可用红包");
        Activity unusable = Screens.next(list);
        assertTrue(unusable instanceof RedUnusableActivity);
        List<String> used = Screens.texts(unusable);
        assertTrue(used.containsAll(List.of("五金红包", "已使用", "限店铺：恒通五金店")));
        // Used packets have no use button, and usable packets such as 钢材专享红包 are absent from this
        // tab.
        assertFalse(used.contains("去使用"));
        assertFalse(used.contains("钢材专享红包"));

        Screens.tap(unusable, "已过期");
        List<String> expired = Screens.texts(unusable);
        // The expired tab shows each packet's validity range next to its name.
        assertTrue(expired.containsAll(List.of("建材红包", "2025-01-01~2025-06-30")));
    }

    @Test
    public void aKeywordNarrowsTheSearchAndATappedGoodsOpensItsPage() throws Exception {
        Activity search = search("3");
        assertTrue(Screens.texts(search).containsAll(List.of("螺纹钢 HRB400 20mm", "普通硅酸盐水泥 P.O 42.5")));
        assertFalse(Screens.texts(search).contains("中砂 机制砂"));

        // After a keyword search, the keyword and a tip echoing it are shown, and goods that do
        // not match it drop out.
        searchFor(search, "水泥");
        List<String> texts = Screens.texts(search);
        assertTrue(texts.containsAll(List.of("水泥", "为您显示“水泥”相关的搜索结果", "普通硅酸盐水泥 P.O 42.5")));
        assertFalse(texts.contains("螺纹钢 HRB400 20mm"));

        Screens.tap(search, "普通硅酸盐水泥 P.O 42.5");
        // The main looper is advanced by one second after the tap before the next activity is
        // read, so anything the screen posts with a delay up to that length has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity goods = Screens.next(search);
        assertTrue(goods instanceof GoodDetailsActivity);
        assertEquals("2", goods.getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void aSearchThatFindsNothingSaysSoAndHidesTheTip() {
        // Only the toast matters here, so the returned screen is ignored.
        search("99");
        assertEquals("红包不存在", ShadowToast.getTextOfLatestToast());

        Activity search = search("2");
        searchFor(search, "螺栓");
        assertTrue(Screens.texts(search).contains("未找到符合条件的内容"));
        // An empty result shows the not-found text, hides tip_tv and leaves the grid with zero
        // items.
        assertFalse(search.findViewById(R.id.tip_tv).isShown());
        assertEquals(0, ((GridView) search.findViewById(R.id.search_result_gv)).getCount());

        // An empty keyword brings back the full list for packet "2": two goods, the same two its
        // tip page listed.
        searchFor(search, "");
        assertFalse(Screens.texts(search).contains("未找到符合条件的内容"));
        assertEquals(2, ((GridView) search.findViewById(R.id.search_result_gv)).getCount());
    }
}
