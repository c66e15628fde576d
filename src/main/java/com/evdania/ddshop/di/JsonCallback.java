/*
 * Parses each HTTP answer body with Gson into the type argument that the anonymous subclass
 * supplies. convertResponse reads the body text, rejects an answer that carries a non-200 code,
 * then returns either the raw text or the Gson result. Whatever convertResponse throws is handed
 * by OkGo to onError through the response's exception.
 */
package com.evdania.ddshop.di;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Turns the shop server's JSON into the type the subclass names (new JsonCallback<ResponseBean<X>>()
 * {...}). An answer whose code is not 200 fails with MyException; onError then shows its message.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private static final Gson GSON = new Gson();

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // The body can be read only once, so the text is kept and both the code check and the
        // final parse use it.
        String text = response.body().string();
        Type type = bodyType();
        // Parsed once into a tree so the code can be checked before binding to the target type.
        JsonElement json = JsonParser.parseString(text);
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            // Only objects with a code key are checked; an array, a primitive or an object without
            // code goes straight to parsing. Example: {"code":401,...} throws, while
            // {"code":200,...} goes on.
            if (object.has("code") && object.get("code").getAsInt() != 200) {
                throw new MyException(GSON.fromJson(object, BaseMessageBean.class));
            }
        }
        // A String target gets the body text itself, not a JSON-decoded string.
        if (type == String.class) {
            return (T) text;
        }
        return GSON.fromJson(json, type);
    }

    /**
     * The type argument that the subclass gives this class or DialogCallback.
     */
    private Type bodyType() {
        Class<?> type = getClass();
        // Walks up from the anonymous subclass until a superclass is parameterized. For new
        // DialogCallback<ResponseBean<X>>(ctx){}, the first step already finds
        // DialogCallback<ResponseBean<X>>, which gives ResponseBean<X>.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        // Only the first type argument is used, since both classes have exactly one.
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        // Server-side failures show the server's own message; any other exception, from the
        // network or from parsing, shows the fixed connection text.
        if (e instanceof MyException) {
            ToastUtils.show(((MyException) e).getErrorBean().getMessage());
        } else {
            ToastUtils.show("网络连接失败，请稍后重试");
        }
    }
}
