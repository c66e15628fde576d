package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the LiteAV player's event listener (the player is not rebuilt).
 */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
