package com.evdania.ddshop.viewer.view;

import android.view.View;

/**
 * Posted 300 ms after a failure event; decides then whether rlNoBody is shown.
 */
public class PlayVideoActivity$LiveServiceListener$PlayerEventListener$DelayedNoBodyCheckTask implements Runnable {
    public final PlayVideoActivity$LiveServiceListener$PlayerEventListener playerListener;

    public PlayVideoActivity$LiveServiceListener$PlayerEventListener$DelayedNoBodyCheckTask(
            PlayVideoActivity$LiveServiceListener$PlayerEventListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void run() {
        // Acts only while ivZbjs is still visible; if event 2004 hid it in the meantime, nothing
        // changes.
        if (PlayVideoActivity.getBinding(playerListener.serviceListener.activity).ivZbjs.getVisibility() == View.VISIBLE) {
            // A tag of "is_end" keeps rlNoBody hidden; any other tag, including the "" set on play
            // start, shows it.
            boolean isEnd = "is_end".equals(PlayVideoActivity.getBinding(playerListener.serviceListener.activity).rlNoBody.getTag());
            if (!isEnd) {
                PlayVideoActivity.getBinding(playerListener.serviceListener.activity).rlNoBody.setVisibility(View.VISIBLE);
            } else {
                PlayVideoActivity.getBinding(playerListener.serviceListener.activity).rlNoBody.setVisibility(View.GONE);
            }
        }
    }
}
