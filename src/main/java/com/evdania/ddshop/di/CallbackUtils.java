/*
 * Holds a two-method callback interface; both methods receive a numeric code and a message text.
 */
package com.evdania.ddshop.di;

/**
 * Callbacks of requests that report only success or failure.
 */
public class CallbackUtils {

    public interface NormalCallback {
        void onSuccess(int code, String message);

        void onFailed(int code, String message);
    }
}
