package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The catalogue: goods, the shops that sell them and the service terms that come with them.
 */
class GoodsApi {

    static void register(ShopServer server) {
        server.route("v4/goods/info", call -> {
            JsonObject detail = new JsonObject();
            JsonObject goods = goods(server, call.param("goods_id")).deepCopy();
            goods.addProperty("shop_name", shop(server, goods.get("seller_id").getAsString()).get("shop_name").getAsString());
            detail.add("goods", goods);
            detail.add("service", service(server, goods.get("seller_id").getAsString()));
            // The goods' groups that have not ended.
            JsonArray groups = new JsonArray();
            for (JsonElement e : server.data.getAsJsonArray("group_buyings")) {
                JsonObject group = e.getAsJsonObject();
                if (group.get("goods_id").getAsString().equals(goods.get("goods_id").getAsString())
                        && group.get("end_time").getAsLong() > System.currentTimeMillis() / 1000) {
                    groups.add(group);
                }
            }
            JsonObject groupBuying = new JsonObject();
            groupBuying.add("list", groups);
            detail.add("group_buying", groupBuying);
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
        // A store's goods, ten a page: those of category cat_id, or, without one, those whose name
        // holds the keywords.
        server.route("v3/shop/search", call -> {
            String catId = call.param("cat_id"), keywords = call.param("keywords");
            JsonArray found = new JsonArray();
            for (JsonElement e : server.data.getAsJsonArray("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (goods.get("seller_id").getAsString().equals(call.param("seller_id"))
                        && (catId == null || catId.isEmpty() ? keywords == null || goods.get("goods_name").getAsString().contains(keywords)
                        : goods.get("cat_id").getAsString().equals(catId))) {
                    JsonObject row = goods.deepCopy();
                    row.add("images", goods.get("goods_thumb"));
                    found.add(row);
                }
            }
            int from = (Integer.parseInt(call.param("page")) - 1) * 10;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + 10, found.size()); i++) {
                page.add(found.get(i));
            }
            return page;
        });
    }

    /**
     * The service terms of a shop's goods: those of every shop ("seller_ids" empty) and its own.
     */
    static JsonObject service(ShopServer server, String sellerId) {
        JsonArray items = new JsonArray();
        StringBuilder subhead = new StringBuilder();
        for (JsonElement e : server.data.getAsJsonArray("goods_services")) {
            JsonArray sellers = e.getAsJsonObject().getAsJsonArray("seller_ids");
            if (sellers.isEmpty() || sellers.contains(new JsonPrimitive(sellerId))) {
                items.add(e);
                subhead.append(subhead.length() > 0 ? " · " : "").append(e.getAsJsonObject().get("title").getAsString());
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        JsonObject service = new JsonObject();
        service.addProperty("title", "服务说明");
        service.addProperty("subhead", subhead.toString());
        service.add("items", items);
        return service;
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
