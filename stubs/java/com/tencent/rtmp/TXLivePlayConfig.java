package com.tencent.rtmp;

/**
 * Stand-in for the LiteAV player's settings (the player is not rebuilt): it only keeps them.
 */
public class TXLivePlayConfig {
    public boolean enableAEC;
    public boolean autoAdjustCacheTime;
    public float maxAutoAdjustCacheTime;
    public float minAutoAdjustCacheTime;
    public int connectRetryCount;

    public void setEnableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void setAutoAdjustCacheTime(boolean auto) {
        autoAdjustCacheTime = auto;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        maxAutoAdjustCacheTime = seconds;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        minAutoAdjustCacheTime = seconds;
    }

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }
}
