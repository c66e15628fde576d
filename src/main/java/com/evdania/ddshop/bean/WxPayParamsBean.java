/*
 * Gson reads the whole payment answer into this tree: an int code and a message at the top, and
 * the payment values under data. Callers check code first, then take getData().getPayment() and
 * pass its seven strings on to WeChat.
 */
package com.evdania.ddshop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a WeChat payment request, read whole: code, message and the payment to hand to
 * WeChat.
 */
public class WxPayParamsBean {
    /**
     * Check code before touching data; Gson leaves data, and payment inside it, null when the
     * answer lacks them.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PaymentBean payment;

        public PaymentBean getPayment() {
            return payment;
        }

        public static class PaymentBean {
            /**
             * All values stay strings, timestamp included, and are passed on exactly as received.
             */
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            /**
             * package is a Java keyword and cannot name a field, so the field is called packageX
             * and this annotation maps the JSON key "package" onto it.
             */
            @SerializedName("package")
            private String packageX;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
