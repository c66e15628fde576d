/*
 * Carries a server error answer as an exception, with the answer's message as its message and the
 * full bean still available.
 */
package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.net.BaseMessageBean;

/**
 * A shop-server answer whose code is not 200: its code and message.
 */
public class MyException extends Exception {
    private final BaseMessageBean errorBean;

    public MyException(BaseMessageBean errorBean) {
        // The answer's message becomes the exception message, so getMessage matches the toast
        // text.
        super(errorBean.getMessage());
        this.errorBean = errorBean;
    }

    public BaseMessageBean getErrorBean() {
        return errorBean;
    }
}
