package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The catalogue: goods and the shops that sell them.
 */
class GoodsApi {

    static void register(ShopServer server) {
        server.route("v4/goods/info", call -> {
            JsonObject detail = new JsonObject();
            JsonObject goods = goods(server, call.param("goods_id")).deepCopy();
            goods.addProperty("shop_name", shop(server, goods.get("seller_id").getAsString()).get("shop_name").getAsString());
            detail.add("goods", goods);
            return detail;
        });
        server.route("v3/shop/index", call -> {
            JsonObject shop = shop(server, call.param("seller_id")).deepCopy();
            JsonArray goods = new JsonArray();
            for (JsonElement e : server.data.getAsJsonArray("goods")) {
                if (e.getAsJsonObject().get("seller_id").getAsString().equals(call.param("seller_id"))) {
                    goods.add(e);
                }
            }
            shop.add("goods", goods);
            return shop;
        });
    }

    static JsonObject goods(ShopServer server, String goodsId) throws ShopServer.ApiError {
        return find(server.data.getAsJsonArray("goods"), "goods_id", goodsId, "商品不存在");
    }

    static JsonObject shop(ShopServer server, String sellerId) throws ShopServer.ApiError {
        return find(server.data.getAsJsonArray("shops"), "seller_id", sellerId, "店铺不存在");
    }

    static JsonObject find(JsonArray list, String key, String value, String missing) throws ShopServer.ApiError {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new ShopServer.ApiError(4004, missing);
    }
}
