/*
 * Wraps OkGo so that every request first has its address rewritten by url, then may get the token
 * header, and always gets a tag and form or JSON parameters before it is sent with the given
 * callback. The tag lets cancelTag drop all pending requests of one owner at once.
 */
package com.evdania.ddshop.di;

import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Every request to the shop server. "Header" requests carry the signed-in user's token. When the
 * system property ddshop.server holds a base URL, every request goes there, path and query kept.
 */
public class OkUtil {

    public static String url(String url) {
        String server = System.getProperty("ddshop.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        // Without "://", indexOf gives -1, so the slash search then starts at index 2.
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    /**
     * Reads the token on every call, so a later sign-in or sign-out affects the next request; the
     * self-typed generic keeps the returned builder chainable.
     */
    private static <R extends Request<T, R>, T> R withToken(R request) {
        return request.headers("token", PreferencesManger.getToken());
    }

    public static <T> void postHeaderRequest(String url, Object tag, Map<String, String> params, AbsCallback<T> callback) {
        withToken(OkGo.<T>post(url(url))).tag(tag).params(params).execute(callback);
    }

    public static <T> void getHeaderRequest(String url, Object tag, Map<String, String> params, AbsCallback<T> callback) {
        withToken(OkGo.<T>get(url(url))).tag(tag).params(params).execute(callback);
    }

    /**
     * Passes a new empty map, so callers without parameters need not build one.
     */
    public static <T> void getHeaderRequest(String url, Object tag, AbsCallback<T> callback) {
        getHeaderRequest(url, tag, new HashMap<>(), callback);
    }

    public static <T> void getRequest(String url, Object tag, Map<String, String> params, AbsCallback<T> callback) {
        OkGo.<T>get(url(url)).tag(tag).params(params).execute(callback);
    }

    public static <T> void getRequest(String url, Object tag, AbsCallback<T> callback) {
        getRequest(url, tag, new HashMap<>(), callback);
    }

    /**
     * Sends the same plain request as getRequest; no extra header or parameter is added here.
     */
    public static <T> void getRequestMD5(String url, Object tag, AbsCallback<T> callback) {
        getRequest(url, tag, callback);
    }

    /**
     * The map becomes the JSON body through Gson, so nested values are serialized too; no form
     * parameters are sent.
     */
    public static <T> void postHeaderRequestWithJson(String url, Object tag, Map<String, Object> body, AbsCallback<T> callback) {
        withToken(OkGo.<T>post(url(url))).tag(tag).upJson(new Gson().toJson(body)).execute(callback);
    }

    public static <T> void uploadHeaderRequest(String url, Object tag, Map<String, String> params, File file, AbsCallback<T> callback) {
        // The file goes under the form key "file" beside the other parameters, which makes the
        // post multipart.
        withToken(OkGo.<T>post(url(url))).tag(tag).params(params).params("file", file).execute(callback);
    }

    /**
     * Cancels every pending request sent with this tag, whichever method sent it.
     */
    public static void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }
}
