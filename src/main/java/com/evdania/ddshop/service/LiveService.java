/*
 * Controls live playback through a single player. getService creates the lone instance and its
 * player on first use, and connect loads the room for an alias into liveData before calling the
 * listener. release stops the player and drops the instance, so the next getService builds a new
 * player.
 */
package com.evdania.ddshop.service;

import android.app.Activity;
import android.content.Context;

import com.evdania.ddshop.bean.live.LiveRoomBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;
import com.tencent.rtmp.TXLivePlayer;

import java.util.HashMap;

/**
 * The app's live playback: one player, kept while the viewer is open, and the data of the room it
 * plays. connect loads a room from the shop server and then tells the listener that the player
 * and the room are ready.
 */
public class LiveService {
    /**
     * The one shared instance. It is null until getService runs and again after release.
     */
    private static LiveService service;
    private final TXLivePlayer player;
    private LiveRoomBean liveData;
    /**
     * Public and not changed inside this class; callers keep it up to date.
     */
    public boolean isPlaying;

    public interface LiveServiceListener {
        void onReady(String msg);
    }

    /**
     * The caller passes the application context, so the player does not hold on to an activity.
     */
    private LiveService(Context context) {
        player = new TXLivePlayer(context);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * theirs.
     */
    public static LiveService getService(Context context) {
        if (service == null) {
            service = new LiveService(context.getApplicationContext());
        }
        return service;
    }

    public TXLivePlayer getPlayer() {
        return player;
    }

    public LiveRoomBean getLiveData() {
        return liveData;
    }

    public void connect(Activity activity, String alias, LiveServiceListener listener) {
        HashMap<String, String> params = new HashMap<>();
        // The server finds the room by its alias.
        params.put("alias", alias);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/room", activity, params, new DialogCallback<ResponseBean<LiveRoomBean>>(activity) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveRoomBean>> response) {
                // liveData changes only on success, so after a failure it still holds the previous
                // room, and this listener is never called.
                liveData = response.body().getData();
                listener.onReady(response.body().getMessage());
            }
        });
    }

    /**
     * Stops the player and lets the service go when the viewer closes.
     */
    public static void release() {
        if (service != null) {
            // Playback stops first, then the instance is dropped, so no second player is left
            // running.
            service.player.stopPlay(true);
            service = null;
        }
    }
}
