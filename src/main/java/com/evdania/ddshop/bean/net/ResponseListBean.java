/*
 * Like the single-payload answer but with a list, which reads null when not supplied.
 */
package com.evdania.ddshop.bean.net;

import java.util.List;

/**
 * A shop-server answer carrying a list.
 */
public class ResponseListBean<T> extends BaseMessageBean {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
