/*
 * Binds balance history entries to rows showing operation name, raw time, amount in yuan and an
 * empty status. Each row also has a month header, tv_time, filled with the entry time reformatted
 * by CommonUtils. The header is hidden when the previous entry in the list is in the same month.
 * The list order therefore decides the grouping, so entries are expected sorted by time.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.Date;
import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class BalanceInfoRvAdapter extends BaseQuickAdapter<BalanceInfoBean, BaseViewHolder> {

    public BalanceInfoRvAdapter(List<BalanceInfoBean> data) {
        super(LayoutRes.item_balance_info,data);
    }

    @Override
    public void convert(BaseViewHolder helper, BalanceInfoBean item) {

        if (item != null) {

            TextView tvTypeName = helper.getView(IdRes.tv_type_name);
            TextView tvPaytime = helper.getView(IdRes.tv_paytime);
            TextView tvTime = helper.getView(IdRes.tv_time);
            TextView tvMoney = helper.getView(IdRes.tv_money);
            TextView tvStatus = helper.getView(IdRes.tv_status);

            tvTypeName.setText(TextUtils.isEmpty(item.getOperate()) ? "" : item.getOperate());

            tvPaytime.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" : item.getAdd_time());

            try {
                // If parsing or formatting the time throws, the catch below shows the raw time
                // string instead.
                tvTime.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" : CommonUtils.getStringDate(CommonUtils.stringToDate(item.getAdd_time())));
            } catch (Exception e) {
                e.printStackTrace();
                tvTime.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" : item.getAdd_time());
            }

            // An empty amount shows as 0 yuan; any other value gets the yuan suffix appended as it
            // is, with no formatting.
            tvMoney.setText(TextUtils.isEmpty(item.getMoney_app()) ? "0元" : item.getMoney_app()+"元");
            tvStatus.setText("");

            int position = getItemPosition(item);

            // The header is first made visible because a recycled row may still have it hidden
            // from its last item.
            helper.setVisible(IdRes.tv_time,true);

            // hide the month header when the previous entry is in the same month
            if (position != 0) {
                try {
                    BalanceInfoBean lastBean = (BalanceInfoBean) getData().get(position - 1);
                    Date current = CommonUtils.stringToDate(item.getAdd_time());
                    Date lastDate = CommonUtils.stringToDate(lastBean.getAdd_time());
                    // If either date fails to parse to null, the header stays visible; any
                    // exception is logged and also leaves it visible.
                    if (current != null && lastDate != null) {
                        if (CommonUtils.isSameMonth(current, lastDate)) {
                            helper.setGone(IdRes.tv_time,true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
