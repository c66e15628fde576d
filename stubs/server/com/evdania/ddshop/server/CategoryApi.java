/*
 * Both routes first check, through top, that the category belongs to the requested section, and
 * raise ApiError 4004 if it does not. load checks the category's parent, so it serves only
 * sub-categories of a top category. goodsPage takes one level of children and keeps the goods on
 * sale. It slices a page from 1, clamped to at least 1, and adds each shop's name.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods categories of the supermarket (type 1) and the market (type 0): a top category's tags
 * (the recommended entry, cat_id -1, with the first page of all its goods, then its
 * sub-categories), and the goods of one category, PAGE_SIZE a page with the total.
 */
class CategoryApi {
    static final int PAGE_SIZE = 6;

    static void register(ShopServer server) {
        server.route("v3/shopcrop", call -> {
            JsonObject top = top(server, call.param("top_cat_id"), call.param("type"));
            JsonArray tags = new JsonArray();
            JsonObject recommend = new JsonObject();
            recommend.addProperty("cat_id", -1);
            recommend.addProperty("cat_name", "推荐");
            JsonArray secondCatArr = new JsonArray();
            JsonObject goods = new JsonObject();
            goods.add("data", goodsPage(server, top.get("cat_id").getAsString(), call.intParam("page", 1)));
            secondCatArr.add(goods);
            recommend.add("secondCatArr", secondCatArr);
            tags.add(recommend);
            for (JsonObject child : children(server, top.get("cat_id").getAsString())) {
                JsonObject tag = new JsonObject();
                tag.addProperty("cat_id", child.get("cat_id").getAsInt());
                tag.addProperty("cat_name", child.get("cat_name").getAsString());
                tags.add(tag);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", tags);
            return answer;
        });
        server.route("v3/shopcrop/load", call -> {
            JsonObject category = GoodsApi.find(server.data.getAsJsonArray("categories"), "cat_id", call.param("cat_id"), "分类不存在");
            top(server, category.get("parent_id").getAsString(), call.param("type"));
            return goodsPage(server, call.param("cat_id"), call.intParam("page", 1));
        });
    }

    /**
     * The top category of this id in this section.
     */
    private static JsonObject top(ShopServer server, String catId, String type) throws ShopServer.ApiError {
        JsonObject top = GoodsApi.find(server.data.getAsJsonArray("categories"), "cat_id", catId, "分类不存在");
        if (!top.has("type") || !top.get("type").getAsString().equals(type)) {
            throw new ShopServer.ApiError(4004, "分类不存在");
        }
        return top;
    }

    private static List<JsonObject> children(ShopServer server, String catId) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("parent_id").getAsString().equals(catId)) {
                children.add(e.getAsJsonObject());
            }
        }
        return children;
    }

    /**
     * One page of the goods on sale in this category and its sub-categories, and their total.
     */
    private static JsonObject goodsPage(ShopServer server, String catId, int page) throws ShopServer.ApiError {
        List<String> catIds = new ArrayList<>();
        catIds.add(catId);
        for (JsonObject child : children(server, catId)) {
            catIds.add(child.get("cat_id").getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("goods")) {
            JsonObject goods = e.getAsJsonObject();
            if (catIds.contains(goods.get("cat_id").getAsString()) && "1".equals(goods.get("is_on_sale").getAsString())) {
                found.add(goods);
            }
        }
        int from = Math.min(found.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (JsonObject goods : found.subList(from, Math.min(found.size(), from + PAGE_SIZE))) {
            boolean ziying = goods.get("is_ziying").getAsInt() == 1;
            JsonObject cell = new JsonObject();
            for (String key : new String[]{"goods_id", "goods_name", "shop_price", "unit", "seller_id"}) {
                cell.add(key, goods.get(key));
            }
            cell.add("image", goods.get("goods_thumb"));
            cell.addProperty("is_ziying", ziying ? "1" : "0");
            cell.addProperty("sign", ziying ? "自营" : "");
            cell.add("shop_name", GoodsApi.shop(server, goods.get("seller_id").getAsString()).get("shop_name"));
            data.add(cell);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("total", found.size());
        return answer;
    }
}
