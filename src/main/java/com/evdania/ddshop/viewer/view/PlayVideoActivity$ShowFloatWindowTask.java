package com.evdania.ddshop.viewer.view;

public class PlayVideoActivity$ShowFloatWindowTask implements Runnable {
    public final PlayVideoActivity activity;

    public PlayVideoActivity$ShowFloatWindowTask(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Opens the float window with a null argument when the posted task runs.
        activity.showFloatWindow(null);
    }
}
