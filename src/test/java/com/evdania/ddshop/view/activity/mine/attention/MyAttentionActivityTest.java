/*
 * Robolectric tests for the follows screen, which has a goods tab (index 0) and a shops tab (index
 * 1), each held in a fragment the tests reach through the activity's fields. They cover the
 * price-drop and coupon filters, edit mode with single and select-all unfollowing, pinning shops,
 * a first page of ten rows, and a screen rebuilt by the system. Each change is then confirmed by
 * opening a new screen, which reloads from the ShopServer store. assertShows checks presence with
 * Screens.find and uses the text as the failure message, so a failing assertion names the missing
 * or unexpected item.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MyAttentionActivityTest {
    private static final String REBAR = "螺纹钢 HRB400 20mm", SAND = "中砂 机制砂", BOLT = "不锈钢螺栓 M12", PIPE = "PVC 电线管 20mm";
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

    private static void assertShows(View page, List<String> shown, List<String> hidden) {
        for (String text : shown) {
            assertNotNull(text, Screens.find(page, text));
        }
        for (String text : hidden) {
            assertNull(text, Screens.find(page, text));
        }
    }

    /**
     * The index extra selects the tab the screen opens on: 0 for goods, 1 for shops.
     */
    private static MyAttentionActivity open(int index) {
        return Screens.open(MyAttentionActivity.class, new Intent().putExtra("index", index));
    }

    @Test
    public void followedGoodsListByTabOpenAndTwoAreUnfollowed() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "我的关注");
        MyAttentionActivity follows = (MyAttentionActivity) Screens.next(main);
        View goods = follows.goodsFragment.getView();
        // Both price-drop labels show how much each goods item has dropped since it was followed.
        assertShows(goods, List.of(REBAR, SAND, BOLT, PIPE, "比关注时降300.00元", "比关注时降0.30元"), List.of());

        // The price-drop filter keeps only the two goods whose price fell, while the coupon filter
        // shows all four again.
        Screens.tap(Screens.find(goods, "降价"));
        assertShows(goods, List.of(REBAR, BOLT), List.of(SAND, PIPE));
        Screens.tap(Screens.find(goods, "有券"));
        assertShows(goods, List.of(REBAR, SAND, BOLT, PIPE), List.of());
        Screens.tap(Screens.find(goods, "全部"));
        Screens.tap(Screens.find(goods, SAND));
        assertTrue(Screens.texts(Screens.next(follows)).contains(SAND));

        Screens.tap(follows, "编辑");
        // In edit mode a tap on a row selects it instead of opening it, and unfollowing removes
        // the selected rows from the list.
        Screens.tap(Screens.row(follows, REBAR));
        Screens.tap(Screens.row(follows, SAND));
        Screens.tap(goods.findViewById(R.id.tv_cancel_attention));
        assertShows(goods, List.of(BOLT, PIPE), List.of(REBAR, SAND));
        // The unfollowed rows leave the selection, so the two left are not all selected.
        ImageView selectAll = goods.findViewById(R.id.iv_select_all);
        // The check compares the drawable's source resource id, as the ImageView holds no other
        // record of which icon it shows.
        assertEquals(R.drawable.ic_check_unselected, shadowOf(selectAll.getDrawable()).getCreatedFromResId());
        // Reopening the goods tab shows the unfollowed items are gone on the server as well.
        assertShows(open(0).goodsFragment.getView(), List.of(BOLT, PIPE), List.of(REBAR, SAND));
    }

    @Test
    public void followedShopsOpenArePinnedAndUnfollowed() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "关注店铺");
        MyAttentionActivity follows = (MyAttentionActivity) Screens.next(main);
        assertEquals(1, follows.binding.viewpager.getCurrentItem());
        // A row's pin action is hidden until its "更多" menu is opened.
        assertNull(Screens.find(Screens.row(follows, "恒通五金店"), "置顶"));

        Screens.tap(Screens.find(Screens.row(follows, "工品自营旗舰店"), "更多"));
        Screens.tap(Screens.find(Screens.row(follows, "工品自营旗舰店"), "置顶"));
        Screens.tap(Screens.find(Screens.row(follows, "华东建材专营店"), "更多"));
        Screens.tap(Screens.find(Screens.row(follows, "华东建材专营店"), "取消关注"));
        assertNull(Screens.find(follows.storeFragment.getView(), "华东建材专营店"));

        MyAttentionActivity again = open(1);
        assertNull(Screens.find(again.storeFragment.getView(), "华东建材专营店"));
        // The pinned shop is laid out above the other shop, which is checked by comparing the
        // rows' top coordinates.
        assertTrue(Screens.row(again, "工品自营旗舰店").getTop() < Screens.row(again, "恒通五金店").getTop());
        Screens.tap(Screens.row(again, "恒通五金店"));
        // Tapping a shop row starts the store screen with that shop's id in the "storeId" extra.
        assertEquals("3", Screens.next(again).getIntent().getStringExtra("storeId"));
    }

    @Test
    public void moreThanAPageOfFollowsListsTheFirstPageOnce() {
        // Pads both follow lists to 11 rows by copying the first row with new ids, one more than a
        // page holds.
        for (String list : new String[]{"collect_goods", "collect_shops"}) {
            JsonArray rows = server.data().getAsJsonArray(list);
            for (int id = rows.size() + 1; id <= 11; id++) {
                JsonObject row = rows.get(0).getAsJsonObject().deepCopy();
                row.addProperty("id", "" + id);
                rows.add(row);
            }
        }
        MyAttentionActivity follows = open(0);
        // Exactly 10 rows on each tab means only the first page was loaded, and it was added once,
        // not twice.
        assertEquals(10, follows.goodsFragment.adapter.getData().size());
        assertEquals(10, follows.storeFragment.adapter.getData().size());
    }

    @Test
    public void aScreenRebuiltByTheSystemEditsTheListItShows() {
        // recreate rebuilds the activity and its fragments the way a configuration change does.
        // The edit tap must then reach the goodsFragment that the new activity shows, or
        // isEditMode would stay false.
        ActivityController<MyAttentionActivity> screen = Robolectric.buildActivity(MyAttentionActivity.class, new Intent()).setup();
        screen.recreate();
        Screens.idle();
        Screens.tap(screen.get(), "编辑");
        assertTrue(screen.get().goodsFragment.isEditMode());
        // The controller built here is driven through its remaining lifecycle by hand to end the
        // screen.
        screen.pause().stop().destroy();
    }

    @Test
    public void editModeNeedsASelectionAndSelectAllUnfollowsEveryRow() {
        MyAttentionActivity follows = open(0);
        View goods = follows.goodsFragment.getView();
        ImageView selectAll = goods.findViewById(R.id.iv_select_all);
        Screens.tap(follows, "编辑");
        Screens.tap(goods.findViewById(R.id.tv_cancel_attention));
        // Unfollowing with nothing selected is refused with a toast.
        assertEquals("请先选择需要取消关注的商品", ShadowToast.getTextOfLatestToast());
        // Select-all toggles on each tap: the first marks every row selected, the second clears
        // them, and the third selects them again for the unfollow.
        Screens.tap(Screens.find(goods, "全选"));
        assertEquals(R.drawable.icon_selected, shadowOf(selectAll.getDrawable()).getCreatedFromResId());
        Screens.tap(Screens.find(goods, "全选"));
        assertEquals(R.drawable.ic_check_unselected, shadowOf(selectAll.getDrawable()).getCreatedFromResId());
        Screens.tap(Screens.find(goods, "全选"));
        Screens.tap(goods.findViewById(R.id.tv_cancel_attention));
        // Unfollowing every row leaves the empty-state text and ends edit mode, so the done button
        // is gone.
        assertShows(goods, List.of("您还没有关注的商品哦～"), List.of("完成", REBAR));
        assertShows(open(0).goodsFragment.getView(), List.of("您还没有关注的商品哦～"), List.of());

        MyAttentionActivity shops = open(1);
        View stores = shops.storeFragment.getView();
        Screens.tap(shops, "编辑");
        Screens.tap(Screens.find(stores, "全选"));
        Screens.tap(stores.findViewById(R.id.tv_cancel_attention));
        // The shops tab works the same way, and the new screen shows its empty state with no shop
        // left.
        assertShows(open(1).storeFragment.getView(), List.of("您还没有关注的店铺噢～"), List.of("恒通五金店"));
    }
}
