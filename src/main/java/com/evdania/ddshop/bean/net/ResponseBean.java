/*
 * Adds a payload of any type, which reads null when unset.
 */
package com.evdania.ddshop.bean.net;

/**
 * A shop-server answer carrying data.
 */
public class ResponseBean<T> extends BaseMessageBean {
    private T data;

    public T getData() {
        return data;
    }
}
