/*
 * Binds article menu entries to rows that show the title, creation time and click count with "次阅读"
 * appended. The top divider is hidden for the first row only, so the list starts without a leading
 * line.
 */
package com.evdania.ddshop.view.adapter.home;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ZiXunArticleAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public ZiXunArticleAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_index_zixun_article,
                data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {

        Log.d("TAG", "convert: 文章标题" + item.getTitle());
        helper.setText(IdRes.tv_title,item.getTitle());
        helper.setText(IdRes.tv_article_time,item.getCreated_at());
        // The count is joined as-is, e.g. 25 gives "25次阅读".
        helper.setText(IdRes.tv_article_views,item.getClick_count()+"次阅读");
        // The position comes from the item's place in the data list; index 0 hides the divider and
        // any other index shows it again, so recycled rows stay correct.
        int position = getItemPosition(item);

        if (position == 0) {
            helper.setGone(IdRes.view_top_divider,true);
        } else {
            helper.setVisible(IdRes.view_top_divider,true);
        }




    }
}
