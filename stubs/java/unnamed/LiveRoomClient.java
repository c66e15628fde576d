package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * Stand-in for the live module's room service (vhalllib, not rebuilt): joining a room and sending
 * a chat line go to the shop server's live-room calls, and each reply, {code, message}, reaches
 * the listener whatever its code; only a failed connection reaches onFailure.
 */
public class LiveRoomClient {

    public interface JoinRoomListener {
        void onSuccess(JSONObject jsonObject);

        void onFailure(String errorMsg);
    }

    public static void joinRoom(Object tag, String roomId, JoinRoomListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        post("https://api.shop.example/api/app/v3/live/join", tag, params, listener);
    }

    public static void sendMessage(Object tag, String roomId, String text, JoinRoomListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        params.put("content", text);
        post("https://api.shop.example/api/app/v3/live/chat/send", tag, params, listener);
    }

    private static void post(String url, Object tag, HashMap<String, String> params, JoinRoomListener listener) {
        OkUtil.postHeaderRequest(url, tag, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                listener.onSuccess(JSONObject.parseObject(response.body()));
            }

            @Override
            public void onError(Response<String> response) {
                if (response.getException() instanceof MyException) {
                    MyException e = (MyException) response.getException();
                    JSONObject reply = new JSONObject();
                    reply.put("code", e.getErrorBean().getCode());
                    reply.put("message", e.getErrorBean().getMessage());
                    listener.onSuccess(reply);
                } else {
                    listener.onFailure("网络连接失败，请稍后重试");
                }
            }
        });
    }
}
