/*
 * Binds one sign-in task row: an icon loaded by URL, a title, and a reward line with the integral
 * count in red. An action button shows only when is_to_complate is "1" and an app or H5 URL
 * exists; it is grey when is_over is "1" and red otherwise. For the look_focus_goods and
 * look_focus_shop aliases, the reward line is rebuilt from the first entry of the JSON config.
 */
package com.evdania.ddshop.view.adapter.signIntegral;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.signIntegral.ConfigBean;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class SignIntegralTaskRvAdapter extends BaseQuickAdapter<SignStoreBean, BaseViewHolder> {

    public SignIntegralTaskRvAdapter(List mList ) {
        super(LayoutRes.rv_item_sign_task,mList );
    }

    @Override
    public void convert(BaseViewHolder helper, SignStoreBean item) {
        ImageView imageView = helper.getView( IdRes.iv_task_icon);
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getIcon(), imageView);
        helper.setText(IdRes.tv_task_title,item.getName());
        TextView tv_task_desc = helper.getView( IdRes.tv_task_desc);
        // An empty or null integral_num is shown as "0", so the line reads like "奖励 0 积分".
        ColorTextBuilder builder = new ColorTextBuilder()
                .append("奖励").append(" ")
                .appendColored(TextUtils.isEmpty(item.getIntegral_num())?"0":item.getIntegral_num(),Color.parseColor("#f71111"))
                .append(" ").append("积分");
        tv_task_desc.setText(builder.build());
        // Both buttons are hidden first because holders are recycled; the checks below re-show at
        // most one of them.
        helper.setGone(IdRes.stv_task_btn_red, true);
        helper.setGone(IdRes.stv_task_btn_gray, true);
        if("1".equals(item.getIs_to_complate())){
            if(!TextUtils.isEmpty(item.getApp_url()) || !TextUtils.isEmpty(item.getH5_url())){
                if("1".equals(item.getIs_over())){
                    helper.setVisible(IdRes.stv_task_btn_gray, true);
                }else{
                    helper.setVisible(IdRes.stv_task_btn_red, true);
                }
            }
        }

        //特殊处理
        if("look_focus_goods".equals(item.getAlias()) || "look_focus_shop".equals(item.getAlias())){
            // Any parse failure is caught, as is an empty array that makes get(0) throw, so the
            // generic reward line set above stays in place.
            if(!TextUtils.isEmpty(item.getConfig())){
                try {
                    JSONArray jsonArray = JSON.parseArray(item.getConfig());
                    List<ConfigBean> configBeans = jsonArray.toJavaList(ConfigBean.class);
                    configBeans.size();
                    TextView tv_task_desc2 = helper.getView( IdRes.tv_task_desc);
                    // Only the first ConfigBean is used, and empty look or focus values show as
                    // "0", giving for example "查看奖励 5 积分,关注奖励 0 积分".
                    ColorTextBuilder builder2 = new ColorTextBuilder()
                            .append("查看奖励").append(" ")
                            .appendColored(TextUtils.isEmpty(configBeans.get(0).getLook())?"0":configBeans.get(0).getLook(),Color.parseColor("#f71111"))
                            .append(" ").append("积分,")
                            .append("关注奖励").append(" ")
                            .appendColored(TextUtils.isEmpty(configBeans.get(0).getFocus())?"0":configBeans.get(0).getFocus(),Color.parseColor("#f71111"))
                            .append(" ").append("积分");
                    tv_task_desc2.setText(builder2.build());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

    }


}
