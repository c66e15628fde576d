package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Changing a placed order's address or delivery method, which an order allows once: what the
 * change offers (the order's method and address, the checkout's delivery methods, the user's
 * addresses), and the change itself, which puts a copy of the chosen address on the order.
 */
class OrderAddressApi {
    static void register(ShopServer server) {
        server.route("v4/order/edit_address", call -> editAddress(server, call));
        server.route("v4/order/update_address", call -> updateAddress(server, call));
    }

    private static JsonObject order(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        String userId = call.userId();
        for (JsonElement e : server.data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("order_id").getAsString().equals(call.param("order_id")) && order.get("user_id").getAsString().equals(userId)) {
                return order;
            }
        }
        throw new ShopServer.ApiError(4004, "订单不存在");
    }

    private static JsonArray methods(ShopServer server) {
        return server.data.getAsJsonObject("checkout").getAsJsonArray("delivery_methods");
    }

    private static JsonObject editAddress(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject order = order(server, call);
        JsonElement address = order.get("address");
        JsonArray addresses = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(call.userId())) {
                addresses.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("delivery_method", order.has("delivery_method") ? order.get("delivery_method").getAsString() : "0");
        data.add("default_delivery_method", methods(server));
        data.add("address_list", addresses);
        if (address != null && address.isJsonObject()) {
            data.add("original_address", address);
            data.add("order_address_id", address.getAsJsonObject().get("address_id"));
        }
        return data;
    }

    private static JsonArray updateAddress(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject order = order(server, call);
        if (order.has("address_changed")) {
            throw new ShopServer.ApiError(4000, "地址仅支持修改一次，该订单的地址已修改过");
        }
        boolean offered = false;
        for (JsonElement method : methods(server)) {
            offered |= method.getAsJsonObject().get("value").getAsString().equals(call.param("delivery_method"));
        }
        if (!offered) {
            throw new ShopServer.ApiError(4001, "请选择配送方式");
        }
        if (!call.param("address_id").isEmpty()) {
            JsonObject chosen = null;
            for (JsonElement e : server.data.getAsJsonArray("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("address_id").getAsString().equals(call.param("address_id")) && a.get("user_id").getAsString().equals(call.userId())) {
                    chosen = a.deepCopy();
                }
            }
            if (chosen == null) {
                throw new ShopServer.ApiError(4004, "地址不存在");
            }
            order.add("address", chosen);
        }
        order.addProperty("delivery_method", call.param("delivery_method"));
        order.addProperty("address_changed", true);
        return new JsonArray();
    }
}
