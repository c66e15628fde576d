/*
 * rows returns the stored cart objects, so select edits is_checked in server.data in place, while
 * index adds goods and shop fields to deep copies.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's cart: its lines (a goods and how many) with their selection, which the cart's
 * checkout orders (OrderApi) and then takes out of the cart.
 */
class CartApi {

    static void register(ShopServer server) {
        server.route("v3/cart/index", call -> {
            JsonArray lines = new JsonArray();
            for (JsonObject row : rows(server, call.userId())) {
                JsonObject line = row.deepCopy();
                JsonObject goods = GoodsApi.goods(server, row.get("goods_id").getAsString());
                for (String key : new String[]{"goods_name", "goods_thumb", "shop_price", "unit"}) {
                    line.add(key, goods.get(key));
                }
                line.add("shop_name", GoodsApi.shop(server, goods.get("seller_id").getAsString()).get("shop_name"));
                lines.add(line);
            }
            return lines;
        });
        server.route("v3/cart/select", call -> {
            for (JsonObject row : rows(server, call.userId())) {
                if (row.get("rec_id").getAsString().equals(call.param("rec_id"))) {
                    row.addProperty("is_checked", "1".equals(call.param("is_checked")) ? "1" : "0");
                    return row;
                }
            }
            throw new ShopServer.ApiError(4004, "购物车中没有该商品");
        });
    }

    /**
     * The user's cart lines, as stored.
     */
    static List<JsonObject> rows(ShopServer server, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("cart")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }
}
