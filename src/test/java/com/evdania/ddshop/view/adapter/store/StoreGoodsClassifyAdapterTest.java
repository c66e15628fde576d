/*
 * Builds a StoreGoodsClassifyAdapter by hand with two row layouts and two parsed category groups,
 * and attaches it to a RecyclerView in a bare activity. It then checks the rows laid out: a
 * group's name row appears only when that name is non-empty, and the group's children follow it.
 */
package com.evdania.ddshop.view.adapter.store;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class StoreGoodsClassifyAdapterTest {

    @Test
    public void aGroupShowsItsNameAboveItsChildrenOnlyWhenItHasOne() {
        StoreGoodsClassifyAdapter adapter = new StoreGoodsClassifyAdapter();
        adapter.headerLayoutRes = R.layout.item_store_cate;
        adapter.childLayoutRes = R.layout.item_store_cate_child;
        // The first group has a name and two children, and the second has an empty name and one
        // child, so 1+2 plus 0+1 gives the 4 rows counted below.
        adapter.groups = new Gson().fromJson("[{\"cat_name\":\"钢材\",\"child\":[{\"cat_name\":\"螺纹钢\"},{\"cat_name\":\"钢管\"}]},"
                + "{\"cat_name\":\"\",\"child\":[{\"cat_name\":\"水泥\"}]}]", new TypeToken<List<StoreCateBean>>() { }.getType());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Rows are bound only once the list is attached and laid out, which setContentView and the
        // idle below provide.
        host.setContentView(list);
        Screens.idle();

        assertEquals(4, adapter.getItemCount());
        assertEquals(List.of("钢材", "螺纹钢", "钢管", "水泥"), Screens.texts(host));
    }
}
