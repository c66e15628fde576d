package com.evdania.ddshop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * The cashier: an order's amount and ways to pay ("cashier_payment_methods"), and the Ping An
 * merchant transfer, which sends a six-digit code for an order (payable = its order_sn, kept five
 * minutes in "pingan_codes" under a message number) and takes it back with the transfer. The
 * transfer itself is the bank's, which is not rebuilt: it answers unpaid unless a test has set
 * ShopServer.paymentsPass.
 */
class PaymentApi {
    static final long VALID_MILLIS = 5 * 60 * 1000;

    static void register(ShopServer server) {
        PaymentApi api = new PaymentApi(server);
        server.route("v3/order/paymentMethod/index", api::index);
        server.route("v3/order/paymentMethod/pingan/sendCode", api::sendCode);
        server.route("v3/order/paymentMethod/pingan/merchantTransferToNormal", api::transfer);
    }

    private final ShopServer server;
    /** The same codes on every start, so a run of the start command can type one an earlier run printed. */
    private final Random random = new Random(32);

    private PaymentApi(ShopServer server) {
        this.server = server;
    }

    private Object index(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject order = order(call, "order_id", call.param("order_id"));
        JsonObject data = new JsonObject();
        data.add("order_id", order.get("order_id"));
        data.add("order_sn", order.get("order_sn"));
        data.add("payable", order.get("order_sn"));
        data.add("amount", order.getAsJsonObject("total").get("total"));
        data.add("verify_phone", call.user.get("mobile"));
        data.addProperty("is_auction", "0");
        data.addProperty("paid", !"0".equals(order.get("status").getAsString()));
        data.add("payment_method", server.data.get("cashier_payment_methods"));
        return data;
    }

    private Object sendCode(ShopServer.Call call) throws ShopServer.ApiError {
        unpaid(order(call, "order_sn", call.param("payable")));
        if (!server.data.has("pingan_codes")) {
            server.data.add("pingan_codes", new JsonObject());
        }
        String messageNo = "PA" + server.nextId();
        JsonObject code = new JsonObject();
        code.addProperty("payable", call.param("payable"));
        code.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        code.addProperty("expires", System.currentTimeMillis() + VALID_MILLIS);
        server.data.getAsJsonObject("pingan_codes").add(messageNo, code);
        System.out.println("ping an code for " + call.user.get("mobile").getAsString() + " (" + messageNo + "): " + code.get("code").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("message_no", messageNo);
        return data;
    }

    private Object transfer(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject order = order(call, "order_sn", call.param("payable"));
        unpaid(order);
        if (!"1".equals(call.param("is_agree"))) {
            throw new ShopServer.ApiError(4001, "请先同意转账协议");
        }
        JsonObject codes = server.data.getAsJsonObject("pingan_codes");
        JsonObject sent = codes == null ? null : codes.getAsJsonObject(call.param("message_no"));
        if (sent == null || !sent.get("payable").getAsString().equals(call.param("payable"))
                || sent.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new ShopServer.ApiError(4001, "请先获取验证码");
        }
        if (!sent.get("code").getAsString().equals(call.param("code"))) {
            throw new ShopServer.ApiError(4001, "验证码错误");
        }
        codes.remove(call.param("message_no"));
        if (!server.paymentsPass) {
            throw new ShopServer.ApiError(4003, "转账未到账，订单仍待支付");
        }
        order.addProperty("status", "1");
        return null;
    }

    private JsonObject order(ShopServer.Call call, String key, String value) throws ShopServer.ApiError {
        String userId = call.userId();
        for (JsonElement e : server.data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get(key).getAsString().equals(value) && order.get("user_id").getAsString().equals(userId)) {
                return order;
            }
        }
        throw new ShopServer.ApiError(4004, "订单不存在");
    }

    private static void unpaid(JsonObject order) throws ShopServer.ApiError {
        if (!"0".equals(order.get("status").getAsString())) {
            throw new ShopServer.ApiError(4001, "订单已支付");
        }
    }
}
