/*
 * Fetches one room by the "id" extra once the view is set up, and shows its title joined with the
 * shop name plus a status line.
 */
package com.evdania.ddshop.viewer.view;

import com.evdania.ddshop.bean.live.LiveRoomBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityLiveNoticeBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.LayoutRes;

/**
 * The notice of a coming live stream, the room of extra "id": its title and shop.
 */
public class LiveNoticeActivity extends BaseBindingActivity {
    private ActivityLiveNoticeBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_live_notice;
    }

    @Override
    public void initView() {
        binding = (ActivityLiveNoticeBinding) viewBinding;
        initHeader(binding.headerLayout, "直播预告");
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf accepts the extra whether it was put as a number or a string; a missing
        // "id" becomes the text "null".
        params.put("id", String.valueOf(getIntent().getExtras().get("id")));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/room", this, params, new DialogCallback<ResponseBean<LiveRoomBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveRoomBean>> response) {
                LiveRoomBean room = response.body().getData();
                // Example: title A and shop B show as "A · B".
                binding.tvTitle.setText(room.getTitle() + " · " + room.getShop_name());
                // Only living_status "3" gets the coming-soon line; any other value, null
                // included, shows the ended line.
                binding.tvStatus.setText("3".equals(room.getLiving_status()) ? "直播即将开始，敬请期待" : "直播已结束");
            }
        });
    }
}
