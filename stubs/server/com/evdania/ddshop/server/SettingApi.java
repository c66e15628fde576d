package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The user's settings: the industry chains and products of interest (each listed with the user's
 * choice marked "selected", and replaced by the ids sent) and the push switch of each message
 * category (on unless the user turned it off).
 */
class SettingApi {

    static void register(ShopServer server) {
        SettingApi api = new SettingApi(server);
        server.route("v3/industrialChain/index", api::industrialChains);
        server.route("v3/industrialChain/store", call -> api.choose(call, "industrial_chain_ids", api.childChainIds(), "产业链不存在"));
        server.route("v3/interestProduct/index", call -> {
            call.userId();
            return api.marked(server.data.getAsJsonArray("interest_products"), call.user.getAsJsonArray("interest_product_ids"));
        });
        server.route("v3/interestProduct/update", call -> api.choose(call, "interest_product_ids", server.data.getAsJsonArray("interest_products"), "产品不存在"));
        server.route("v4/notice/category_list", api::categories);
        server.route("v4/push/set", api::setPush);
    }

    private final ShopServer server;

    private SettingApi(ShopServer server) {
        this.server = server;
    }

    private Object industrialChains(ShopServer.Call call) throws ShopServer.ApiError {
        call.userId();
        JsonArray chains = server.data.getAsJsonArray("industrial_chains").deepCopy();
        for (JsonElement chain : chains) {
            chain.getAsJsonObject().add("selves", marked(chain.getAsJsonObject().getAsJsonArray("selves"), call.user.getAsJsonArray("industrial_chain_ids")));
        }
        return chains;
    }

    private JsonArray childChainIds() {
        JsonArray children = new JsonArray();
        for (JsonElement chain : server.data.getAsJsonArray("industrial_chains")) {
            children.addAll(chain.getAsJsonObject().getAsJsonArray("selves"));
        }
        return children;
    }

    /**
     * Copies of the items, each with "selected" telling whether its id is among the chosen ones.
     */
    private JsonArray marked(JsonArray items, JsonArray chosen) {
        JsonArray list = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            copy.addProperty("selected", chosen.contains(copy.get("id")));
            list.add(copy);
        }
        return list;
    }

    /**
     * Stores the comma-joined ids of the parameter as the user's choice; each must be the id of
     * one of the items.
     */
    private Object choose(ShopServer.Call call, String param, JsonArray items, String unknown) throws ShopServer.ApiError {
        call.userId();
        JsonArray ids = new JsonArray();
        for (JsonElement item : items) {
            ids.add(item.getAsJsonObject().get("id"));
        }
        JsonArray chosen = new JsonArray();
        for (String id : call.param(param).split(",")) {
            if (!ids.contains(new JsonPrimitive(id))) {
                throw new ShopServer.ApiError(4001, unknown);
            }
            if (!chosen.contains(new JsonPrimitive(id))) {
                chosen.add(id);
            }
        }
        call.user.add(param, chosen);
        return new ShopServer.Envelope(message("保存成功"));
    }

    private Object categories(ShopServer.Call call) throws ShopServer.ApiError {
        call.userId();
        JsonArray list = new JsonArray();
        for (JsonElement category : server.data.getAsJsonArray("notice_categories")) {
            JsonObject copy = category.getAsJsonObject().deepCopy();
            JsonElement value = call.user.getAsJsonObject("push").get(copy.get("alias").getAsString());
            copy.addProperty("switchValue", value == null ? "1" : value.getAsString());
            list.add(copy);
        }
        return list;
    }

    private Object setPush(ShopServer.Call call) throws ShopServer.ApiError {
        call.userId();
        String alias = call.param("alias");
        boolean known = false;
        for (JsonElement category : server.data.getAsJsonArray("notice_categories")) {
            known |= category.getAsJsonObject().get("alias").getAsString().equals(alias);
        }
        if (!known || !call.param("value").matches("[01]")) {
            throw new ShopServer.ApiError(4001, "参数错误");
        }
        call.user.getAsJsonObject("push").addProperty(alias, call.param("value"));
        return new ShopServer.Envelope(message("设置成功"));
    }

    private static JsonObject message(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", message);
        return reply;
    }
}
