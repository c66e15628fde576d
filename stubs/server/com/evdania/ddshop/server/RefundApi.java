package com.evdania.ddshop.server;

import com.google.gson.JsonObject;

/**
 * The user's refund applications, each for one goods item of an order.
 */
class RefundApi {

    static void register(ShopServer server) {
        server.route("v3/refund/detail", call -> {
            JsonObject refund = GoodsApi.find(server.data.getAsJsonArray("refunds"), "id", call.param("apply_refund_id"), "退款申请不存在");
            if (!refund.get("user_id").getAsString().equals(call.userId())) {
                throw new ShopServer.ApiError(4004, "退款申请不存在");
            }
            JsonObject detail = refund.deepCopy();
            JsonObject goods = GoodsApi.goods(server, refund.get("goods_id").getAsString());
            detail.add("goods_name", goods.get("goods_name"));
            detail.add("goods_thumb", goods.get("goods_thumb"));
            detail.add("seller_id", goods.get("seller_id"));
            detail.add("shop_name", GoodsApi.shop(server, goods.get("seller_id").getAsString()).get("shop_name"));
            return detail;
        });
    }
}
