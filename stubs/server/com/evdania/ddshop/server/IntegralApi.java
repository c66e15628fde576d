package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The points mall: a goods item's points price, its specs and the SKU they choose (the values a
 * user has chosen are kept per user and goods; tapping a chosen value lets it go), and the check
 * before an exchange, against the stock and the user's points ("user_integral").
 */
class IntegralApi {

    static void register(ShopServer server) {
        IntegralApi api = new IntegralApi(server);
        server.route("v3/integration/goods/info", api::info);
        server.route("v3/integration/goods/updateSkuParam", api::updateSkuParam);
        server.route("v3/integral/checkGoodsNumber", api::checkGoodsNumber);
    }

    private final ShopServer server;
    /** user:goods -> spec group id -> chosen value id */
    private final Map<String, Map<String, String>> chosen = new HashMap<>();

    private IntegralApi(ShopServer server) {
        this.server = server;
    }

    /**
     * The goods item, with the values of the given SKU chosen (none without one).
     */
    private Object info(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject goods = integralGoods(call.param("goods_id"));
        Map<String, String> selection = selection(call);
        selection.clear();
        if (!call.param("sku_id").isEmpty()) {
            for (JsonElement value : sku(goods, call.param("sku_id")).getAsJsonArray("values")) {
                selection.put(groupOf(goods, value.getAsString()), value.getAsString());
            }
        }
        JsonObject catalogue = GoodsApi.goods(server, goods.get("goods_id").getAsString());
        JsonObject info = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_name", "goods_thumb", "unit"}) {
            info.add(key, catalogue.get(key));
        }
        info.add("integral_num", goods.get("integral_num"));
        info.add("integral_money", goods.get("integral_money"));
        info.addProperty("goods_number", String.valueOf(stock(goods)));
        info.addProperty("all_integral", String.valueOf(points(call.userId())));
        JsonObject detail = new JsonObject();
        detail.add("goods_info", info);
        detail.add("sku_param_list", skuParams(goods, selection));
        return detail;
    }

    /**
     * Chooses the tapped value (or lets it go) and answers the specs with the SKU they make.
     */
    private Object updateSkuParam(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject goods = integralGoods(call.param("goods_id"));
        String value = call.param("spec_id");
        String group = groupOf(goods, value);
        Map<String, String> selection = selection(call);
        if (value.equals(selection.get(group))) {
            selection.remove(group);
        } else {
            selection.put(group, value);
        }
        return skuParams(goods, selection);
    }

    private Object checkGoodsNumber(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject goods = integralGoods(call.param("goods_id"));
        int number = call.intParam("goods_number", 0);
        JsonObject sku = null;
        if (goods.getAsJsonArray("skus").size() > 0) {
            if (call.param("sku_id").isEmpty()) {
                throw new ShopServer.ApiError(4001, "请选择规格");
            }
            sku = sku(goods, call.param("sku_id"));
        }
        if (number < 1) {
            throw new ShopServer.ApiError(4001, "请填写兑换数量");
        }
        if (number > (sku == null ? goods.get("stock").getAsInt() : sku.get("number").getAsInt())) {
            throw new ShopServer.ApiError(4001, "库存不足");
        }
        long price = Long.parseLong((sku == null ? goods.get("integral_num") : sku.get("integral_number")).getAsString());
        if (price * number > points(call.userId())) {
            throw new ShopServer.ApiError(4002, "积分不足");
        }
        return null;
    }

    private Map<String, String> selection(ShopServer.Call call) throws ShopServer.ApiError {
        return chosen.computeIfAbsent(call.userId() + ":" + call.param("goods_id"), k -> new HashMap<>());
    }

    /**
     * The spec groups with the chosen values marked, and the SKU when every group has a choice.
     */
    private JsonObject skuParams(JsonObject goods, Map<String, String> selection) {
        JsonArray param = new JsonArray();
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            for (JsonElement value : group.getAsJsonArray("values")) {
                String id = value.getAsJsonObject().get("id").getAsString();
                value.getAsJsonObject().addProperty("selected", id.equals(selection.get(group.get("id").getAsString())));
            }
            param.add(group);
        }
        JsonObject list = new JsonObject();
        list.add("param", param);
        if (!selection.isEmpty() && selection.size() == param.size()) {
            for (JsonElement e : goods.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                boolean matches = true;
                for (JsonElement value : sku.getAsJsonArray("values")) {
                    matches &= selection.containsValue(value.getAsString());
                }
                if (matches) {
                    JsonObject answer = new JsonObject();
                    answer.add("id", sku.get("id"));
                    answer.addProperty("number", sku.get("number").getAsString());
                    answer.add("integral_number", sku.get("integral_number"));
                    answer.add("shop_price", sku.get("shop_price"));
                    list.add("sku", answer);
                }
            }
        }
        return list;
    }

    private JsonObject integralGoods(String goodsId) throws ShopServer.ApiError {
        return GoodsApi.find(server.data.getAsJsonArray("integral_goods"), "goods_id", goodsId, "商品不存在");
    }

    private static JsonObject sku(JsonObject goods, String skuId) throws ShopServer.ApiError {
        return GoodsApi.find(goods.getAsJsonArray("skus"), "id", skuId, "规格不存在");
    }

    private static String groupOf(JsonObject goods, String valueId) throws ShopServer.ApiError {
        for (JsonElement group : goods.getAsJsonArray("specs")) {
            for (JsonElement value : group.getAsJsonObject().getAsJsonArray("values")) {
                if (value.getAsJsonObject().get("id").getAsString().equals(valueId)) {
                    return group.getAsJsonObject().get("id").getAsString();
                }
            }
        }
        throw new ShopServer.ApiError(4004, "规格不存在");
    }

    /**
     * The goods item's stock: that of its SKUs together, or its own.
     */
    private static int stock(JsonObject goods) {
        if (goods.getAsJsonArray("skus").size() == 0) {
            return goods.get("stock").getAsInt();
        }
        int stock = 0;
        for (JsonElement sku : goods.getAsJsonArray("skus")) {
            stock += sku.getAsJsonObject().get("number").getAsInt();
        }
        return stock;
    }

    private long points(String userId) throws ShopServer.ApiError {
        return GoodsApi.find(server.data.getAsJsonArray("user_integral"), "user_id", userId, "用户不存在").get("integral").getAsLong();
    }
}
