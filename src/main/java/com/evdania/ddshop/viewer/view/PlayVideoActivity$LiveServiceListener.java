package com.evdania.ddshop.viewer.view;

import com.evdania.ddshop.service.LiveService;
import com.tencent.rtmp.TXLivePlayConfig;

/**
 * When the live service is ready, takes its player, binds it to trtcTcCloudViewMain and configures
 * playback.
 */
public class PlayVideoActivity$LiveServiceListener implements LiveService.LiveServiceListener {
    public final PlayVideoActivity activity;

    public PlayVideoActivity$LiveServiceListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(String msg) {
        PlayVideoActivity.setLiveService(activity, LiveService.getService(activity));
        if (PlayVideoActivity.getLiveService(activity) == null) {
            return;
        }
        PlayVideoActivity.setPlayer(activity, PlayVideoActivity.getLiveService(activity).getPlayer());
        PlayVideoActivity.setLiveData(activity, PlayVideoActivity.getLiveService(activity).getLiveData());

        //观众播放流
        PlayVideoActivity.getPlayer(activity).setPlayerView(PlayVideoActivity.getBinding(activity).trtcTcCloudViewMain);
        // The mode is stored on the activity first, and the player reads it back from there.
        PlayVideoActivity.setRenderMode(activity, 1);
        PlayVideoActivity.getPlayer(activity).setRenderMode(PlayVideoActivity.getRenderMode(activity));
        PlayVideoActivity.getPlayer(activity).setRenderRotation(0);
        PlayVideoActivity.getPlayer(activity).enableHardwareDecode(true);
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        mPlayConfig.setEnableAEC(true);
        // Buffer length adapts between 1 and 5 seconds.
        mPlayConfig.setAutoAdjustCacheTime(true);
        mPlayConfig.setMaxAutoAdjustCacheTime(5f);
        mPlayConfig.setMinAutoAdjustCacheTime(1f);
        // Integer.MAX_VALUE means reconnecting does not stop after a fixed count.
        mPlayConfig.setConnectRetryCount(Integer.MAX_VALUE);//重连次数
        PlayVideoActivity.getPlayer(activity).setConfig(mPlayConfig);
        // The event listener is attached last, after the view and config are set.
        PlayVideoActivity.getPlayer(activity).setPlayListener(new PlayVideoActivity$LiveServiceListener$PlayerEventListener(this));
    }
}
