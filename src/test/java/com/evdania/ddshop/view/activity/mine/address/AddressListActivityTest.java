/*
 * Robolectric tests for the address book screen in its list, pick and manage modes, run against a
 * fresh ShopServer per test. Additions and edits go through the editor screen that add opens from
 * the list. Each change is then checked on the live list and again on a newly opened
 * AddressListActivity, which proves the server stored it. search fills the keyword box and fires
 * the keyboard's search action directly. Refusals and network failures are checked through toasts
 * and by the editor staying open.
 */
package com.evdania.ddshop.view.activity.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.mine.AddressBean;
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
public class AddressListActivityTest {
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
     * Returns the editor screen rather than the list, so callers can tell a saved address (the
     * editor finishes) from a refused one (it stays open).
     */
    private static Activity add(Activity list, String consignee, String mobile, String address) throws Exception {
        Screens.tap(list, "新增收货地址");
        Activity edit = Screens.next(list);
        Screens.type(edit, "收货人", consignee);
        Screens.type(edit, "手机号码", mobile);
        Screens.type(edit, "详细地址", address);
        Screens.tap(edit, "保存");
        return edit;
    }

    /**
     * Fires IME_ACTION_SEARCH on the field itself instead of typing, then idles so the filtered
     * list has loaded before the caller reads it.
     */
    private static void search(Activity list, String keyword) {
        EditText keywords = list.findViewById(R.id.text_keywords);
        keywords.setText(keyword);
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle();
    }

    @Test
    public void theAddressBookAddsSetsTheDefaultSearchesAndDeletesAddresses() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "收货地址");
        Activity list = Screens.next(main);
        assertTrue(list instanceof AddressListActivity);
        assertTrue(Screens.texts(list).contains("张三"));

        assertTrue(add(list, "李四", "13900139000", "中山路 1 号").isFinishing());
        add(list, "王五", "13700137000", "解放路 2 号");
        // The edit button is looked up inside the row that shows the consignee, so the right
        // address is edited however the rows are ordered.
        Screens.tap(Screens.find(Screens.row(list, "李四"), "编辑"));
        Activity edit = Screens.next(list);
        Screens.type(edit, "收货人", "李四");
        Screens.type(edit, "详细地址", "中山路 9 号");
        Screens.tap(edit, "保存");
        assertTrue(Screens.texts(list).contains("中山路 9 号"));
        assertTrue(Screens.texts(list).containsAll(List.of("李四", "王五", "张三")));

        Screens.tap(Screens.find(Screens.row(list, "王五"), "设为默认"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Making one address the default turns its label to the set state and puts the previous
        // default's row back to the plain label.
        assertEquals("已设为默认", ((android.widget.TextView) Screens.row(list, "王五").findViewById(R.id.tv_is_mr)).getText());
        assertEquals("设为默认", ((android.widget.TextView) Screens.row(list, "张三").findViewById(R.id.tv_is_mr)).getText());

        Screens.tap(Screens.find(Screens.row(list, "张三"), "删除"));
        // The row's delete only opens a confirmation, and the second tap on "删除" confirms it.
        Screens.tap(list, "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // The search matches on address text, so the street keyword keeps only the row at that
        // street.
        search(list, "解放路");
        assertTrue(Screens.texts(list).contains("王五"));
        assertFalse(Screens.texts(list).contains("李四"));

        Activity again = Screens.open(AddressListActivity.class, new Intent());
        List<String> stored = Screens.texts(again);
        assertTrue(stored.containsAll(List.of("王五", "李四")));
        assertFalse(stored.contains("张三"));
        // In the reloaded list the new default comes first, so its consignee is the second text
        // read from the screen.
        assertEquals("王五", stored.get(1));
    }

    @Test
    public void anEmptyKeywordListsEveryAddressAndAnUnmatchedOneShowsNoResult() {
        Activity list = Screens.open(AddressListActivity.class, new Intent());
        search(list, "没有这个地址");
        assertTrue(Screens.texts(list).contains("没有找到相关地址"));
        // A keyword with no matches shows the no-result text and hides the bottom button bar.
        assertFalse(list.findViewById(R.id.ll_bottom_btn).isShown());

        // A keyword of only spaces counts as no keyword and brings back every address and the
        // bottom bar.
        search(list, "  ");
        assertTrue(Screens.texts(list).contains("张三"));
        assertFalse(Screens.texts(list).contains("没有找到相关地址"));
        assertTrue(list.findViewById(R.id.ll_bottom_btn).isShown());
    }

    @Test
    public void pickModeMarksTheGivenAddressAndReturnsTheTappedOne() throws Exception {
        Activity list = Screens.open(AddressListActivity.class, new Intent());
        add(list, "李四", "13900139000", "中山路 1 号");
        // action 2 opens the list in pick mode: the management entry is hidden, and the address
        // whose id is passed as addressId shows the selected mark.
        Intent pick = new Intent().putExtra("action", 2).putExtra("addressId", "1");
        Activity picker = Screens.open(AddressListActivity.class, pick);
        assertFalse(Screens.texts(picker).contains("管理"));
        assertTrue(Screens.row(picker, "张三").findViewById(R.id.iv_item_selected).isShown());

        Screens.tap(picker, "李四");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked address comes back as the serializable "address" extra of a RESULT_OK result,
        // and the picker finishes.
        AddressBean chosen = (AddressBean) shadowOf(picker).getResultIntent().getSerializableExtra("address");
        assertEquals("李四", chosen.getConsignee());
    }

    @Test
    public void manageModeDeletesTheTickedAddresses() throws Exception {
        Activity list = Screens.open(AddressListActivity.class, new Intent());
        add(list, "李四", "13900139000", "中山路 1 号");
        Screens.tap(list, "管理");
        // In manage mode the bottom button is reused for deleting, and it stays disabled until at
        // least one row is ticked.
        View delete = list.findViewById(R.id.btn_new_address);
        assertFalse(delete.isEnabled());
        for (String consignee : new String[]{"张三", "李四"}) {
            Screens.tap(Screens.row(list, consignee).findViewById(R.id.iv_item_delete_selected));
        }
        assertTrue(delete.isEnabled());
        Screens.tap(delete);
        Screens.tap(list, "确定");
        assertTrue(Screens.texts(list).contains("您还没有收货地址哦"));
        // A fresh screen also shows the empty state, so the batch delete reached the server.
        assertTrue(Screens.texts(Screens.open(AddressListActivity.class, new Intent())).contains("您还没有收货地址哦"));
    }

    @Test
    public void aRefusedOrFailedRequestReachesOnError() throws Exception {
        Activity list = Screens.open(AddressListActivity.class, new Intent());
        // An empty consignee is refused with a toast before any request is made, and the editor
        // stays open.
        Activity edit = add(list, "", "13900139000", "中山路 1 号");
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // With the server stopped, the save request fails at the network level; the test waits for
        // the toast because the failure arrives asynchronously, and the editor must still not
        // finish.
        server.stop();
        Screens.tap(edit, "保存");
        Screens.idleUntil(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }
}
