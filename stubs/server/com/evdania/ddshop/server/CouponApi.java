/*
 * Every route looks up coupon types through GoodsApi.find, so an unknown coupon_id raises
 * ApiError. coupons sorts each held coupon into used, expired or usable by comparing end_time
 * strings with today, and inserts at the front, newest first. page takes a zero-based index, so
 * unusable and goods subtract one from their one-based page. exchange adds to the user's
 * wrong_codes only for unknown codes. Once that count reaches MAX_WRONG_CODES, exchange refuses
 * and usable reports is_can_exchange as 1.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons. A coupon type ("coupons") gives the money, threshold, dates and scope: a
 * seller_id ("" = the whole platform) and goods_ids (empty = all goods of that seller). A user's
 * coupon ("user_coupons") is one type held by one user, used or not; it is usable from its start
 * to its end date, expired after. A redeem code ("coupon_codes") turns into a coupon of the user
 * once; after five wrong codes the user may redeem no more.
 */
class CouponApi {
    static final int PAGE_SIZE = 10;
    static final int MAX_WRONG_CODES = 5;

    static void register(ShopServer server) {
        CouponApi api = new CouponApi(server);
        server.route("v3/usercoupon", api::usable);
        server.route("v3/usercoupon/newList", api::unusable);
        server.route("v3/coupon/exchange", api::exchange);
        server.route("v3/coupon_search/index", api::goods);
    }

    private final ShopServer server;

    private CouponApi(ShopServer server) {
        this.server = server;
    }

    private JsonObject type(String couponId) throws ShopServer.ApiError {
        return GoodsApi.find(server.data.getAsJsonArray("coupons"), "coupon_id", couponId, "优惠券不存在");
    }

    /**
     * The user's coupons in one state: "1" usable, "2" used, "3" expired; the newest first.
     */
    private List<JsonObject> coupons(String userId, String state) throws ShopServer.ApiError {
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("user_coupons")) {
            JsonObject held = e.getAsJsonObject();
            if (!held.get("user_id").getAsString().equals(userId)) {
                continue;
            }
            JsonObject type = type(held.get("coupon_id").getAsString());
            boolean used = "1".equals(held.get("used").getAsString());
            boolean expired = type.get("end_time").getAsString().compareTo(today) < 0;
            String at = used ? "2" : expired ? "3" : "1";
            if (at.equals(state)) {
                list.add(0, row(type));
            }
        }
        return list;
    }

    /**
     * A coupon as the lists show it.
     */
    private JsonObject row(JsonObject type) throws ShopServer.ApiError {
        JsonObject row = new JsonObject();
        String sellerId = type.get("seller_id").getAsString();
        row.addProperty("coupon_id", sellerId.isEmpty() ? "" : type.get("coupon_id").getAsString());
        row.addProperty("seller_id", sellerId);
        for (String key : new String[]{"name", "money", "min_amount", "start_time", "end_time", "is_new_guest"}) {
            row.add(key, type.get(key));
        }
        row.addProperty("unit", "元");
        row.addProperty("shop_name", sellerId.isEmpty() ? "全平台通用" : GoodsApi.shop(server, sellerId).get("shop_name").getAsString());
        StringBuilder goods = new StringBuilder();
        for (JsonElement id : type.getAsJsonArray("goods_ids")) {
            goods.append(goods.length() == 0 ? "" : "、").append(GoodsApi.goods(server, id.getAsString()).get("goods_name").getAsString());
        }
        row.addProperty("limit_title", "限商品：");
        row.addProperty("limit_info", goods.toString());
        row.addProperty("limit_shop_title", "限店铺：");
        row.addProperty("limit_shop_info", sellerId.isEmpty() ? "" : row.get("shop_name").getAsString());
        LocalDate end = LocalDate.parse(type.get("end_time").getAsString());
        row.addProperty("order", end.isBefore(LocalDate.now().plusDays(3)) ? "3" : "1");
        return row;
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), Math.max(0, page) * PAGE_SIZE);
        return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private int wrongCodes(JsonObject user) {
        return user.has("wrong_codes") ? user.get("wrong_codes").getAsInt() : 0;
    }

    /**
     * The usable coupons, page from 0.
     */
    private Object usable(ShopServer.Call call) throws ShopServer.ApiError {
        List<JsonObject> all = coupons(call.userId(), "1");
        JsonObject info = new JsonObject();
        info.addProperty("is_can_exchange", wrongCodes(call.user) >= MAX_WRONG_CODES ? "1" : "0");
        info.add("data", array(page(all, call.intParam("page", 0))));
        return info;
    }

    /**
     * The used ("2") or expired ("3") coupons, page from 1, with the number of pages.
     */
    private Object unusable(ShopServer.Call call) throws ShopServer.ApiError {
        List<JsonObject> all = coupons(call.userId(), call.param("type"));
        JsonObject list = new JsonObject();
        list.add("data", array(page(all, call.intParam("page", 1) - 1)));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        list.add("meta", meta);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private Object exchange(ShopServer.Call call) throws ShopServer.ApiError {
        String userId = call.userId();
        if (wrongCodes(call.user) >= MAX_WRONG_CODES) {
            throw new ShopServer.ApiError(1008, "兑换码错误次数过多，暂不能兑换");
        }
        JsonObject code;
        try {
            code = GoodsApi.find(server.data.getAsJsonArray("coupon_codes"), "coupon_sn", call.param("coupon_sn"), "兑换码不存在");
        } catch (ShopServer.ApiError e) {
            call.user.addProperty("wrong_codes", wrongCodes(call.user) + 1);
            throw e;
        }
        if (!code.get("user_id").getAsString().isEmpty()) {
            throw new ShopServer.ApiError(4005, "该兑换码已被兑换");
        }
        code.addProperty("user_id", userId);
        JsonObject held = new JsonObject();
        held.addProperty("user_id", userId);
        held.add("coupon_id", code.get("coupon_id"));
        held.addProperty("used", "0");
        server.data.getAsJsonArray("user_coupons").add(held);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", "兑换成功");
        return new ShopServer.Envelope(reply);
    }

    /**
     * The goods on sale that a coupon applies to, matching the keyword q, page from 1.
     */
    private Object goods(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject type = type(call.param("coupon_id"));
        String sellerId = type.get("seller_id").getAsString();
        JsonArray goodsIds = type.getAsJsonArray("goods_ids");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("goods")) {
            JsonObject goods = e.getAsJsonObject();
            if ("1".equals(goods.get("is_on_sale").getAsString())
                    && (sellerId.isEmpty() || sellerId.equals(goods.get("seller_id").getAsString()))
                    && (goodsIds.isEmpty() || goodsIds.contains(goods.get("goods_id")))
                    && goods.get("goods_name").getAsString().contains(call.param("q"))) {
                found.add(goods);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", array(page(found, call.intParam("page", 1) - 1)));
        result.addProperty("coupon_explain", "满" + type.get("min_amount").getAsString() + "减" + type.get("money").getAsString());
        return result;
    }
}
