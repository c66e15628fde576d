package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's shipping addresses: listed (the default first, ten a page), searched, added, edited,
 * made default and deleted. At most one address of a user is the default ("used" "1").
 */
class AddressApi {
    static final int PAGE_SIZE = 10;

    static void register(ShopServer server) {
        AddressApi api = new AddressApi(server);
        server.route("v3/address/list", call -> api.page(api.addressesOf(call.userId()), call));
        server.route("v3/address/search_address", call -> api.page(api.search(call), call));
        server.route("v3/address/add", api::add);
        server.route("v3/address/edit", api::edit);
        server.route("v3/address/default", api::setDefault);
        server.route("v3/address/delete", call -> api.delete(call, call.param("address_id")));
        server.route("v3/address/batch_del", call -> api.delete(call, call.param("address_ids").split(",")));
    }

    private final ShopServer server;

    private AddressApi(ShopServer server) {
        this.server = server;
    }

    private JsonArray all() {
        return server.data.getAsJsonArray("addresses");
    }

    /**
     * The user's addresses, the default one first, then the newest.
     */
    List<JsonObject> addressesOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all()) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                list.add(0, e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Boolean.compare("1".equals(b.get("used").getAsString()), "1".equals(a.get("used").getAsString())));
        return list;
    }

    private List<JsonObject> page(List<JsonObject> list, ShopServer.Call call) {
        int page = Math.max(1, call.intParam("page", 1));
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private List<JsonObject> search(ShopServer.Call call) throws ShopServer.ApiError {
        String keywords = call.param("keywords");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject address : addressesOf(call.userId())) {
            for (String field : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) {
                if (address.get(field).getAsString().contains(keywords)) {
                    found.add(address);
                    break;
                }
            }
        }
        return found;
    }

    private JsonObject find(ShopServer.Call call, String addressId) throws ShopServer.ApiError {
        for (JsonObject address : addressesOf(call.userId())) {
            if (address.get("address_id").getAsString().equals(addressId)) {
                return address;
            }
        }
        throw new ShopServer.ApiError(4004, "地址不存在");
    }

    private Object add(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject address = new JsonObject();
        address.addProperty("address_id", server.nextId());
        address.addProperty("user_id", call.userId());
        address.addProperty("used", "0");
        fill(address, call);
        all().add(address);
        takeDefault(call, address);
        return address;
    }

    private Object edit(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject address = find(call, call.param("address_id"));
        fill(address, call);
        takeDefault(call, address);
        return address;
    }

    /**
     * Takes the fields of an added or edited address; each of consignee, mobile and address must
     * be given.
     */
    private void fill(JsonObject address, ShopServer.Call call) throws ShopServer.ApiError {
        if (call.param("consignee").isEmpty()) {
            throw new ShopServer.ApiError(4001, "请填写收货人");
        }
        if (!call.param("mobile").matches("1\\d{10}")) {
            throw new ShopServer.ApiError(4001, "请填写正确的手机号码");
        }
        if (call.param("address").isEmpty()) {
            throw new ShopServer.ApiError(4001, "请填写详细地址");
        }
        for (String field : new String[]{"consignee", "mobile", "province", "city", "district", "address", "address_type"}) {
            address.addProperty(field, call.param(field));
        }
    }

    private void takeDefault(ShopServer.Call call, JsonObject address) throws ShopServer.ApiError {
        if ("1".equals(call.param("used"))) {
            makeDefault(call.userId(), address);
        }
    }

    private void makeDefault(String userId, JsonObject chosen) {
        for (JsonObject address : addressesOf(userId)) {
            address.addProperty("used", address == chosen ? "1" : "0");
        }
    }

    private Object setDefault(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject address = find(call, call.param("address_id"));
        if ("1".equals(call.param("used"))) {
            makeDefault(call.userId(), address);
        } else {
            address.addProperty("used", "0");
        }
        return null;
    }

    /**
     * Deletes the user's addresses of these ids; when the default goes, the newest left becomes it.
     */
    private Object delete(ShopServer.Call call, String... addressIds) throws ShopServer.ApiError {
        List<String> ids = Arrays.asList(addressIds);
        boolean defaultGone = false;
        for (JsonObject address : addressesOf(call.userId())) {
            if (ids.contains(address.get("address_id").getAsString())) {
                defaultGone |= "1".equals(address.get("used").getAsString());
                all().remove(address);
            }
        }
        List<JsonObject> left = addressesOf(call.userId());
        if (defaultGone && !left.isEmpty()) {
            left.get(0).addProperty("used", "1");
        }
        return null;
    }
}
