package com.evdania.ddshop.viewer.view;

public class PlayVideoActivity$RestartPlayTask implements Runnable {
    public final PlayVideoActivity activity;

    public PlayVideoActivity$RestartPlayTask(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The URL is read when the task runs, not when it was posted.
        String url = PlayVideoActivity.getPlayUrl(activity);
        PlayVideoActivity.startPlay(activity, url, true, true);
    }
}
