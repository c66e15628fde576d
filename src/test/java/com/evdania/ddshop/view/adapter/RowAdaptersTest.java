/*
 * Binds single list adapters, each with hand-written bean data, in a RecyclerView placed in a
 * blank Robolectric activity, then reads the laid-out rows. Gson parses the loose JSON used here,
 * with unquoted keys and single quotes, because fromJson reads leniently. show() idles the main
 * looper so rows exist before row() asks for them. The tests cover the month headers of balance
 * entries, masked phones, transport row edits and deletes, and the privacy rows that open other
 * screens.
 */
package com.evdania.ddshop.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.adapter.AddressLimitAdapter;
import com.evdania.ddshop.adapter.OrderEditTransportInfoItemAdapter;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
import com.evdania.ddshop.view.activity.order.CommentActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.adapter.personal_info_list.PersonalInfoListDetailsAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows whose screens this source does not hold, bound in a plain list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RowAdaptersTest {

    /**
     * The element type comes from the TypeToken the caller passes; the result is unchecked against
     * T.
     */
    private static <T> List<T> beans(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs pending layout so that findViewByPosition finds the rows.
        Screens.idle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a position not laid out; the tall test screen leaves room for every row
        // used here.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void balanceMonthHeaderOnlyOnAMonthsFirstEntry() {
        // Two entries in May and one in April, newest first, so only the first entry of each month
        // should carry the month header.
        List<BalanceInfoBean> data = beans("[{operate:'充值',money_app:'100',add_time:'2024-05-20 10:00:00'},"
                + "{operate:'支付',money_app:'-30',add_time:'2024-05-02 09:00:00'},"
                + "{operate:'退款',money_app:'',add_time:'2024-04-28 18:00:00'}]", new TypeToken<List<BalanceInfoBean>>() {}.getType());
        RecyclerView list = show(new BalanceInfoRvAdapter(new ArrayList<>(data)));

        TextView first = row(list, 0).findViewById(R.id.tv_time);
        assertEquals(View.VISIBLE, first.getVisibility());
        // The header shows the year and month of add_time as "2024年05月".
        assertEquals("2024年05月", first.getText().toString());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.tv_time).getVisibility());
        // An empty money_app is shown as "0元".
        assertEquals("0元", ((TextView) row(list, 2).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void limitAddressMasksThePhoneAndMarksTheChosenOne() {
        AddressLimitAdapter adapter = new AddressLimitAdapter();
        adapter.getData().addAll(beans("[{address_id:'1',consignee:'张三',mobile:'13812345678',used:'1'},"
                + "{address_id:'2',consignee:'李四',mobile:'12345'}]", new TypeToken<List<AddressBean>>() {}.getType()));
        // Selection is set by address_id before binding, so the mark follows id "2" and not the
        // used flag.
        adapter.selectAddress("2");
        RecyclerView list = show(adapter);

        // An 11-digit mobile keeps its first 3 and last 4 digits: 138****5678.
        assertEquals("138****5678", ((TextView) row(list, 0).findViewById(R.id.tv_phone)).getText().toString());
        // A short number keeps its first 3 characters and masks the rest, so 12345 becomes 123**.
        assertEquals("123**", ((TextView) row(list, 1).findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_item_selected).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_item_selected).getVisibility());
        // The default action is visible only on the row whose used is '1'.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_action_default).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_action_default).getVisibility());
    }

    @Test
    public void transportRowsTakeTypedTextAndKeepTheLastRow() {
        OrderEditTransportInfoItemAdapter adapter = new OrderEditTransportInfoItemAdapter();
        OrderApplyDeliveryItemDetailsBean driver = new OrderApplyDeliveryItemDetailsBean();
        // driver is kept so the test can check that edits land in the bean itself.
        adapter.getData().add(driver);
        adapter.getData().add(new OrderApplyDeliveryItemDetailsBean());
        RecyclerView list = show(adapter);

        ((EditText) row(list, 0).findViewById(R.id.et_name)).setText("王师傅 ");
        ((EditText) row(list, 0).findViewById(R.id.et_carNo)).setText("沪A12345");
        // Typed text is written into the bean, trimmed of its trailing space.
        assertEquals("王师傅", driver.getName());
        assertEquals("沪A12345", driver.getCarNo());

        row(list, 1).findViewById(R.id.iv_delete_item).performClick();
        Screens.idle();
        // With two rows, delete removes the tapped one.
        assertEquals(1, adapter.getData().size());
        row(list, 0).findViewById(R.id.iv_delete_item).performClick();
        assertEquals(1, adapter.getData().size());
        // The last remaining row cannot be deleted; a toast explains why and the list keeps its
        // one entry.
        assertEquals("司机信息不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyRowOpensItsPageOnlyWithRecordsAndTheCartRowAlways() {
        // number '0.0' counts as no records, '3' as some, and the cart row has no number at all.
        List<PersonalInfoDetailsBean> data = beans("[{code:'collect_order',title:'订单',msg:'查看',number:'0.0',jumpAppPage:true},"
                + "{code:'collect_appraise',title:'评价',msg:'查看',number:'3',jumpAppPage:true},"
                + "{code:'collect_cart',title:'购物车',msg:'查看',jumpAppPage:true}]", new TypeToken<List<PersonalInfoDetailsBean>>() {}.getType());
        RecyclerView list = show(new PersonalInfoListDetailsAdapter(new ArrayList<>(data)));
        // The list was built on the activity, so its context is the activity that starts the
        // screens.
        Activity activity = (Activity) list.getContext();

        TextView none = row(list, 0).findViewById(R.id.tv_jump);
        // A row with no records shows "--" and opens nothing when tapped.
        assertEquals("--", none.getText().toString());
        none.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(list, 1).findViewById(R.id.tv_jump).performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comment screen is opened with index 1.
        assertEquals(1, comments.getIntExtra("index", 0));
        assertEquals("详见购物车页", ((TextView) row(list, 2).findViewById(R.id.tv_number)).getText().toString());
        row(list, 2).findViewById(R.id.tv_jump).performClick();
        // The cart row shows a fixed text instead of a count and always opens ShoppingCarActivity.
        assertEquals(ShoppingCarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
