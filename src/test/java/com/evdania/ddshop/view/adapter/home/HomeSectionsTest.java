/*
 * Binds single home-page and mine-page section adapters, each with hand-written bean data, in a
 * RecyclerView placed in a blank Robolectric activity. Gson parses the loose JSON leniently into
 * the lists these adapters take. The tests read the visible texts and the adapters' own state:
 * which category is selected, the order of a menu paged into a grid, and the tag and colour of
 * subscription log rows.
 */
package com.evdania.ddshop.view.adapter.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.adapter.TopicAdapter;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.view.adapter.information.SubscribeLogsAllAdapter;
import com.evdania.ddshop.view.adapter.mine.PublicMineMenuAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home page's and the mine page's configurable sections, whose screens this source does not
 * hold, bound in a plain list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class HomeSectionsTest {

    /**
     * Takes the whole TypeToken so that T is inferred from its type argument.
     */
    private static <T> List<T> beans(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    private static Activity show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        Screens.idle();
        return activity;
    }

    @Test
    public void recommendedGoodsRowNeedsGoodsOrThreeCategoriesAndATappedCategoryIsChosenAndSent() {
        // Both blocks are itemType 14. The first has only two categories and no goods, so it is
        // not shown at all; the second has three categories and a goods with a url.
        PublicHomePageAdapter adapter = new PublicHomePageAdapter(beans("[{itemType:14,name:'空',data:{recommend_good_category:"
                + "[{cat_name:'甲'},{cat_name:'乙'}]}},{itemType:14,name:'为你推荐',data:{recommend_good_category:[{cat_name:'全部'},"
                + "{cat_name:'家电'},{cat_name:'食品'}],recommend_good_data:[{goods_name:'净水器',shop_price:'99.00',url:'ddshop://goods?id=3'}]}}]",
                new TypeToken<List<PublicPageBean>>() {}));
        List<Object> events = new ArrayList<>();
        // Records the event type and then each of its datas, flat in one list.
        adapter.setListener((type, datas) -> {
            events.add(type);
            events.addAll(Arrays.asList(datas));
        });
        Activity activity = show(adapter);

        assertTrue(Screens.find(activity, "空") == null && Screens.find(activity, "甲") == null);
        List<RecommendCategoryBean> categories = adapter.getData().get(1).getData().getRecommend_good_category();
        // The first category starts out selected.
        assertTrue(categories.get(0).isSelected());
        Screens.tap(activity, "家电");
        // Tapping 家电 sends type 3 with the tapped bean and its index 1.
        assertEquals(Arrays.asList(3, categories.get(1), 1), events);
        assertFalse(categories.get(0).isSelected());
        // Selection moves to the tapped category, and the first is cleared.
        assertTrue(categories.get(1).isSelected());

        events.clear();
        Screens.tap(activity, "净水器");
        // Tapping a goods sends type 2 with its url.
        assertEquals(Arrays.asList(2, "ddshop://goods?id=3"), events);
    }

    @Test
    public void mineMenuOfMoreThanAPageScrollsSidewaysWithItsFirstPageReadRowByRow() {
        StringBuilder menu = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Builds ten entries named 0 to 9, more than fit on one page.
            menu.append(i == 0 ? "" : ",").append("{name:'").append(i).append("'}");
        }
        PublicMineMenuAdapter adapter = new PublicMineMenuAdapter(beans("[{itemType:1,name:'常用工具',custom_data:{number_row:4,"
                + "plate_height:2,menu:[" + menu + "]}}]", new TypeToken<List<NewMyUserData.ComponentListBean>>() {}));
        Activity activity = show(adapter);

        RecyclerView grid = activity.findViewById(R.id.topicRecyclerView);
        StringBuilder order = new StringBuilder();
        ((TopicAdapter) grid.getAdapter()).menus.forEach(m -> order.append(m.getName()));
        // With 4 per row and 2 rows, a page holds 8. The first page, rows 0123 and 4567, is read
        // column by column as 04152637, and the remaining 8 and 9 follow.
        assertEquals("0415263789", order.toString());
        // The menu section is laid out and visible.
        assertTrue(activity.findViewById(R.id.parent_layout).isShown());
    }

    @Test
    public void subscribeLogsTagEachTitleWithItsKind() {
        // The Integer.MIN_VALUE row is a header holding 今天. Kind '1' has a title, and kind '2' has
        // an empty title.
        Activity activity = show(new SubscribeLogsAllAdapter(beans("[{itemType:" + Integer.MIN_VALUE + ",title:'今天'},"
                + "{itemType:1,type:'1',title:'碳市场周报',subscribe:'能源观察'},{itemType:2,type:'2',title:''}]",
                new TypeToken<List<SubscribeLogsBean>>() {}), false));

        assertTrue(Screens.find(activity, "今天") != null && Screens.find(activity, "能源观察") != null);
        // Kind '1' puts 文章 in front of the title.
        assertTrue(Screens.find(activity, "文章碳市场周报") != null);
        // An empty title of kind '2' becomes 视频 plus 无数据.
        TextView empty = (TextView) Screens.find(activity, "视频无数据");
        // The top byte of the colour, its alpha, is 0, so that placeholder text is drawn fully
        // transparent.
        assertEquals(0, empty.getCurrentTextColor() >>> 24);
    }
}
