package com.evdania.ddshop.viewer.view;

import android.os.Bundle;
import android.view.View;

import com.tencent.rtmp.ITXLivePlayListener;

/**
 * Maps player events onto the overlay views: pbLoading, trtcTcCloudViewMain, ivZbjs and rlNoBody.
 */
public class PlayVideoActivity$LiveServiceListener$PlayerEventListener implements ITXLivePlayListener {
    public final PlayVideoActivity$LiveServiceListener serviceListener;

    public PlayVideoActivity$LiveServiceListener$PlayerEventListener(PlayVideoActivity$LiveServiceListener serviceListener) {
        this.serviceListener = serviceListener;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Events -2301, -2303 and 2103 run the same steps: hide loading, video and rlNoBody, mark
        // not playing, check rlNoBody again after 300 ms, show ivZbjs.
        if (event == -2301) { // 网络断连
            PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.GONE);
            PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.setVisibility(View.GONE);
            // rlNoBody is hidden now and only shown by the delayed task, so a 2004 arriving within
            // 300 ms keeps it hidden.
            PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setVisibility(View.GONE);
            PlayVideoActivity.getLiveService(serviceListener.activity).isPlaying = false;

            // Each failure event posts its own task; repeated events queue several checks, each
            // reading the views when it runs.
            PlayVideoActivity.getHandler(serviceListener.activity).postDelayed(
                    new PlayVideoActivity$LiveServiceListener$PlayerEventListener$DelayedNoBodyCheckTask(this),
                    300L);
            int visibility = PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.getVisibility();
            if (visibility != View.VISIBLE) {
                PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.setVisibility(View.VISIBLE);
            }
        } else if (event == -2303) { // 播放失败
            PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.GONE);
            PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.setVisibility(View.GONE);
            PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setVisibility(View.GONE);
            PlayVideoActivity.getLiveService(serviceListener.activity).isPlaying = false;

            PlayVideoActivity.getHandler(serviceListener.activity).postDelayed(
                    new PlayVideoActivity$LiveServiceListener$PlayerEventListener$DelayedNoBodyCheckTask(this),
                    300L);
            int visibility = PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.getVisibility();
            if (visibility != View.VISIBLE) {
                PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.setVisibility(View.VISIBLE);
            }
        } else if (event == 2004) { // 视频播放开始
            PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.GONE);
            PlayVideoActivity.getLiveService(serviceListener.activity).isPlaying = true;
            int visibility = PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.getVisibility();
            int visibility2 = PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.getVisibility();
            int visibility3 = PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.getVisibility();
            // Resets only when some view is out of the playing state, so repeated 2004 events
            // leave the views alone.
            if (visibility == View.GONE || visibility2 == View.VISIBLE
                    || visibility3 == View.VISIBLE) {
                PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.setVisibility(View.VISIBLE);
                PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setVisibility(View.GONE);
                PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.setVisibility(View.GONE);
                // Clearing the tag means a later failure check shows rlNoBody again instead of
                // treating the stream as ended.
                PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setTag("");
            }
        } else if (event == 2103) { // 网络断连，正在重连
            PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.GONE);
            PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.setVisibility(View.GONE);
            PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setVisibility(View.GONE);
            PlayVideoActivity.getLiveService(serviceListener.activity).isPlaying = false;

            PlayVideoActivity.getHandler(serviceListener.activity).postDelayed(
                    new PlayVideoActivity$LiveServiceListener$PlayerEventListener$DelayedNoBodyCheckTask(this),
                    300L);
            int visibility = PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.getVisibility();
            if (visibility != View.VISIBLE) {
                PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.setVisibility(View.VISIBLE);
            }
        } else if (event == 2007) { // 视频加载中
            // Only the loading bar changes here; a 2004 or failure event hides it again.
            PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetStatus(Bundle status) {

    }
}
