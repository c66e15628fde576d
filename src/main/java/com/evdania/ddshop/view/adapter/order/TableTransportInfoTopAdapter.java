/*
 * Binds the header cells of the transport info table, one TableTopTitleBean each, using the same
 * two layouts as the value cells. When layoutMode is non-zero, cells are full-width and centered;
 * otherwise they are fixed columns 40dp high. In column mode the driver ID card title gets the
 * 160dp title and 180dp cell widths that the value adapter gives idCardNo. Every other title
 * restores the width captured on first bind. Titles flagged by isNotNull get a red asterisk
 * appended.
 */
package com.evdania.ddshop.view.adapter.order;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class TableTransportInfoTopAdapter extends BaseQuickAdapter<TableTopTitleBean, BaseViewHolder> {

    public List tableItems;
    public int layoutMode; //布局方向
    /**
     * Title width from the layout before any widening, captured once so a reused, widened view can
     * be reset.
     */
    private Integer defaultTitleWidth;


    public TableTransportInfoTopAdapter(List tableItems, int layoutMode) {
        super(LayoutRes.item_table_transport_into_top_scroll, tableItems);
        this.tableItems = tableItems;
        this.layoutMode = layoutMode;
    }

    @Override
    public void convert(BaseViewHolder help, TableTopTitleBean item) {
        TextView tv = help.getView(IdRes.tv_top_title);
        LinearLayout contentParent = help.getView(IdRes.ll_content_layout);
        LinearLayout.LayoutParams contentParentL;
        if (layoutMode != 0) {
            contentParentL = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 40F));
            contentParentL.gravity = Gravity.CENTER;
            contentParent.setLayoutParams(contentParentL);
            contentParent.setGravity(Gravity.CENTER);
        }else {
            contentParentL = new LinearLayout.LayoutParams(
                    ScreenUtil.dip2px(getContext(), 120F), ScreenUtil.dip2px(getContext(), 40F));
            ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
            if (defaultTitleWidth == null) {
                defaultTitleWidth = layoutParams.width;
            }
            // The title fills the 40dp cell height so its text sits in the middle of the row.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Matched on the displayed title text, so only a title equal to this exact string is
            // widened.
            if ("司机身份证".equals(item.getTitle())) {
                layoutParams.width = ScreenUtil.dip2px(getContext(), 160);
                contentParentL = new LinearLayout.LayoutParams(
                        ScreenUtil.dip2px(getContext(), 180F), ScreenUtil.dip2px(getContext(), 40F));
            } else {
                layoutParams.width = defaultTitleWidth;
            }
            tv.setLayoutParams(layoutParams);
            contentParentL.gravity = Gravity.CENTER_VERTICAL;
            contentParent.setLayoutParams(contentParentL);
            contentParent.setGravity(Gravity.CENTER_VERTICAL);
        }
        if (item.isNotNull()) {
            help.setText(IdRes.tv_top_title, new ColorTextBuilder()
                    .append(item.getTitle())
                    .appendMark("*", Color.parseColor("#F71111")).build());

        } else {
            tv.setText(item.getTitle());
        }
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }
}
