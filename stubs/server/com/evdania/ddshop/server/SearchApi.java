package com.evdania.ddshop.server;

import com.google.gson.JsonObject;

/**
 * Search: a goods of another platform resolved to the links that open it, in that platform's app
 * and on its web pages.
 */
class SearchApi {

    static void register(ShopServer server) {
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
}
