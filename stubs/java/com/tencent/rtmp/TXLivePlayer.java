package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the LiteAV live player (not rebuilt): it plays nothing, but reports what a player
 * reports on the main thread: loading (2007) when a play starts, then play begin (2004) when the
 * stream address names a stream, or play failed (-2303) when it is empty. Events that only a
 * stream can cause (anchor gone -2301, reconnecting 2103) come from reportEvent.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private TXLivePlayConfig config;
    private String url;
    private boolean playing;
    private boolean paused;
    private int renderMode;
    private int renderRotation;
    private boolean hardwareDecode;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public int startLivePlay(String url, int type) {
        this.url = url;
        playing = url != null && !url.isEmpty();
        paused = false;
        reportEvent(2007);
        reportEvent(playing ? 2004 : -2303);
        return playing ? 0 : -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Hands an event to the listener as the player would, on the main thread.
     */
    public void reportEvent(int event) {
        handler.post(() -> {
            if (event < 0 || event == 2103) {
                playing = false;
            }
            if (listener != null) {
                listener.onPlayEvent(event, null);
            }
        });
    }
}
