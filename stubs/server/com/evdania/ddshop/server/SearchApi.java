package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Search: the goods on sale of every shop, ten a page, those of category cat_id or a sub-category
 * of it, or, without one, those whose name holds the keywords; and a goods of another platform
 * resolved to the links that open it, in that platform's app and on its web pages.
 */
class SearchApi {

    static void register(ShopServer server) {
        server.route("v3/search/index", call -> {
            String catId = call.param("cat_id"), keywords = call.param("keywords");
            JsonArray found = new JsonArray();
            for (JsonElement e : server.data.getAsJsonArray("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if ("1".equals(goods.get("is_on_sale").getAsString()) && (catId == null || catId.isEmpty()
                        ? keywords == null || goods.get("goods_name").getAsString().contains(keywords)
                        : inCategory(server, goods.get("cat_id").getAsString(), catId))) {
                    JsonObject row = goods.deepCopy();
                    row.add("shop_name", GoodsApi.shop(server, goods.get("seller_id").getAsString()).get("shop_name"));
                    found.add(row);
                }
            }
            int from = (call.intParam("page", 1) - 1) * 10;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(from + 10, found.size()); i++) {
                page.add(found.get(i));
            }
            return page;
        });
        server.route("v3/cross_platform/resolve_url", call -> {
            JsonObject platform = GoodsApi.find(server.data.getAsJsonArray("platforms"), "platform", call.param("platform"), "平台不存在");
            String goodsId = call.param("goods_id");
            if (goodsId == null || goodsId.isEmpty()) {
                throw new ShopServer.ApiError(4000, "商品不存在");
            }
            JsonObject links = new JsonObject();
            links.addProperty("native_url", platform.get("native_url").getAsString() + goodsId);
            links.addProperty("h5_url", platform.get("h5_url").getAsString() + goodsId);
            return links;
        });
    }

    /**
     * Whether category catId is category ancestorId or lies under it.
     */
    private static boolean inCategory(ShopServer server, String catId, String ancestorId) {
        for (String id = catId; id != null && !"0".equals(id); ) {
            if (id.equals(ancestorId)) {
                return true;
            }
            String current = id;
            id = null;
            for (JsonElement e : server.data.getAsJsonArray("categories")) {
                if (e.getAsJsonObject().get("cat_id").getAsString().equals(current)) {
                    id = e.getAsJsonObject().get("parent_id").getAsString();
                }
            }
        }
        return false;
    }
}
