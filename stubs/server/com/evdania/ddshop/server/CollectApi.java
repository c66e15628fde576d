/*
 * All routes read and change the arrays in server.data in place. followsOf inserts at the front,
 * so follows stored later come first. shops then sorts by top descending; List.sort is stable, so
 * pinning sets top one above the user's current highest. The goods list keeps only price drops for
 * type 1 and only shops with a coupon for type 2. Both lists go through page, which wraps the rows
 * in its own Envelope with code and message. unfollow and toggleShop remove the matched follow
 * objects from the stored array.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's follows: followed goods (with the price each had when followed, so a price drop is
 * the difference from the price now) and followed shops (pinned ones first, the last pinned
 * first, then the newest), listed ten a page from page 0, unfollowed and pinned.
 */
class CollectApi {
    static final int PAGE_SIZE = 10;

    static void register(ShopServer server) {
        CollectApi api = new CollectApi(server);
        server.route("v3/collect/goods", api::goods);
        server.route("v3/collect/goods/edit", call -> api.unfollow("collect_goods", "goods_id", call, call.param("goods_arr")));
        server.route("v3/collect/shop", api::shops);
        server.route("v3/collect/shop/edit", call -> api.unfollow("collect_shops", "seller_id", call, call.param("shop_arr")));
        server.route("v3/collect/shop/attentionOrCancelShop", api::toggleShop);
        server.route("v3/collect/shop/top", api::pin);
    }

    private final ShopServer server;

    private CollectApi(ShopServer server) {
        this.server = server;
    }

    private JsonArray all(String name) {
        return server.data.getAsJsonArray(name);
    }

    /**
     * The user's follows of this kind, the newest first.
     */
    private List<JsonObject> followsOf(String name, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all(name)) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                list.add(0, e.getAsJsonObject());
            }
        }
        return list;
    }

    private boolean shopHasCoupon(String sellerId) {
        for (JsonElement e : all("coupons")) {
            if (e.getAsJsonObject().get("seller_id").getAsString().equals(sellerId)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private Object goods(ShopServer.Call call) throws ShopServer.ApiError {
        String type = call.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : followsOf("collect_goods", call.userId())) {
            JsonObject goods = GoodsApi.goods(server, follow.get("goods_id").getAsString());
            BigDecimal drop = new BigDecimal(follow.get("price").getAsString()).subtract(new BigDecimal(goods.get("shop_price").getAsString()));
            boolean hasCoupon = shopHasCoupon(goods.get("seller_id").getAsString());
            if ("1".equals(type) && drop.signum() <= 0 || "2".equals(type) && !hasCoupon) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit", "is_on_sale", "is_ziying"}) {
                row.add(key, goods.get(key));
            }
            row.addProperty("price_diff", drop.signum() > 0 ? drop.toPlainString() : "");
            row.addProperty("sign", goods.get("is_ziying").getAsInt() == 1 ? "自营" : "");
            row.addProperty("has_coupon", hasCoupon ? "1" : "0");
            row.addProperty("act_type", text(goods, "act_type"));
            row.addProperty("is_group", "1".equals(text(goods, "is_group")));
            row.addProperty("attribute_source", text(goods, "attribute_source"));
            rows.add(row);
        }
        return page(rows, call);
    }

    private Object shops(ShopServer.Call call) throws ShopServer.ApiError {
        List<JsonObject> follows = followsOf("collect_shops", call.userId());
        follows.sort((a, b) -> Integer.compare(b.get("top").getAsInt(), a.get("top").getAsInt()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : follows) {
            String sellerId = follow.get("seller_id").getAsString();
            JsonObject shop = GoodsApi.shop(server, sellerId);
            JsonObject row = new JsonObject();
            row.add("id", follow.get("id"));
            row.add("collect_id", follow.get("id"));
            for (String key : new String[]{"seller_id", "shop_name", "wap_logo", "rank", "is_ziying"}) {
                row.add(key, shop.get(key));
            }
            row.addProperty("sign", shop.get("is_ziying").getAsInt() == 1 ? "自营" : "");
            int count = 0;
            for (JsonElement e : all("collect_shops")) {
                count += e.getAsJsonObject().get("seller_id").getAsString().equals(sellerId) ? 1 : 0;
            }
            row.addProperty("count", count);
            boolean act = false;
            for (JsonElement e : all("goods")) {
                act |= e.getAsJsonObject().get("seller_id").getAsString().equals(sellerId) && !text(e.getAsJsonObject(), "act_type").isEmpty();
            }
            row.addProperty("is_act", act ? "1" : "0");
            row.addProperty("has_coupon", shopHasCoupon(sellerId) ? 1 : 0);
            rows.add(row);
        }
        return page(rows, call);
    }

    /**
     * One page (from 0) of the rows, with the number of pages under "mate".
     */
    private ShopServer.Envelope page(List<JsonObject> rows, ShopServer.Call call) {
        int page = Math.max(0, call.intParam("page", 0));
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.subList(Math.min(rows.size(), page * PAGE_SIZE), Math.min(rows.size(), (page + 1) * PAGE_SIZE))) {
            data.add(row);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", rows.size());
        pagination.addProperty("per_page", PAGE_SIZE);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject mate = new JsonObject();
        mate.add("pagination", pagination);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", "success");
        reply.add("data", data);
        reply.add("mate", mate);
        return new ShopServer.Envelope(reply);
    }

    /**
     * Ends the user's follows of these comma-joined ids.
     */
    private Object unfollow(String name, String key, ShopServer.Call call, String ids) throws ShopServer.ApiError {
        List<String> list = Arrays.asList(ids.split(","));
        for (JsonObject follow : followsOf(name, call.userId())) {
            if (list.contains(follow.get(key).getAsString())) {
                all(name).remove(follow);
            }
        }
        return null;
    }

    /**
     * Follows the shop, or ends the follow when the user follows it already.
     */
    private Object toggleShop(ShopServer.Call call) throws ShopServer.ApiError {
        String sellerId = GoodsApi.shop(server, call.param("seller_id")).get("seller_id").getAsString();
        for (JsonObject follow : followsOf("collect_shops", call.userId())) {
            if (follow.get("seller_id").getAsString().equals(sellerId)) {
                all("collect_shops").remove(follow);
                return null;
            }
        }
        JsonObject follow = new JsonObject();
        follow.addProperty("id", server.nextId());
        follow.addProperty("user_id", call.userId());
        follow.addProperty("seller_id", sellerId);
        follow.addProperty("top", 0);
        all("collect_shops").add(follow);
        return null;
    }

    /**
     * Pins the user's follow of this id above the others.
     */
    private Object pin(ShopServer.Call call) throws ShopServer.ApiError {
        int top = 0;
        JsonObject pinned = null;
        for (JsonObject follow : followsOf("collect_shops", call.userId())) {
            top = Math.max(top, follow.get("top").getAsInt());
            if (follow.get("id").getAsString().equals(call.param("id"))) {
                pinned = follow;
            }
        }
        if (pinned == null) {
            throw new ShopServer.ApiError(4004, "未关注该店铺");
        }
        pinned.addProperty("top", top + 1);
        return null;
    }
}
