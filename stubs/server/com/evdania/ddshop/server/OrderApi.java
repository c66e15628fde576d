package com.evdania.ddshop.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders and the checkout of an order being filled in. The checkout prices a direct buy of one
 * goods, or the cart lines the user selected: goods total from prices and numbers, shipping by
 * delivery method, the coupons and red packets the user may use (by threshold and scope; one
 * coupon; additive red packets combine, others go alone; the best ones recommended), and points
 * money. Each user's checkout (goods, address, delivery) is kept between calls, since the price
 * calls don't resend it. Submitting prices the order again, checks it and stores it in "orders".
 * A stored order is read back as a list row and as its detail; an unpaid one is cancelled once
 * its time to pay is over.
 */
class OrderApi {
    private final ShopServer server;
    private final JsonObject rules;
    private final Map<String, Map<String, String>> checkouts = new HashMap<>();

    private OrderApi(ShopServer server) {
        this.server = server;
        this.rules = server.data.getAsJsonObject("checkout");
    }

    static void register(ShopServer server) {
        OrderApi api = new OrderApi(server);
        server.route("v3/newOrder/checkout/direct", api::checkout);
        server.route("v3/newOrder/calculatePrice", api::calculatePrice);
        server.route("v3/newOrder/done/direct", api::done);
        server.route("v3/newOrder/checkout/index", api::cartCheckout);
        server.route("v3/newOrder/calculateCartPrice", api::calculateCartPrice);
        server.route("v3/newOrder/done/index", api::cartDone);
        server.route("v4/order/detail", api::detail);
        server.route("v3/order/gifts", api::gifts);
        server.route("v3/home/getZhiRecommend", api::recommend);
        server.route("v3/shareOrder", api::share);
        server.route("v3/order/list", api::list);
    }

    /**
     * One goods of an order and how many of it.
     */
    private static class Line {
        final JsonObject goods;
        final int number;
        final BigDecimal unitPrice;

        Line(JsonObject goods, int number) {
            this.goods = goods;
            this.number = number;
            this.unitPrice = money(goods.get("shop_price").getAsString());
        }
    }

    /**
     * The direct buy's one line: the goods and number of the request.
     */
    private List<Line> directLines(Map<String, String> order) throws ShopServer.ApiError {
        int number = Integer.parseInt(order.get("goods_number"));
        if (number < 1) {
            throw new ShopServer.ApiError(4001, "请选择购买数量");
        }
        return List.of(new Line(GoodsApi.goods(server, order.get("goods_id")), number));
    }

    /**
     * The lines of the user's cart they selected.
     */
    private List<Line> cartLines(String userId) throws ShopServer.ApiError {
        List<Line> lines = new ArrayList<>();
        for (JsonObject row : CartApi.rows(server, userId)) {
            if ("1".equals(row.get("is_checked").getAsString())) {
                lines.add(new Line(GoodsApi.goods(server, row.get("goods_id").getAsString()), row.get("goods_number").getAsInt()));
            }
        }
        if (lines.isEmpty()) {
            throw new ShopServer.ApiError(4001, "请选择要结算的商品");
        }
        return lines;
    }

    /**
     * The prices of one order: the goods, where it goes, and the coupons, red packets and points
     * it uses.
     */
    private class Price {
        final List<Line> lines;
        final BigDecimal goodsPrice;
        final BigDecimal shipPrice;
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> cannotUseCoupons = new ArrayList<>();
        final List<JsonObject> bonuses = new ArrayList<>();
        final List<JsonObject> cannotUseBonuses = new ArrayList<>();
        List<String> couponIds = new ArrayList<>();
        List<String> bonusIds = new ArrayList<>();
        BigDecimal coupon = BigDecimal.ZERO;
        BigDecimal bonus = BigDecimal.ZERO;
        int integral;
        BigDecimal integralMoney = BigDecimal.ZERO;
        BigDecimal total;

        Price(String userId, List<Line> lines, String deliveryMethod) throws ShopServer.ApiError {
            this.lines = lines;
            BigDecimal sum = BigDecimal.ZERO;
            for (Line line : lines) {
                sum = sum.add(line.unitPrice.multiply(BigDecimal.valueOf(line.number)));
            }
            goodsPrice = sum;
            shipPrice = "2".equals(deliveryMethod) || goodsPrice.compareTo(money(rules.get("free_ship_over").getAsString())) >= 0
                    ? BigDecimal.ZERO : money(rules.get("ship_fee").getAsString());
            for (JsonElement e : server.data.getAsJsonArray("user_coupons")) {
                JsonObject owned = e.getAsJsonObject();
                if (owned.get("user_id").getAsString().equals(userId) && "0".equals(owned.get("used").getAsString())) {
                    JsonObject c = GoodsApi.find(server.data.getAsJsonArray("coupons"), "coupon_id", owned.get("coupon_id").getAsString(), "优惠券不存在");
                    boolean usable = inScope(c) && LocalDate.parse(c.get("end_time").getAsString()).compareTo(LocalDate.now()) >= 0
                            && money(c.get("min_amount").getAsString()).compareTo(goodsPrice) <= 0;
                    (usable ? coupons : cannotUseCoupons).add(coupon(c, usable));
                }
            }
        }

        /**
         * Whether the discount is for a goods of this order (its shop's, or one it names).
         */
        boolean inScope(JsonObject discount) {
            String seller = discount.has("seller_id") ? discount.get("seller_id").getAsString() : "";
            JsonArray goodsIds = discount.getAsJsonArray("goods_ids");
            for (Line line : lines) {
                if ((seller.isEmpty() || seller.equals(line.goods.get("seller_id").getAsString()))
                        && (goodsIds.size() == 0 || goodsIds.contains(line.goods.get("goods_id")))) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Takes the chosen coupon (or the best one), then lists the red packets against the goods
         * total less that coupon and takes the chosen ones (or the best choice), then the points.
         */
        void apply(String userId, List<String> chosenCoupons, boolean recommendCoupon, List<String> chosenBonuses, boolean recommendBonus, boolean useIntegral) throws ShopServer.ApiError {
            if (recommendCoupon) {
                JsonObject best = null;
                for (JsonObject c : coupons) {
                    if (best == null || money(c.get("money").getAsString()).compareTo(money(best.get("money").getAsString())) > 0) {
                        best = c;
                    }
                }
                chosenCoupons = best == null ? new ArrayList<>() : List.of(best.get("coupon_id").getAsString());
            }
            if (chosenCoupons.size() > 1) {
                throw new ShopServer.ApiError(4001, "每个订单只能使用一张优惠券");
            }
            for (String id : chosenCoupons) {
                coupon = money(usable(coupons, "coupon_id", id, "该优惠券不可用").get("money").getAsString());
            }
            couponIds = new ArrayList<>(chosenCoupons);
            BigDecimal base = goodsPrice.subtract(coupon);
            for (JsonElement e : server.data.getAsJsonArray("user_bonus")) {
                JsonObject owned = e.getAsJsonObject();
                if (owned.get("user_id").getAsString().equals(userId) && "0".equals(owned.get("used").getAsString())) {
                    JsonObject b = GoodsApi.find(server.data.getAsJsonArray("bonus_types"), "type_id", owned.get("type_id").getAsString(), "红包不存在");
                    String threshold = b.get("min_goods_amount").getAsString();
                    boolean scoped = inScope(b);
                    boolean usable = scoped && money(threshold).compareTo(base) <= 0 && LocalDate.parse(b.get("use_end_date").getAsString()).compareTo(LocalDate.now()) >= 0;
                    JsonObject item = bonus(b, usable);
                    if (!usable) {
                        item.addProperty("canClick", true);
                        item.addProperty("limitTitle", scoped ? "满" + threshold + "元可用：" : "指定商品可用：");
                        item.addProperty("limitInfo", scoped ? "订单商品金额（减去优惠券后）未满" + threshold + "元，或红包已过期" : "本单商品不在该红包的可用范围内");
                        JsonArray names = new JsonArray();
                        for (JsonElement id : b.getAsJsonArray("goods_ids")) {
                            names.add(GoodsApi.goods(server, id.getAsString()).get("goods_name"));
                        }
                        item.add("goods", names);
                    }
                    (usable ? bonuses : cannotUseBonuses).add(item);
                }
            }
            if (recommendBonus) {
                chosenBonuses = bestBonuses();
            }
            for (String id : chosenBonuses) {
                JsonObject b = usable(bonuses, "bonusId", id, "该红包不可用");
                if (!"1".equals(b.get("isAdditivity").getAsString()) && chosenBonuses.size() > 1) {
                    throw new ShopServer.ApiError(4001, "该红包不能与其他红包同时使用");
                }
                bonus = bonus.add(money(b.get("money").getAsString()));
            }
            bonusIds = new ArrayList<>(chosenBonuses);
            BigDecimal payable = goodsPrice.add(shipPrice).subtract(coupon).subtract(bonus).max(BigDecimal.ZERO);
            int rate = rules.get("integral_rate").getAsInt();
            int cap = payable.multiply(money(rules.get("integral_max_ratio").getAsString())).multiply(BigDecimal.valueOf(rate)).intValue();
            integral = Math.min(balance(userId).get("integral").getAsInt(), cap);
            integralMoney = BigDecimal.valueOf(integral).divide(BigDecimal.valueOf(rate), 2, RoundingMode.DOWN);
            total = useIntegral ? payable.subtract(integralMoney) : payable;
        }

        /**
         * All the additive red packets together, or the largest one that goes alone, whichever
         * takes off more.
         */
        List<String> bestBonuses() {
            List<String> additive = new ArrayList<>();
            BigDecimal additiveSum = BigDecimal.ZERO;
            JsonObject single = null;
            for (JsonObject b : bonuses) {
                BigDecimal m = money(b.get("money").getAsString());
                if ("1".equals(b.get("isAdditivity").getAsString())) {
                    additive.add(b.get("bonusId").getAsString());
                    additiveSum = additiveSum.add(m);
                } else if (single == null || m.compareTo(money(single.get("money").getAsString())) > 0) {
                    single = b;
                }
            }
            if (single != null && money(single.get("money").getAsString()).compareTo(additiveSum) > 0) {
                return List.of(single.get("bonusId").getAsString());
            }
            return additive;
        }

        JsonObject totals() {
            JsonObject t = new JsonObject();
            t.addProperty("total", format(total));
            t.addProperty("goodsPrice", format(goodsPrice));
            t.addProperty("ship_price", format(shipPrice));
            t.addProperty("fullReduction", "0.00");
            t.addProperty("deposit", "0.00");
            t.addProperty("groupPrice", "0.00");
            t.addProperty("gb_coupon", "0.00");
            t.addProperty("coupon", format(coupon));
            t.addProperty("bonus", format(bonus));
            t.addProperty("integral", String.valueOf(integral));
            t.addProperty("integral_money", format(integralMoney));
            return t;
        }

        void lists(JsonObject data, String couponIdKey, String bonusIdKey) {
            data.add(couponIdKey, tree(couponIds));
            data.add("couponsList", tree(coupons));
            data.add("cannotUseCouponList", tree(cannotUseCoupons));
            data.add(bonusIdKey, tree(bonusIds));
            data.add("bonusList", tree(bonuses));
            data.add("cannotUseBonusList", tree(cannotUseBonuses));
        }
    }

    private Object checkout(ShopServer.Call call) throws ShopServer.ApiError {
        Map<String, String> order = new HashMap<>(call.params);
        checkouts.put(call.userId(), order);
        return checkout(call.userId(), order, directLines(order));
    }

    private Object cartCheckout(ShopServer.Call call) throws ShopServer.ApiError {
        Map<String, String> order = new HashMap<>(call.params);
        checkouts.put("cart:" + call.userId(), order);
        return checkout(call.userId(), order, cartLines(call.userId()));
    }

    /**
     * The order form of these lines, grouped by shop, with what their shops offer.
     */
    private JsonObject checkout(String userId, Map<String, String> order, List<Line> orderLines) throws ShopServer.ApiError {
        Price price = new Price(userId, orderLines, order.get("delivery_method"));
        price.apply(userId, new ArrayList<>(), true, new ArrayList<>(), true, true);
        JsonObject data = new JsonObject();

        Map<String, JsonArray> bySeller = new LinkedHashMap<>();
        for (Line l : orderLines) {
            JsonObject line = line(l);
            line.add("unit", l.goods.get("unit"));
            line.add("use_plan", new JsonArray());
            bySeller.computeIfAbsent(l.goods.get("seller_id").getAsString(), k -> new JsonArray()).add(line);
        }
        JsonArray shops = new JsonArray();
        for (Map.Entry<String, JsonArray> e : bySeller.entrySet()) {
            JsonObject shop = new JsonObject();
            shop.addProperty("seller_id", e.getKey());
            shop.add("shop_name", GoodsApi.shop(server, e.getKey()).get("shop_name"));
            shop.add("goods", e.getValue());
            shops.add(shop);
        }
        data.add("goods", shops);
        data.addProperty("showPlan", false);

        JsonObject address = address(userId, order.get("address_id"));
        data.add("address", address);
        if (address != null) {
            order.put("address_id", address.get("address_id").getAsString());
        }
        JsonArray providers = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("service_providers")) {
            if (bySeller.containsKey(e.getAsJsonObject().get("seller_id").getAsString())) {
                providers.add(e);
            }
        }
        data.addProperty("service_provider_order", providers.size() > 0);
        data.add("service_providers", providers);
        JsonArray pickupPoints = new JsonArray();
        for (JsonElement e : providers) {
            if (e.getAsJsonObject().get("id").getAsString().equals(order.getOrDefault("service_provider_id", ""))) {
                pickupPoints = e.getAsJsonObject().getAsJsonArray("pickup_points");
            }
        }
        data.add("pickup_points", pickupPoints);
        JsonArray stores = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("seller_stores")) {
            if (bySeller.containsKey(e.getAsJsonObject().get("seller_id").getAsString())) {
                stores.add(e);
            }
        }
        data.add("seller_store", stores);
        data.add("delivery_default_method", options(rules.getAsJsonArray("delivery_methods"), order.getOrDefault("delivery_method", "0")));
        data.add("delivery_type_options", options(rules.getAsJsonArray("delivery_types"), order.getOrDefault("delivery_type", "")));
        JsonArray payments = new JsonArray();
        for (JsonElement e : rules.getAsJsonArray("payment_methods")) {
            JsonObject method = e.getAsJsonObject().deepCopy();
            method.addProperty("selected", payments.size() == 0);
            payments.add(method);
        }
        data.add("paymentMethod", payments);
        JsonArray agreements = new JsonArray();
        for (JsonElement e : rules.getAsJsonArray("agreements")) {
            if (bySeller.containsKey(e.getAsJsonObject().get("seller_id").getAsString())) {
                agreements.add(e);
            }
        }
        data.add("agreements", agreements);
        data.addProperty("virtualOrder", false);
        data.add("total", price.totals());
        price.lists(data, "couponId", "bonusId");
        JsonObject invalid = invalidGoods(price);
        if (invalid != null) {
            data.add("invalidationGoods", invalid);
        }
        return data;
    }

    private Object calculatePrice(ShopServer.Call call) throws ShopServer.ApiError {
        String userId = call.userId();
        Map<String, String> order = checkouts.get(userId);
        if (order == null || !order.get("goods_id").equals(call.param("goods_id"))) {
            throw new ShopServer.ApiError(4001, "请重新进入结算页");
        }
        order.put("goods_number", call.param("goods_number"));
        return calculatePrice(call, new Price(userId, directLines(order), order.get("delivery_method")));
    }

    private Object calculateCartPrice(ShopServer.Call call) throws ShopServer.ApiError {
        String userId = call.userId();
        Map<String, String> order = checkouts.get("cart:" + userId);
        if (order == null) {
            throw new ShopServer.ApiError(4001, "请重新进入结算页");
        }
        return calculatePrice(call, new Price(userId, cartLines(userId), order.get("delivery_method")));
    }

    private Object calculatePrice(ShopServer.Call call, Price price) throws ShopServer.ApiError {
        String userId = call.userId();
        price.apply(userId, ids(call.param("coupon_id")), "1".equals(call.param("use_coupon_recommend")),
                ids(call.param("bonus_id")), "1".equals(call.param("use_bonus_recommend")), "1".equals(call.param("use_integral")));
        JsonObject data = new JsonObject();
        JsonObject totals = price.totals();
        data.add("total", totals);
        JsonObject integral = new JsonObject();
        integral.add("integral", totals.get("integral"));
        integral.add("integral_money", totals.get("integral_money"));
        data.add("integral", integral);
        price.lists(data, "coupon_id", "bonus_id");
        return data;
    }

    /**
     * Places the order: prices it again from the request, checks the goods, the address and
     * (for a large order) the SMS code, then stores it and uses up its coupon, red packets,
     * points and stock.
     */
    private Object done(ShopServer.Call call) throws ShopServer.ApiError {
        // Only a pickup with seller store "0" goes without an address.
        boolean needsAddress = !"2".equals(call.param("delivery_method")) || !"0".equals(call.param("seller_store_id"));
        return done(call, new Price(call.userId(), directLines(call.params), call.param("delivery_method")), needsAddress);
    }

    /**
     * Places the order of the selected cart lines, which then leave the cart.
     */
    private Object cartDone(ShopServer.Call call) throws ShopServer.ApiError {
        Object data = done(call, new Price(call.userId(), cartLines(call.userId()), call.param("delivery_method")),
                !"2".equals(call.param("delivery_method")));
        CartApi.rows(server, call.userId()).stream().filter(row -> "1".equals(row.get("is_checked").getAsString()))
                .forEach(row -> server.data.getAsJsonArray("cart").remove(row));
        return data;
    }

    private Object done(ShopServer.Call call, Price price, boolean needsAddress) throws ShopServer.ApiError {
        String userId = call.userId();
        JsonObject invalid = invalidGoods(price);
        if (invalid != null) {
            throw new ShopServer.ApiError(1002, "部分商品无法购买", invalid);
        }
        boolean useIntegral = "1".equals(call.param("integral_flag"));
        price.apply(userId, ids(call.param("coupon_id")), false, ids(call.param("bonus_id")), false, useIntegral);
        JsonObject address = null;
        if (needsAddress) {
            address = address(userId, call.param("address_id"));
            if (address == null || !address.get("address_id").getAsString().equals(call.param("address_id"))) {
                throw new ShopServer.ApiError(4001, "请选择收货地址");
            }
        }
        if (!rules.getAsJsonArray("agreements").isEmpty() && !"true".equals(call.param("agreed"))) {
            throw new ShopServer.ApiError(4001, "请阅读并同意购买协议");
        }
        if (price.total.compareTo(money(rules.get("sms_check_amount").getAsString())) >= 0) {
            String mobile = call.user.get("mobile").getAsString();
            if (call.param("code").isEmpty()) {
                throw new ShopServer.ApiError(4032, "大额订单需验证手机号", tree(Map.of("data", mobile)));
            }
            JsonObject codes = server.data.getAsJsonObject("sms_codes");
            JsonElement sent = codes == null ? null : codes.get(mobile + ":26");
            if (sent == null || !sent.getAsJsonObject().get("code").getAsString().equals(call.param("code"))
                    || sent.getAsJsonObject().get("expires").getAsLong() < System.currentTimeMillis()) {
                throw new ShopServer.ApiError(4001, "验证码错误或已过期");
            }
            codes.remove(mobile + ":26");
        }
        for (JsonElement e : server.data.getAsJsonArray("user_coupons")) {
            JsonObject owned = e.getAsJsonObject();
            if (owned.get("user_id").getAsString().equals(userId) && price.couponIds.contains(owned.get("coupon_id").getAsString())) {
                owned.addProperty("used", "1");
            }
        }
        for (JsonElement e : server.data.getAsJsonArray("user_bonus")) {
            JsonObject owned = e.getAsJsonObject();
            if (owned.get("user_id").getAsString().equals(userId) && price.bonusIds.contains(owned.get("type_id").getAsString())) {
                owned.addProperty("used", "1");
            }
        }
        JsonObject balance = balance(userId);
        if (useIntegral) {
            balance.addProperty("integral", balance.get("integral").getAsInt() - price.integral);
        }
        JsonArray lines = new JsonArray();
        for (Line l : price.lines) {
            l.goods.addProperty("stock", l.goods.get("stock").getAsInt() - l.number);
            lines.add(line(l));
        }

        String orderId = server.nextId();
        JsonObject stored = new JsonObject();
        stored.addProperty("order_id", orderId);
        stored.addProperty("order_sn", "DD" + LocalDate.now().toString().replace("-", "") + orderId);
        stored.addProperty("user_id", userId);
        stored.add("seller_id", price.lines.get(0).goods.get("seller_id"));
        stored.add("goods", lines);
        stored.add("address", address);
        JsonObject totals = price.totals();
        if (!useIntegral) {
            totals.addProperty("integral", "0");
            totals.addProperty("integral_money", "0.00");
        }
        stored.add("total", totals);
        stored.add("coupon_ids", tree(price.couponIds));
        stored.add("bonus_ids", tree(price.bonusIds));
        stored.addProperty("status", price.total.signum() == 0 ? "1" : "0");
        for (String key : Arrays.asList("payment_method_code", "postscript", "delivery_method", "delivery_type", "service_provider_id",
                "pickup_point_id", "seller_store_id", "act_type", "is_group", "group_id", "use_plan")) {
            stored.addProperty(key, call.param(key));
        }
        stored.addProperty("add_time", System.currentTimeMillis() / 1000);
        if (!server.data.has("orders")) {
            server.data.add("orders", new JsonArray());
        }
        server.data.getAsJsonArray("orders").add(stored);

        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        data.addProperty("order_ids", orderId);
        data.addProperty("service_id", "");
        data.addProperty("service_order_id", "");
        data.addProperty("canUseWechatPay", "online".equals(call.param("payment_method_code")) && price.total.signum() > 0);
        return data;
    }

    /**
     * The user's order of this id, its state brought up to date: an unpaid order whose time to pay
     * is over is cancelled.
     */
    private JsonObject order(ShopServer.Call call, String orderId) throws ShopServer.ApiError {
        String userId = call.userId();
        for (JsonElement e : server.data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("order_id").getAsString().equals(orderId) && order.get("user_id").getAsString().equals(userId)) {
                if ("0".equals(order.get("status").getAsString()) && order.has("add_time")
                        && System.currentTimeMillis() / 1000 >= endTime(order)) {
                    order.addProperty("status", "2");
                } else if ("1".equals(order.get("status").getAsString()) && order.has("add_time")
                        && System.currentTimeMillis() / 1000 >= endTime(order)) {
                    order.addProperty("status", "3");
                }
                return order;
            }
        }
        throw new ShopServer.ApiError(4004, "订单不存在");
    }

    private long endTime(JsonObject order) {
        String key = "0".equals(order.get("status").getAsString()) ? "pay_seconds" : "confirm_seconds";
        return order.get("add_time").getAsLong() + rules.get(key).getAsLong();
    }

    /** The order's state: its status text, and the app's sign for it (2 to pay, 4 to receive, 5 done). */
    private static final Map<String, String[]> STATES = Map.of(
            "0", new String[]{"待付款", "2"}, "1", new String[]{"待收货", "4"}, "2", new String[]{"已取消", "0"}, "3", new String[]{"已完成", "5"});

    private Object detail(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject order = order(call, call.param("order_id"));
        String status = order.get("status").getAsString();
        JsonObject shop = GoodsApi.shop(server, order.get("seller_id").getAsString());
        JsonObject total = order.getAsJsonObject("total");
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsInt());
        data.add("order_sn", order.get("order_sn"));
        data.addProperty("orderstatus", STATES.get(status)[0]);
        data.addProperty("order_title", STATES.get(status)[0]);
        data.addProperty("appOrderSign", STATES.get(status)[1]);
        data.add("is_ziying", shop.get("is_ziying"));
        long now = System.currentTimeMillis() / 1000;
        data.addProperty("server_time", String.valueOf(now));
        data.addProperty("end_time", order.has("add_time") && !"2".equals(status) ? String.valueOf(endTime(order)) : "");
        data.addProperty("order_add_time", order.has("add_time")
                ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(order.get("add_time").getAsLong() * 1000)) : "");
        data.add("shop_id", shop.get("seller_id"));
        data.add("shop_name", shop.get("shop_name"));
        data.addProperty("type", text(order, "act_type"));
        JsonObject address = order.has("address") && order.get("address").isJsonObject() ? order.getAsJsonObject("address") : null;
        data.addProperty("is_show_receipt_address", address != null ? "1" : "0");
        if (address != null) {
            data.add("consignee", address.get("consignee"));
            data.add("mobile", address.get("mobile"));
            data.addProperty("address", address.get("province").getAsString() + address.get("city").getAsString()
                    + address.get("district").getAsString() + address.get("address").getAsString());
        }
        for (JsonElement e : server.data.getAsJsonArray("seller_stores")) {
            if ("2".equals(text(order, "delivery_method")) && e.getAsJsonObject().get("id").getAsString().equals(text(order, "seller_store_id"))) {
                data.add("seller_store", e);
            }
        }
        for (JsonElement e : rules.getAsJsonArray("delivery_methods")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(text(order, "delivery_method"))) {
                data.add("delivery_method", e.getAsJsonObject().get("label"));
            }
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.add("unit", GoodsApi.goods(server, line.get("goods_id").getAsString()).get("unit"));
            goods.add(line);
        }
        data.add("goods", goods);
        data.addProperty("postscript", text(order, "postscript"));
        data.add("goods_amount", total.get("goodsPrice"));
        data.add("shipping_fee", total.get("ship_price"));
        data.addProperty("coupon", nonZero(total, "coupon"));
        data.addProperty("bonus", nonZero(total, "bonus"));
        data.addProperty("integral", nonZero(total, "integral_money"));
        BigDecimal discount = money(nonZero(total, "coupon")).add(money(nonZero(total, "bonus"))).add(money(nonZero(total, "integral_money")));
        data.addProperty("show_discount_money", discount.signum() > 0);
        data.addProperty("discount_money", format(discount));
        data.add("order_amount", total.get("total"));
        data.addProperty("money_paid", "1".equals(status) ? total.get("total").getAsString() : "0.00");
        for (JsonElement e : rules.getAsJsonArray("payment_methods")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(text(order, "payment_method_code"))) {
                data.add("pay_name", e.getAsJsonObject().get("name"));
            }
        }
        if ("transfer".equals(text(order, "payment_method_code")) && "0".equals(status) && shop.has("seller_bank_info")) {
            JsonObject remit = shop.getAsJsonObject("seller_bank_info").deepCopy();
            remit.add("note", remit.remove("comment"));
            data.add("company_remit", remit);
        }
        data.add("pay_details", new JsonArray());
        data.addProperty("canshare", !"2".equals(status));
        JsonObject share = new JsonObject();
        share.addProperty("share_id", order.get("order_id").getAsInt());
        share.addProperty("share_url", "https://m.shop.example/order/share?order_id=" + order.get("order_id").getAsString());
        share.addProperty("share_title", "我在" + shop.get("shop_name").getAsString() + "下了一单");
        share.addProperty("share_desc", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_name").getAsString());
        data.add("share_data", share);
        JsonArray help = new JsonArray();
        help.add(tree(Map.of("is_platform", "0", "button_name", "联系卖家", "mobile_phone", text(shop, "mobile_phone"))));
        help.add(tree(Map.of("is_platform", "1", "button_name", "平台客服", "mobile_phone", rules.get("service_phone").getAsString())));
        data.add("help_button_data", help);
        return data;
    }

    /** The orders of each list tab ("0" or none: all), by their status. */
    private static final Map<String, String> TABS = Map.of("1", "0", "2", "1", "3", "3", "4", "2");

    /**
     * The user's orders of a tab, the newest first, 10 a page (page from 1), each a card: its
     * state, goods, amount and the buttons its state offers.
     */
    private Object list(ShopServer.Call call) throws ShopServer.ApiError {
        String userId = call.userId();
        List<JsonObject> cards = new ArrayList<>();
        JsonArray orders = server.data.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject stored = orders.get(i).getAsJsonObject();
            if (!stored.get("user_id").getAsString().equals(userId)) {
                continue;
            }
            JsonObject order = order(call, stored.get("order_id").getAsString());
            String status = order.get("status").getAsString();
            if (TABS.containsKey(call.param("type")) && !TABS.get(call.param("type")).equals(status)) {
                continue;
            }
            JsonObject shop = GoodsApi.shop(server, order.get("seller_id").getAsString());
            JsonObject info = new JsonObject();
            info.add("order_id", order.get("order_id"));
            info.add("order_sn", order.get("order_sn"));
            info.addProperty("add_time", order.has("add_time")
                    ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(order.get("add_time").getAsLong() * 1000)) : "");
            info.addProperty("msg", STATES.get(status)[0]);
            info.addProperty("msg_gray", !"0".equals(status));
            info.add("order_amount", order.getAsJsonObject("total").get("total"));
            info.add("seller_id", shop.get("seller_id"));
            info.add("shop_name", shop.get("shop_name"));
            info.addProperty("type", text(order, "act_type"));
            info.addProperty("show_evaluate", false);
            JsonArray goods = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.add("unit", GoodsApi.goods(server, line.get("goods_id").getAsString()).get("unit"));
                line.addProperty("is_gift", "0");
                goods.add(line);
            }
            JsonArray buttons = new JsonArray();
            if ("0".equals(status)) {
                buttons.add(tree(Map.of("alias", "can_pay", "text", "去支付")));
            }
            if (("0".equals(status) || "1".equals(status)) && order.has("address") && order.get("address").isJsonObject() && !order.has("address_changed")) {
                buttons.add(tree(Map.of("alias", "can_edit_address", "text", "修改地址")));
            }
            JsonObject card = new JsonObject();
            card.add("order_info", info);
            card.add("goods", goods);
            card.add("button", buttons);
            card.add("pre_info", new JsonObject());
            cards.add(card);
        }
        int page = Math.max(1, call.intParam("page", 1));
        int from = Math.min(cards.size(), (page - 1) * 10);
        JsonObject list = new JsonObject();
        list.add("data", tree(cards.subList(from, Math.min(cards.size(), from + 10))));
        list.addProperty("total", cards.size());
        JsonObject data = new JsonObject();
        data.add("order_list", list);
        return data;
    }

    private Object gifts(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject order = order(call, call.param("order_id"));
        return order.has("gifts") ? order.get("gifts") : new JsonArray();
    }

    /**
     * The goods on sale, the ones sold most first.
     */
    private Object recommend(ShopServer.Call call) throws ShopServer.ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("goods")) {
            JsonObject goods = e.getAsJsonObject();
            if ("1".equals(goods.get("is_on_sale").getAsString()) && !"1".equals(goods.get("is_delete").getAsString())) {
                JsonObject item = new JsonObject();
                for (String key : Arrays.asList("goods_id", "goods_name", "shop_price", "unit", "seller_id", "is_ziying")) {
                    item.add(key, goods.get(key));
                }
                item.add("image", goods.get("goods_thumb"));
                item.add("shop_name", GoodsApi.shop(server, goods.get("seller_id").getAsString()).get("shop_name"));
                item.addProperty("sold", sold(goods.get("goods_id").getAsString()));
                list.add(item);
            }
        }
        list.sort((a, b) -> b.get("sold").getAsInt() - a.get("sold").getAsInt());
        return tree(list);
    }

    private int sold(String goodsId) {
        int sold = 0;
        for (JsonElement e : server.data.getAsJsonArray("orders")) {
            for (JsonElement line : e.getAsJsonObject().getAsJsonArray("goods")) {
                if (line.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                    sold += line.getAsJsonObject().get("goods_number").getAsInt();
                }
            }
        }
        return sold;
    }

    /**
     * Records a share of an order; the first share of each order earns the user points.
     */
    private Object share(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject order = order(call, call.param("id"));
        int integral = order.has("shared") ? 0 : rules.get("share_integral").getAsInt();
        order.addProperty("shared", true);
        JsonObject balance = balance(call.userId());
        balance.addProperty("integral", balance.get("integral").getAsInt() + integral);
        JsonObject data = new JsonObject();
        data.addProperty("integral", String.valueOf(integral));
        return data;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String nonZero(JsonObject total, String key) {
        return money(text(total, key)).signum() > 0 ? total.get(key).getAsString() : "";
    }

    /**
     * The goods of the order that can't be had: off sale or deleted, or short of stock.
     */
    private JsonObject invalidGoods(Price price) {
        JsonArray deleted = new JsonArray();
        JsonArray sold = new JsonArray();
        for (Line l : price.lines) {
            JsonObject goods = l.goods;
            boolean gone = !"1".equals(goods.get("is_on_sale").getAsString()) || "1".equals(goods.get("is_delete").getAsString());
            boolean soldOut = goods.get("stock").getAsInt() < l.number;
            if (!gone && !soldOut) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("goods_id", goods.get("goods_id"));
            item.add("goods_name", goods.get("goods_name"));
            item.add("goods_thumb", goods.get("goods_thumb"));
            item.addProperty("number", String.valueOf(l.number));
            (gone ? deleted : sold).add(item);
        }
        if (deleted.isEmpty() && sold.isEmpty()) {
            return null;
        }
        JsonObject invalid = new JsonObject();
        invalid.add("deleteGoods", deleted);
        invalid.add("soldOut", sold);
        invalid.addProperty("canDone", false);
        return invalid;
    }

    private static JsonObject line(Line l) {
        JsonObject line = new JsonObject();
        line.add("goods_id", l.goods.get("goods_id"));
        line.add("goods_name", l.goods.get("goods_name"));
        line.add("goods_thumb", l.goods.get("goods_thumb"));
        line.addProperty("goods_price", format(l.unitPrice));
        line.addProperty("goods_number", String.valueOf(l.number));
        return line;
    }

    /**
     * The user's address of this id, or their default (else first) one.
     */
    private JsonObject address(String userId, String addressId) {
        JsonObject found = null;
        for (JsonElement e : server.data.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("user_id").getAsString().equals(userId)) {
                continue;
            }
            if (a.get("address_id").getAsString().equals(addressId)) {
                return a;
            }
            if (found == null || "1".equals(a.get("used").getAsString())) {
                found = a;
            }
        }
        return addressId == null || addressId.isEmpty() ? found : null;
    }

    private JsonObject balance(String userId) throws ShopServer.ApiError {
        return GoodsApi.find(server.data.getAsJsonArray("user_integral"), "user_id", userId, "用户不存在");
    }

    private static JsonObject options(JsonArray list, String checked) {
        JsonObject options = new JsonObject();
        boolean known = false;
        for (JsonElement e : list) {
            known |= e.getAsJsonObject().get("value").getAsString().equals(checked);
        }
        options.addProperty("checked", known ? checked : list.get(0).getAsJsonObject().get("value").getAsString());
        options.add("default_list", list);
        return options;
    }

    private static JsonObject usable(List<JsonObject> list, String key, String id, String message) throws ShopServer.ApiError {
        for (JsonObject item : list) {
            if (item.get(key).getAsString().equals(id)) {
                return item;
            }
        }
        throw new ShopServer.ApiError(4001, message);
    }

    private static JsonObject coupon(JsonObject c, boolean usable) {
        JsonObject item = new JsonObject();
        for (String key : Arrays.asList("coupon_id", "name", "money", "min_amount", "end_time")) {
            item.add(key, c.get(key));
        }
        item.addProperty("canUse", usable ? 1 : 0);
        return item;
    }

    private static JsonObject bonus(JsonObject b, boolean usable) {
        JsonObject item = new JsonObject();
        item.add("bonusId", b.get("type_id"));
        item.add("name", b.get("type_name"));
        item.add("money", b.get("type_money"));
        item.add("min_amount", b.get("min_goods_amount"));
        item.add("end_time", b.get("use_end_date"));
        item.add("isAdditivity", b.get("is_additivity"));
        item.addProperty("canUse", usable ? 1 : 0);
        return item;
    }

    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static JsonElement tree(Object value) {
        return new Gson().toJsonTree(value);
    }

    private static BigDecimal money(String value) {
        return new BigDecimal(value.isEmpty() ? "0" : value);
    }

    private static String format(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
