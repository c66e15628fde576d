/*
 * Tests SearchBankActivity as a two-level picker. Opened from MainActivity, it searches banks.
 * With type 1 and a bankName extra, it searches that bank's branches. Tapping an entry finishes
 * the screen with RESULT_OK and a BankBean under "BankBean", which carries the entry's code. The
 * keyword is typed into a field found by its hint, and the hint differs between the two levels.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.mine.BankBean;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class SearchBankActivityTest {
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
     * The hint is a parameter because it picks the field: 开户银行 on the bank level and 开户支行 on the
     * branch level. Unlike the enterprise search helper, no idle call follows the tap.
     */
    private static void search(Activity activity, String hint, String name) {
        Screens.type(activity, hint, name);
        Screens.tap(activity, "搜索");
    }

    /**
     * Reads the result that a finished screen set. It is called only after an entry has been
     * tapped.
     */
    private static BankBean chosen(Activity search) {
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        return (BankBean) shadowOf(search).getResultIntent().getSerializableExtra("BankBean");
    }

    @Test
    public void aBankThenOneOfItsBranchesIsFoundAndReturned() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "开户银行");
        Activity banks = Screens.next(main);
        search(banks, "开户银行", "工商");
        Screens.tap(banks, "中国工商银行");
        BankBean bank = chosen(banks);
        assertEquals("102", bank.getCode());

        // The branch screen gets the chosen bank's name. Results must match both that bank and the
        // keyword: another bank's 杭州 branch and this bank's branch in another city are both left
        // out.
        Activity branches = Screens.open(SearchBankActivity.class,
                new Intent().putExtra("type", 1).putExtra("bankName", bank.getName()));
        search(branches, "开户支行", "杭州");
        List<String> found = Screens.texts(branches);
        assertTrue(found.containsAll(List.of("中国工商银行杭州西湖支行", "中国工商银行杭州余杭支行")));
        assertFalse(found.contains("中国建设银行杭州西湖支行"));
        assertFalse(found.contains("中国工商银行宁波海曙支行"));
        Screens.tap(branches, "中国工商银行杭州余杭支行");
        // The branch level returns the branch's own code, not the bank's code "102".
        assertEquals("102331000023", chosen(branches).getCode());
    }

    @Test
    public void anEmptyNameIsNotSearchedAndAnUnmatchedOneFindsNothing() {
        Activity branches = Screens.open(SearchBankActivity.class,
                new Intent().putExtra("type", 1).putExtra("bankName", "中国工商银行"));
        // A keyword made only of spaces gets a toast naming the field, and no results are shown.
        search(branches, "开户支行", " ");
        assertEquals("请输入开户支行", ShadowToast.getTextOfLatestToast());

        // Each search replaces the one before. After 杭州 and then 上海, only the no-results text
        // remains, with no trailing "!", and the earlier match is gone.
        search(branches, "开户支行", "杭州");
        search(branches, "开户支行", "上海");
        List<String> found = Screens.texts(branches);
        assertTrue(found.contains("没有搜索到符合条件的搜索结果"));
        assertFalse(found.contains("没有搜索到符合条件的搜索结果!"));
        assertFalse(found.contains("中国工商银行杭州西湖支行"));
        assertFalse(branches.isFinishing());
    }
}
