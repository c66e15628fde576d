/*
 * Serves three routes over the shared in-memory server data, and every lookup first checks that
 * the order's user_id matches the caller, or it answers 4004. The success route reads
 * comma-separated order_id values, falling back to order_sn when none are given. It sums their
 * totals, and the gifts show once that sum reaches min_amount. depositPay refuses anything but
 * wechat, builds a payment signed with an MD5 hash of its sorted fields, and writes deposit_paid
 * only under paymentsPass. depositPaySuccess answers 4001 until that write has happened, so it
 * must follow a passing depositPay.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * What follows a placed order: the result screen's data, read from the stored orders (what is to
 * be paid and how, goods to recommend, the seller's bank account for a transfer, the share of a
 * self-run store's order, the gifts of an order above "order_gifts".min_amount, the WeChat
 * subscription banner), and the WeChat payment of a presale order's deposit. The payment itself is
 * WeChat's, which is not rebuilt: the deposit stays unpaid unless a test has set
 * ShopServer.paymentsPass.
 */
class OrderDoneApi {
    private static final String DEPOSIT = "buy_type_deposit";
    private final ShopServer server;

    static void register(ShopServer server) {
        OrderDoneApi api = new OrderDoneApi(server);
        server.route("v3/order/done/success", api::success);
        server.route("v3/order/depositPay", api::depositPay);
        server.route("v3/order/depositPaySuccess", api::depositPaySuccess);
    }

    private OrderDoneApi(ShopServer server) {
        this.server = server;
    }

    private Object success(ShopServer.Call call) throws ShopServer.ApiError {
        List<JsonObject> orders = new ArrayList<>();
        for (String id : call.param("order_id").split(",")) {
            if (!id.isEmpty()) {
                orders.add(order(call, "order_id", id));
            }
        }
        if (orders.isEmpty()) {
            orders.add(order(call, "order_sn", call.param("order_sn")));
        }
        JsonObject first = orders.get(0);
        JsonObject shop = find("shops", "seller_id", first.get("seller_id").getAsString());
        BigDecimal total = BigDecimal.ZERO;
        List<String> ordered = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject order : orders) {
            total = total.add(new BigDecimal(order.getAsJsonObject("total").get("total").getAsString()));
            for (JsonElement line : order.getAsJsonArray("goods")) {
                ordered.add(line.getAsJsonObject().get("goods_id").getAsString());
                names.add(line.getAsJsonObject().get("goods_name").getAsString());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "订单提交成功");
        String payment = first.get("payment_method_code").getAsString();
        if (DEPOSIT.equals(string(first, "pre_sale_type"))) {
            JsonObject preSale = first.getAsJsonObject("pre_sale");
            data.addProperty("message", "1".equals(preSale.get("deposit_paid").getAsString()) ? "定金已支付，请按时支付尾款"
                    : "订单提交成功，请支付定金 ¥" + preSale.get("deposit_price").getAsString());
        } else if (orders.stream().allMatch(o -> !"0".equals(o.get("status").getAsString()))) {
            data.addProperty("message", "订单已支付，商家将尽快为您发货");
        } else if ("transfer".equals(payment)) {
            data.addProperty("message", "请通过对公转账支付 ¥" + total.setScale(2) + "，商家确认收款后为您发货");
        } else {
            data.addProperty("message", "订单待支付 ¥" + total.setScale(2) + "，请在我的订单中完成支付");
        }
        data.addProperty("is_ziying", shop.get("is_ziying").getAsString());
        JsonArray recommend = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("goods")) {
            JsonObject goods = e.getAsJsonObject();
            if (recommend.size() < 4 && "1".equals(goods.get("is_on_sale").getAsString())
                    && !ordered.contains(goods.get("goods_id").getAsString())) {
                recommend.add(goods);
            }
        }
        data.add("recommend", recommend);
        if ("transfer".equals(payment) && "0".equals(first.get("status").getAsString())) {
            data.add("seller_bank_info", shop.get("seller_bank_info"));
        }
        if ("1".equals(data.get("is_ziying").getAsString())) {
            JsonObject share = new JsonObject();
            share.addProperty("share_title", "我在" + shop.get("shop_name").getAsString() + "下单了");
            share.addProperty("share_desc", String.join("、", names));
            share.addProperty("share_url", "https://mall.example/h5/index.html?goods_id=" + ordered.get(0));
            data.add("share_data", share);
        }
        JsonObject gifts = server.data.getAsJsonObject("order_gifts").deepCopy();
        gifts.addProperty("is_show", total.compareTo(gifts.remove("min_amount").getAsBigDecimal()) >= 0);
        data.add("gift_info", gifts);
        data.add("wechat_subscribe", server.data.get("wechat_subscribe"));
        return data;
    }

    /**
     * Asks WeChat to take a deposit: the payment to hand to the WeChat app. WeChat's answer is the
     * stand-in: the deposit counts as paid only when a test has set paymentsPass.
     */
    private Object depositPay(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject preSale = unpaidDeposit(order(call, "order_id", call.param("order_id")));
        if (!"wechat".equals(call.param("pay_code"))) {
            throw new ShopServer.ApiError(4001, "不支持的支付方式");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("appid", "YOUR_WECHAT_APP_ID");
        payment.addProperty("partnerid", "1900000109");
        payment.addProperty("prepayid", "wx" + server.nextId());
        payment.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        payment.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payment.addProperty("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        for (String key : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            signed.append(signed.length() == 0 ? "" : "&").append(key).append('=').append(payment.get(key).getAsString());
        }
        payment.addProperty("sign", md5(signed.toString()));
        if (server.paymentsPass) {
            preSale.addProperty("deposit_paid", "1");
        }
        JsonObject data = new JsonObject();
        data.add("payment", payment);
        return data;
    }

    private Object depositPaySuccess(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject order = order(call, "order_id", call.param("order_id"));
        if (!DEPOSIT.equals(string(order, "pre_sale_type")) || !"1".equals(order.getAsJsonObject("pre_sale").get("deposit_paid").getAsString())) {
            throw new ShopServer.ApiError(4001, "定金尚未支付");
        }
        JsonObject preSale = order.getAsJsonObject("pre_sale");
        JsonObject data = new JsonObject();
        data.addProperty("title", "定金支付成功");
        data.addProperty("data", "请于 " + preSale.get("pay_start_time").getAsString() + " 至 " + preSale.get("pay_end_time").getAsString()
                + " 支付尾款 ¥" + preSale.get("balance_price").getAsString());
        return data;
    }

    private static JsonObject unpaidDeposit(JsonObject order) throws ShopServer.ApiError {
        if (!DEPOSIT.equals(string(order, "pre_sale_type"))) {
            throw new ShopServer.ApiError(4001, "该订单无需支付定金");
        }
        JsonObject preSale = order.getAsJsonObject("pre_sale");
        if ("1".equals(preSale.get("deposit_paid").getAsString())) {
            throw new ShopServer.ApiError(4001, "定金已支付");
        }
        return preSale;
    }

    private JsonObject order(ShopServer.Call call, String key, String value) throws ShopServer.ApiError {
        JsonObject order = find("orders", key, value);
        if (order == null || !order.get("user_id").getAsString().equals(call.userId())) {
            throw new ShopServer.ApiError(4004, "订单不存在");
        }
        return order;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : server.data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
