package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

import unnamed.VideoController;

/**
 * Stand-in for NiceVideoPlayer's player view (the player is not rebuilt): a frame that holds its
 * controller and the address it was given, and plays nothing. Members keep the library's names
 * (setUp sets the address up, continueFromLastPosition chooses whether play resumes where it
 * stopped).
 */
public class NiceVideoPlayer extends FrameLayout {
    private String url;
    private int mediaType;
    private int playerType;
    private boolean continueFromLastPosition = true;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    /**
     * The headers are dropped in this stub, whereas NiceVideoPlayer keeps them and sends them with
     * its request for the video.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(VideoController controller) {
        removeAllViews();
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
