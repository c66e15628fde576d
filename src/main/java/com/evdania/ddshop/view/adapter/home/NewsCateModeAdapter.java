/*
 * Binds each HomePageBean.MenuBean into a news category row by writing only its title into
 * tv_new_name; there is no selection state or click handling.
 */
package com.evdania.ddshop.view.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.IdRes;

/*
 * 新闻分类展示适配器
 */
public class NewsCateModeAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public NewsCateModeAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.public_rv_news_cate_show_data_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean getGroupList) {
        helper.setText(IdRes.tv_new_name, getGroupList.getTitle());
    }
}
