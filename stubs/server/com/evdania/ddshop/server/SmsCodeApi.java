package com.evdania.ddshop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * SMS codes: sendCode makes a six-digit code for a phone and a purpose (type "17" resets the
 * password of the user of that phone) and keeps it for five minutes; while the shop's "config"
 * asks for the captcha (net_east_is_check other than "0"), a request without a captcha token
 * ("noyidun") is refused.
 */
class SmsCodeApi {
    static final long VALID_MILLIS = 5 * 60 * 1000;

    static void register(ShopServer server) {
        SmsCodeApi api = new SmsCodeApi(server);
        server.route("v3/user/sendCode", api::sendCode);
    }

    private final ShopServer server;
    /** The same codes on every start, so a run of the start command can type one an earlier run printed. */
    private final Random random = new Random(26);

    private SmsCodeApi(ShopServer server) {
        this.server = server;
    }

    private Object sendCode(ShopServer.Call call) throws ShopServer.ApiError {
        String mobile = call.param("mobile_phone");
        if (!mobile.matches("1\\d{10}")) {
            throw new ShopServer.ApiError(4001, "请填写正确的手机号码");
        }
        String validate = call.param("validate");
        if (!"0".equals(server.data.getAsJsonObject("config").get("net_east_is_check").getAsString())
                && (validate.isEmpty() || "noyidun".equals(validate))) {
            throw new ShopServer.ApiError(4002, "请先完成安全验证");
        }
        if ("17".equals(call.param("type")) && !registered(mobile)) {
            throw new ShopServer.ApiError(4003, "该手机号未注册");
        }
        if (!server.data.has("sms_codes")) {
            server.data.add("sms_codes", new JsonObject());
        }
        JsonObject code = new JsonObject();
        code.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        code.addProperty("expires", System.currentTimeMillis() + VALID_MILLIS);
        server.data.getAsJsonObject("sms_codes").add(mobile + ":" + call.param("type"), code);
        System.out.println("sms code for " + mobile + " (type " + call.param("type") + "): " + code.get("code").getAsString());
        return null;
    }

    private boolean registered(String mobile) {
        for (JsonElement user : server.data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return true;
            }
        }
        return false;
    }
}
