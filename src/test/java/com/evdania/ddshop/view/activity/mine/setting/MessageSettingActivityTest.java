/*
 * Tests MessageSettingActivity, which lists message categories, each with an on/off switch whose
 * selected state is its value. Opened from MainActivity, it loads the categories from the local
 * ShopServer. Turning a switch on applies at once, and turning one off first asks in a dialog.
 * Changes persist to a freshly opened screen. A caller may instead pass its own category list
 * inside a "bundle" extra, and that list replaces the server's.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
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
public class MessageSettingActivityTest {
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
     * The switch is the iv_switch view inside the row found by the category's name, and its
     * selected state is read as on.
     */
    private static void tapSwitch(Activity screen, String category) {
        Screens.tap(Screens.row(screen, category).findViewById(R.id.iv_switch));
    }

    private static boolean on(Activity screen, String category) {
        return Screens.row(screen, category).findViewById(R.id.iv_switch).isSelected();
    }

    @Test
    public void turningOnIsStraightAndTurningOffAsksFirstAndBothAreStored() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "消息通知设置");
        Activity settings = Screens.next(main);
        assertTrue(Screens.texts(settings).contains("系统通知"));
        // Turning 优惠活动 on happens straight away, with no dialog.
        assertFalse(on(settings, "优惠活动"));
        tapSwitch(settings, "优惠活动");
        assertTrue(on(settings, "优惠活动"));

        assertTrue(on(settings, "资讯推送"));
        // Turning 资讯推送 off opens a dialog with a title and a warning. 我再想想 cancels and leaves the
        // switch on, and 仍要关闭 turns it off.
        tapSwitch(settings, "资讯推送");
        assertTrue(Screens.texts(settings).contains("关闭「资讯推送」通知"));
        assertTrue(Screens.texts(settings).contains("关闭后将会错过早间提示、行业新闻等"));
        Screens.tap(settings, "我再想想");
        assertTrue(on(settings, "资讯推送"));
        tapSwitch(settings, "资讯推送");
        Screens.tap(settings, "仍要关闭");
        assertFalse(on(settings, "资讯推送"));

        // A new screen shows both changes, and the untouched 交易物流 stays on.
        Activity again = Screens.open(MessageSettingActivity.class, new Intent());
        assertFalse(on(again, "资讯推送"));
        assertTrue(on(again, "优惠活动"));
        assertTrue(on(again, "交易物流"));
    }

    @Test
    public void categoriesGivenByTheCallerAreShownAndARefusedSwitchStaysAsItWas() {
        // Builds the caller's list with Gson from JSON using the bean's field names. It is passed
        // under "messageCategoryList" in a Bundle inside the "bundle" extra, and the screen then
        // shows only this category.
        List<MessageCategoryBean> given = new ArrayList<>();
        given.add(new Gson().fromJson("{\"alias\":\"weekly\",\"switch_name\":\"每周精选\",\"description\":\"每周好货\",\"switchValue\":\"0\"}", MessageCategoryBean.class));
        Bundle bundle = new Bundle();
        bundle.putSerializable("messageCategoryList", (java.io.Serializable) given);
        Activity settings = Screens.open(MessageSettingActivity.class, new Intent().putExtra("bundle", bundle));
        assertFalse(Screens.texts(settings).contains("资讯推送"));
        // Turning this category on is refused: the switch stays off, and the test's own list still
        // reads "0".
        tapSwitch(settings, "每周精选");
        assertFalse(on(settings, "每周精选"));
        assertEquals("0", given.get(0).getSwitchValue());
    }
}
