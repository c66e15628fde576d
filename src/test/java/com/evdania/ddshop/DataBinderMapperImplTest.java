/*
 * Checks the generated data-binding mapper under Robolectric, with the application as context. One
 * test inflates a layout through DataBindingUtil and looks at the generated fields, an included
 * layout among them; another binds one layout from each group of ids and expects the
 * implementation class named after that layout; the last calls the mapper directly with a
 * mismatched layout id, an untagged root view and an unknown tag.
 */
package com.evdania.ddshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ActivityGoodsCommentsBinding;
import com.evdania.ddshop.databinding.ActivityGoodsCommentsBindingImpl;
import com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The application's resources supply every layout inflated in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatingThroughDataBindingGivesTheLayoutsBindingWithItsViewsAndIncludes() {
        ActivityGoodsCommentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_goods_comments, null, false);
        // The abstract binding type comes back as its generated Impl subclass.
        assertTrue(binding instanceof ActivityGoodsCommentsBindingImpl);
        assertNotNull(binding.rvComments);
        assertNotNull(binding.zflTags);
        // headerLayout holds the binding of an included layout, so that layout's own views, such
        // as titleBack, are reached through it.
        assertTrue(binding.headerLayout instanceof LayoutDefaultHeaderBinding);
        assertNotNull(binding.headerLayout.titleBack);
        // getBinding on the root returns the same instance, so the binding is kept on its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /**
     * One layout of each of the mapper's eleven groups of ids, found by its tag alone.
     */
    @Test
    public void everyGroupOfLayoutsIsFoundByItsTagAndBound() {
        String[] layouts = {"activity_about_us", "activity_down_load_personal_info",
                "activity_m_equipment_publish", "activity_red_use_desc", "custom_empty_chat_message",
                "dialog_transportinfo_history_layout", "fragment_goods_red_packet_layout",
                "fragment_subscribe_data_page", "layout_inquiry_check_status",
                "public_zixun_index_link_layout", "rv_item_zixun_chart"};
        for (String layout : layouts) {
            // The id is looked up by name at run time; a name missing from the resources gives 0,
            // and inflating 0 throws.
            int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            View view = LayoutInflater.from(context).inflate(id, null, false);
            // bind gets no layout id and must work from the tag the generated layout puts on its
            // root.
            ViewDataBinding binding = DataBindingUtil.bind(view);
            assertNotNull(layout, binding);
            StringBuilder name = new StringBuilder();
            // The expected class name is built from the layout name: activity_about_us gives
            // ActivityAboutUs, then BindingImpl is appended.
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
        }
    }

    @Test
    public void aViewOfAnotherLayoutIsRejectedAndAnUntaggedOneIsNotBound() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = LayoutInflater.from(context).inflate(R.layout.activity_main, null, false);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_coupon));
        assertEquals("The tag for activity_coupon is invalid. Received: layout/activity_main_0", e.getMessage());
        // With the tag removed the mapper has nothing to match and returns null instead of
        // throwing.
        view.setTag(null);
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_main));
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
    }
}
