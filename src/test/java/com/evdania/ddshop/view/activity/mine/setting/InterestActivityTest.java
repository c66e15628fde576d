/*
 * Tests the two interest pickers, industry chains and products, reached from MainActivity against
 * the local ShopServer. A picker refuses to confirm with nothing selected, saves the selection on
 * 确定 with a 保存成功 toast, and then finishes. Stored chain ids are read straight from the server's
 * first user record. Chains start unselected on every visit, while products come back showing what
 * was saved.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class InterestActivityTest {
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
     * Idles after the tap so the entry's handling has run before the next activity is read.
     */
    private static Activity openFromMain(String entry) throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, entry);
        Screens.idle();
        return Screens.next(main);
    }

    /**
     * Taps the tags in turn, confirms, and tells whether the screen closed.
     */
    private static boolean choose(Activity screen, String... tags) {
        for (String tag : tags) {
            Screens.tap(screen, tag);
        }
        // A false return means the screen stayed open, which is how a refused confirmation shows
        // up.
        Screens.tap(screen, "确定");
        return screen.isFinishing();
    }

    private static boolean selected(Activity screen, String tag) {
        return Screens.find(screen, tag).isSelected();
    }

    /**
     * Reads the first user's industrial_chain_ids from server data as JSON text, for example
     * ["11","22"]. The ids are compared as strings.
     */
    private String storedChains() {
        return server.data.getAsJsonArray("users").get(0).getAsJsonObject().get("industrial_chain_ids").toString();
    }

    @Test
    public void theChosenIndustryChainsAreStoredAndEachVisitStartsWithNoneChosen() throws Exception {
        Activity chains = openFromMain("感兴趣的产业链");
        assertTrue(chains instanceof IndustryOfInterestActivity);
        assertFalse(Screens.texts(chains).contains("物流运输"));
        // Confirming with nothing chosen is refused with a toast, and the screen stays open.
        assertFalse(choose(chains));
        assertEquals("请选择感兴趣的产业链", ShadowToast.getTextOfLatestToast());
        Screens.tap(chains, "钢材");
        // A row bound again shows the tags chosen so far.
        ((IndustryOfInterestActivity) chains).adapter.notifyDataSetChanged();
        Screens.idle();
        assertTrue(selected(chains, "钢材"));
        assertTrue(choose(chains, "紧固件"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"11\",\"22\"]", storedChains());

        Activity again = openFromMain("感兴趣的产业链");
        // A new visit shows no chain selected even though two are stored. Choosing 电线电缆 then
        // replaces the stored list with ["23"] rather than adding to it.
        assertFalse(selected(again, "钢材") || selected(again, "紧固件"));
        assertTrue(choose(again, "电线电缆"));
        assertEquals("[\"23\"]", storedChains());
    }

    @Test
    public void skippingLeavesTheChainsAsTheyWere() throws Exception {
        Activity chains = openFromMain("感兴趣的产业链");
        Screens.tap(chains, "钢材");
        // Skipping finishes the screen without saving, so the tapped 钢材 is never stored and the
        // list stays as seeded, [].
        Screens.tap(chains, "跳过");
        assertTrue(chains.isFinishing());
        assertEquals("[]", storedChains());
    }

    @Test
    public void theChosenProductsAreStoredAndShownSelectedOnTheNextVisit() throws Exception {
        Activity products = openFromMain("感兴趣的产品");
        assertTrue(products instanceof ProductsOfInterestActivity);
        assertFalse(choose(products));
        assertEquals("请选择感兴趣的产品", ShadowToast.getTextOfLatestToast());
        assertTrue(choose(products, "水泥", "电线电缆"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Activity again = openFromMain("感兴趣的产品");
        // Unlike chains, saved products come back selected on the next visit.
        assertTrue(selected(again, "水泥") && selected(again, "电线电缆"));
        assertFalse(selected(again, "螺纹钢"));
        // Tapping a selected product deselects it. Confirming with only the other product left
        // still succeeds, and the third visit shows only 电线电缆 selected.
        assertTrue(choose(again, "水泥"));
        Activity third = openFromMain("感兴趣的产品");
        assertFalse(selected(third, "水泥"));
        assertTrue(selected(third, "电线电缆"));
    }
}
