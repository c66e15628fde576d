/*
 * Binds one row per collected personal-info record. A row shows an optional section title above or
 * below it, the title with a grey description, purpose and scenario texts, a collected count, and
 * a link text. Each bind first resets state a recycled view may hold: both section titles are
 * hidden, and the link color, underline and click listener are cleared. The link becomes tappable,
 * underlined and in the main color only when the item allows jumping to an app page and its count
 * is usable. A tap then routes by the item's code to the matching screen.
 */
package com.evdania.ddshop.view.adapter.personal_info_list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetUserInfoActivity;
import com.evdania.ddshop.view.activity.order.CommentActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;

import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 个人信息列表详情
 */
public class PersonalInfoListDetailsAdapter extends BaseQuickAdapter<PersonalInfoDetailsBean, BaseViewHolder> {

    public PersonalInfoListDetailsAdapter(List data) {
        super(LayoutRes.rv_item_personal_info_details, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PersonalInfoDetailsBean item) {
        // Both section titles start hidden. One is shown only for a non-empty title whose location
        // is "top" or "bottom"; any other location shows neither.
        holder.getView(IdRes.tv_big_title_bottom).setVisibility(View.GONE);
        holder.getView(IdRes.tv_big_title_top).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getBitTitle())) {
            if ("top".equals(item.getBigTitleShowLocation())) {
                holder.getView(IdRes.tv_big_title_top).setVisibility(View.VISIBLE);
                holder.setText(IdRes.tv_big_title_top, item.getBitTitle());
            } else  if ("bottom".equals(item.getBigTitleShowLocation())) {
                holder.getView(IdRes.tv_big_title_bottom).setVisibility(View.VISIBLE);
                holder.setText(IdRes.tv_big_title_bottom, item.getBitTitle());
            }
        }
        // Title at size 15 followed by the description in grey at size 13; an empty description
        // appends nothing visible.
        holder.setText(IdRes.tv_title, new ColorTextBuilder()
                .append(item.getTitle(), 15)
                .append(TextUtils.isEmpty(item.getDesc())? "" :item.getDesc(), Color.parseColor("#999999"),13)
                .build());
        holder.setText(IdRes.tv_objective, item.getObjective());
        holder.setText(IdRes.tv_scene, item.getScene());

        TextView tvJump = holder.getView(IdRes.tv_jump);
        tvJump.setTextColor(Color.parseColor("#ff333333"));
        boolean jumpEnable = true;
        // 搜索历史页面  购物车页面
        if ("collect_search".equals(item.getCode())) {
            // Search history and cart records point to their own page instead of a count. They
            // always show the message, so jumpEnable stays true for them.
            holder.setText(IdRes.tv_number, "详见搜索历史页");
            holder.setText(IdRes.tv_jump, item.getMsg());
        } else if ("collect_cart".equals(item.getCode())) {
            holder.setText(IdRes.tv_number, "详见购物车页");
            holder.setText(IdRes.tv_jump, item.getMsg());
        } else {
            holder.setText(IdRes.tv_number, "收集" + (TextUtils.isEmpty(item.getNumber())? "0": item.getNumber()) + "条");
            // A count of "5" shows "收集5条" and the message. A null or empty count, "0" or "0.0"
            // shows "--" and disables the jump.
            if (!TextUtils.isEmpty(item.getNumber()) && !"0".equals(item.getNumber()) && !"0.0".equals(item.getNumber())) {
                holder.setText(IdRes.tv_jump, item.getMsg());
            }else {
                holder.setText(IdRes.tv_jump, "--");
                jumpEnable = false;// 如果收集数字为空、0 或0.0，显示--，不能点击
            }
        }

        // Underline and listener are reset on every bind because views are recycled. Without this,
        // a row that cannot jump would keep the earlier row's underline or click target.
        TextPaint paint = tvJump.getPaint();
        paint.setUnderlineText(false);
        tvJump.setOnClickListener(null);
        if (item.isJumpAppPage() && jumpEnable) {
            tvJump.setTextColor(CommonUtils.getMainColor());
            // Adds the underline flag to the existing paint flags rather than replacing them.
            tvJump.setPaintFlags(tvJump.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code comes from the item captured at bind time. A code that matches none
                    // of the branches makes the tap do nothing.
                    String code = item.getCode();
                    if ("collect_user_info".equals(code)) {
                        getContext()
                                .startActivity(new Intent(getContext(), SetUserInfoActivity.class));
                    } else if ("collect_third_party".equals(code)) {
                        getContext()
                                .startActivity(new Intent(getContext(), AccountAndSafetyActivity.class));
                    } else if ("collect_zizhi".equals(code)) { // 资质认证
                        // Qualification goes through a helper given the top activity instead of
                        // opening a screen directly.
                        UserOperationUtils.zizhiJudgeEnterprise(MyApplication.getTopActivity());
                    } else if ("collect_realname_auth".equals(code)) {
                        // Real-name authentication opens the personal edit screen with a flag
                        // saying it came from user settings.
                        getContext()
                                .startActivity(new Intent(getContext(), AuthenticationPersonalEditActivity.class)
                                        .putExtra("fromUserSetting", true));
                    } else if ("collect_account".equals(code) || "collect_zizhi".equals(code)) { // 账号
                        getContext()
                                .startActivity(new Intent(getContext(), AccountAndSafetyActivity.class));
                    } else if ("collect_order".equals(code)) {
                        getContext()
                                .startActivity(new Intent(getContext(), MyOrderActivity.class));
                    } else if ("collect_cart".equals(code)) {
                        getContext()
                                .startActivity(new Intent(getContext(), ShoppingCarActivity.class));
                    } else if ("collect_appraise".equals(code)) {
                        // The comment screen opens with index 1.
                        getContext()
                                .startActivity(new Intent(getContext(), CommentActivity.class).putExtra("index", 1));
                    } else if ("collect_contact".equals(code)) {
                        getContext()
                                .startActivity(new Intent(getContext(), AddressListActivity.class));
                    } else if ("collect_search".equals(code)) {
                        getContext()
                                .startActivity(new Intent(getContext(), SearchActivity.class).putExtra("from", "首页"));
                    } else if ("collect_collection".equals(code)) {
                        // The attention screen opens with index 0 for collect_collection and index
                        // 1 for collect_concern.
                        getContext().startActivity(new Intent(getContext(), MyAttentionActivity.class).putExtra("index", 0));
                    } else if ("collect_concern".equals(code)) {
                        getContext().startActivity(new Intent(getContext(), MyAttentionActivity.class).putExtra("index", 1));
                    }
                }
            });
        }
    }
}
