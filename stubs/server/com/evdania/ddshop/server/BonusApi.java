/*
 * Both routes look up red packet types through GoodsApi.find, which raises ApiError for an unknown
 * type id. The list route sorts each of the user's held packets into used, expired or usable by
 * comparing ISO date strings with today. It builds rows for the requested state and slices a page
 * whose index is clamped at zero. The goods route filters goods by the type's seller and goods
 * scope and by the keyword q.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's red packets. A red packet type ("bonus_types") gives the money, threshold, dates and
 * scope: a seller_id ("" = the whole platform) and goods_ids (empty = all goods of that seller).
 * A user's red packet ("user_bonus") is one type held by one user, used or not; it is usable up to
 * its end date, expired after. A red packet of the whole platform carries no type id, so its
 * 去使用 leads home rather than to a goods search.
 */
class BonusApi {
    static final int PAGE_SIZE = 10;

    static void register(ShopServer server) {
        BonusApi api = new BonusApi(server);
        server.route("v3/bonus", api::list);
        server.route("v3/bonus_type_search/index", api::goods);
    }

    private final ShopServer server;

    private BonusApi(ShopServer server) {
        this.server = server;
    }

    private JsonObject type(String typeId) throws ShopServer.ApiError {
        return GoodsApi.find(server.data.getAsJsonArray("bonus_types"), "type_id", typeId, "红包不存在");
    }

    /**
     * The user's red packets in one state ("1" usable, "2" used, "3" expired), page from 1, with
     * the number of pages.
     */
    private Object list(ShopServer.Call call) throws ShopServer.ApiError {
        String today = LocalDate.now().toString();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("user_bonus")) {
            JsonObject held = e.getAsJsonObject();
            if (!held.get("user_id").getAsString().equals(call.userId())) {
                continue;
            }
            JsonObject type = type(held.get("type_id").getAsString());
            boolean used = "1".equals(held.get("used").getAsString());
            boolean expired = type.get("use_end_date").getAsString().compareTo(today) < 0;
            if ((used ? "2" : expired ? "3" : "1").equals(call.param("type"))) {
                all.add(row(type));
            }
        }
        int from = Math.min(all.size(), Math.max(0, call.intParam("page", 1) - 1) * PAGE_SIZE);
        JsonArray data = new JsonArray();
        all.subList(from, Math.min(all.size(), from + PAGE_SIZE)).forEach(data::add);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject list = new JsonObject();
        list.add("data", data);
        list.add("meta", meta);
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * A red packet as the lists show it.
     */
    private JsonObject row(JsonObject type) throws ShopServer.ApiError {
        JsonObject row = new JsonObject();
        String sellerId = type.get("seller_id").getAsString();
        JsonArray goodsIds = type.getAsJsonArray("goods_ids");
        boolean platform = sellerId.isEmpty() && goodsIds.isEmpty();
        row.addProperty("type_id", platform ? "" : type.get("type_id").getAsString());
        for (String key : new String[]{"type_name", "type_money", "min_goods_amount", "send_type", "is_new_guest"}) {
            row.add(key, type.get(key));
        }
        row.add("use_start_date_format", type.get("use_start_date"));
        row.add("use_end_date_format", type.get("use_end_date"));
        StringBuilder goods = new StringBuilder();
        for (JsonElement id : goodsIds) {
            goods.append(goods.length() == 0 ? "" : "、").append(GoodsApi.goods(server, id.getAsString()).get("goods_name").getAsString());
        }
        row.addProperty("limit_title", "限商品：");
        row.addProperty("limit_info", goods.toString());
        row.addProperty("limit_shop_title", "限店铺：");
        row.addProperty("limit_shop_info", sellerId.isEmpty() ? "" : GoodsApi.shop(server, sellerId).get("shop_name").getAsString());
        LocalDate end = LocalDate.parse(type.get("use_end_date").getAsString());
        row.addProperty("info", !end.isBefore(LocalDate.now()) && end.isBefore(LocalDate.now().plusDays(3)) ? "即将过期" : "");
        return row;
    }

    /**
     * The goods on sale that a red packet type applies to, matching the keyword q, page from 1.
     */
    private Object goods(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject type = type(call.param("bonus_type_id"));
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
        int from = Math.min(found.size(), Math.max(0, call.intParam("page", 1) - 1) * PAGE_SIZE);
        JsonArray list = new JsonArray();
        found.subList(from, Math.min(found.size(), from + PAGE_SIZE)).forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("coupon_explain", "满" + type.get("min_goods_amount").getAsString() + "减" + type.get("type_money").getAsString());
        return result;
    }
}
