package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Activity pages ("custom_acts"): an activity gathers goods of the catalogue, and a user asks to be
 * reminded when a pre-sale starts ("act_reminders", once each).
 */
class CustomActApi {

    static void register(ShopServer server) {
        // The goods of activity act_ids, as the category block of an activity page lists them.
        server.route("v3/get_cat_info", call -> {
            JsonObject act = GoodsApi.find(server.data.getAsJsonArray("custom_acts"), "act_id", call.param("act_ids"), "活动不存在");
            JsonArray goods = new JsonArray();
            for (JsonElement id : act.getAsJsonArray("goods_ids")) {
                goods.add(GoodsApi.goods(server, id.getAsString()));
            }
            JsonObject list = new JsonObject();
            list.add("data", goods);
            return list;
        });
        server.route("v3/pre_sale/remind", call -> {
            JsonArray reminders = server.data.getAsJsonArray("act_reminders");
            JsonPrimitive key = new JsonPrimitive(call.userId() + ":" + call.param("seckill_id"));
            if (reminders.contains(key)) {
                throw new ShopServer.ApiError(400, "您已设置过提醒");
            }
            reminders.add(key);
            return "设置成功，活动开始时将提醒您";
        });
    }
}
