package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Live rooms ("live_rooms"): a shop's room with its anchor (a user), its state living_status ("1"
 * live, "2" ended, "3" coming), the stream address, the shop's goods and coupons put in the room
 * and whether each is pushed to the viewers, the welfare prizes and the chat. A viewer sees the
 * pushed goods and coupons and claims a pushed coupon once; the anchor joins a live room, pushes
 * and withdraws goods and coupons (a withdrawn coupon can't be pushed again), marks goods as
 * explained or hot, removes goods and adds coupons and prizes.
 */
class LiveApi {

    static void register(ShopServer server) {
        LiveApi api = new LiveApi(server);
        server.route("v3/get_live_status", api::status);
        server.route("v3/live/room", api::viewerRoom);
        server.route("v3/live/coupon/receive", api::receiveCoupon);
        server.route("v3/live/chat/send", api::sendChat);
        server.route("v3/live/join", api::join);
        server.route("v3/live/anchor/room", api::anchorRoom);
        server.route("v3/live/anchor/push_status", api::pushStatus);
        server.route("v3/live/anchor/goods/delete", api::deleteGoods);
        server.route("v3/live/anchor/coupon/search", api::searchCoupons);
        server.route("v3/live/anchor/coupon/add", api::addCoupons);
        server.route("v3/live/anchor/welfare/add", api::addWelfare);
    }

    private final ShopServer server;

    private LiveApi(ShopServer server) {
        this.server = server;
    }

    private JsonObject room(String key, String value) throws ShopServer.ApiError {
        return GoodsApi.find(server.data.getAsJsonArray("live_rooms"), key, value, "直播间不存在");
    }

    /**
     * The room of the call's room_id, when the signed-in user is its anchor.
     */
    private JsonObject anchorRoom(ShopServer.Call call, boolean mustBeLive) throws ShopServer.ApiError {
        JsonObject room = room("id", call.param("room_id"));
        if (!room.get("anchor_user_id").getAsString().equals(call.userId())) {
            throw new ShopServer.ApiError(403, "您不是该直播间的主播");
        }
        if (mustBeLive && !"1".equals(room.get("living_status").getAsString())) {
            throw new ShopServer.ApiError(400, "直播已结束");
        }
        return room;
    }

    private Object status(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject room = room("alias", call.param("alias"));
        JsonObject status = new JsonObject();
        status.add("id", room.get("id"));
        status.add("alias", room.get("alias"));
        status.add("living_status", room.get("living_status"));
        return status;
    }

    /**
     * A goods item of a room as the lists show it; sort numbers the pushed goods from 1.
     */
    private JsonObject goodsRow(JsonObject item, int sort) throws ShopServer.ApiError {
        JsonObject goods = GoodsApi.goods(server, item.get("goods_id").getAsString());
        JsonObject row = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_name", "goods_thumb", "unit"}) {
            row.add(key, goods.get(key));
        }
        row.addProperty("shop_price", "¥" + goods.get("shop_price").getAsString());
        row.addProperty("act_sign", "");
        row.addProperty("sort", sort);
        for (String key : new String[]{"is_push", "is_explain", "is_top"}) {
            row.addProperty(key, "1".equals(item.get(key).getAsString()));
        }
        return row;
    }

    private JsonObject couponRow(JsonObject item) throws ShopServer.ApiError {
        JsonObject type = GoodsApi.find(server.data.getAsJsonArray("coupons"), "coupon_id", item.get("coupon_id").getAsString(), "优惠券不存在");
        JsonObject row = new JsonObject();
        row.add("id", type.get("coupon_id"));
        row.add("thumb", GoodsApi.shop(server, type.get("seller_id").getAsString()).get("wap_logo"));
        row.add("money", type.get("money"));
        row.addProperty("currency_format", "¥");
        row.add("type_desc", type.get("name"));
        row.addProperty("desc", "满" + type.get("min_amount").getAsString() + "元可用");
        row.add("is_push", item.get("is_push"));
        row.add("disable_push", item.get("disable_push"));
        return row;
    }

    /**
     * The room's goods and coupons, all of them or only the pushed ones.
     */
    private JsonObject roomInfo(JsonObject room, boolean pushedOnly) throws ShopServer.ApiError {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "alias", "title", "living_status", "play_url"}) {
            info.add(key, room.get(key));
        }
        info.add("shop_name", GoodsApi.shop(server, room.get("seller_id").getAsString()).get("shop_name"));
        JsonArray goods = new JsonArray();
        int sort = 0;
        for (JsonElement e : room.getAsJsonArray("goods")) {
            boolean pushed = "1".equals(e.getAsJsonObject().get("is_push").getAsString());
            if (pushed || !pushedOnly) {
                goods.add(goodsRow(e.getAsJsonObject(), pushed ? ++sort : 0));
            }
        }
        info.add("goods", goods);
        JsonArray coupons = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("coupons")) {
            if (!pushedOnly || "1".equals(e.getAsJsonObject().get("is_push").getAsString())) {
                coupons.add(couponRow(e.getAsJsonObject()));
            }
        }
        info.add("coupons", coupons);
        info.add("welfare", room.get("welfare"));
        info.add("messages", room.get("messages"));
        return info;
    }

    /**
     * The room of an alias (the viewer) or of an id (the notice of a coming stream).
     */
    private Object viewerRoom(ShopServer.Call call) throws ShopServer.ApiError {
        return roomInfo(call.param("alias").isEmpty() ? room("id", call.param("id")) : room("alias", call.param("alias")), true);
    }

    private Object receiveCoupon(ShopServer.Call call) throws ShopServer.ApiError {
        String userId = call.userId();
        JsonObject room = room("id", call.param("room_id"));
        JsonObject item = GoodsApi.find(room.getAsJsonArray("coupons"), "coupon_id", call.param("coupon_id"), "优惠券不存在");
        if (!"1".equals(item.get("is_push").getAsString())) {
            throw new ShopServer.ApiError(400, "该优惠券未在直播间发放");
        }
        for (JsonElement e : server.data.getAsJsonArray("user_coupons")) {
            JsonObject held = e.getAsJsonObject();
            if (held.get("user_id").getAsString().equals(userId) && held.get("coupon_id").equals(item.get("coupon_id"))) {
                throw new ShopServer.ApiError(400, "您已领取过该优惠券");
            }
        }
        JsonObject held = new JsonObject();
        held.addProperty("user_id", userId);
        held.add("coupon_id", item.get("coupon_id"));
        held.addProperty("used", "0");
        server.data.getAsJsonArray("user_coupons").add(held);
        return message("领取成功");
    }

    private static ShopServer.Envelope message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", text);
        return new ShopServer.Envelope(reply);
    }

    private Object sendChat(ShopServer.Call call) throws ShopServer.ApiError {
        call.userId();
        JsonObject room = room("id", call.param("room_id"));
        if (!"1".equals(room.get("living_status").getAsString())) {
            throw new ShopServer.ApiError(400, "直播已结束");
        }
        if (call.param("content").trim().isEmpty()) {
            throw new ShopServer.ApiError(400, "请输入聊天内容");
        }
        JsonObject line = new JsonObject();
        line.add("nickname", call.user.get("nickname"));
        line.addProperty("content", call.param("content").trim());
        room.getAsJsonArray("messages").add(line);
        ShopServer.Envelope reply = message("发送成功");
        reply.json.add("data", room.get("messages"));
        return reply;
    }

    private Object join(ShopServer.Call call) throws ShopServer.ApiError {
        anchorRoom(call, true);
        return message("加入直播间成功");
    }

    private Object anchorRoom(ShopServer.Call call) throws ShopServer.ApiError {
        return roomInfo(anchorRoom(call, false), false);
    }

    /**
     * Flips one state: a goods item's is_push (withdrawing also ends its explaining and hot
     * marks), is_explain or is_top; or a coupon's push ("is_coupon"): pushing makes it
     * unpushable, withdrawing leaves it so.
     */
    private Object pushStatus(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject room = anchorRoom(call, true);
        String field = call.param("field");
        if ("is_coupon".equals(field)) {
            JsonObject item = GoodsApi.find(room.getAsJsonArray("coupons"), "coupon_id", call.param("coupon_id"), "优惠券不存在");
            if ("1".equals(item.get("is_push").getAsString())) {
                item.addProperty("is_push", "0");
                return message("已撤回");
            }
            if ("1".equals(item.get("disable_push").getAsString())) {
                throw new ShopServer.ApiError(400, "该优惠券已撤回，不能再次推送");
            }
            item.addProperty("is_push", "1");
            item.addProperty("disable_push", "1");
            return message("推送成功");
        }
        if (!field.equals("is_push") && !field.equals("is_explain") && !field.equals("is_top")) {
            throw new ShopServer.ApiError(400, "参数错误");
        }
        JsonObject item = GoodsApi.find(room.getAsJsonArray("goods"), "goods_id", call.param("goods_id"), "商品不存在");
        boolean on = !"1".equals(item.get(field).getAsString());
        if (!field.equals("is_push") && !"1".equals(item.get("is_push").getAsString())) {
            throw new ShopServer.ApiError(400, "请先推送该商品");
        }
        item.addProperty(field, on ? "1" : "0");
        if (field.equals("is_push") && !on) {
            item.addProperty("is_explain", "0");
            item.addProperty("is_top", "0");
        }
        return message("操作成功");
    }

    private Object deleteGoods(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject room = anchorRoom(call, false);
        room.getAsJsonArray("goods").remove(GoodsApi.find(room.getAsJsonArray("goods"), "goods_id", call.param("goods_id"), "商品不存在"));
        return message("删除成功");
    }

    /**
     * The coupons of the room's shop that are not in the room yet.
     */
    private Object searchCoupons(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject room = anchorRoom(call, false);
        JsonArray list = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("coupons")) {
            JsonObject type = e.getAsJsonObject();
            if (type.get("seller_id").equals(room.get("seller_id")) && !has(room.getAsJsonArray("coupons"), type.get("coupon_id"))) {
                JsonObject item = new JsonObject();
                item.add("coupon_id", type.get("coupon_id"));
                item.addProperty("is_push", "0");
                item.addProperty("disable_push", "0");
                list.add(couponRow(item));
            }
        }
        return list;
    }

    private static boolean has(JsonArray items, JsonElement couponId) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("coupon_id").equals(couponId)) {
                return true;
            }
        }
        return false;
    }

    private Object addCoupons(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject room = anchorRoom(call, false);
        String ids = call.param("coupon_ids");
        if (ids.isEmpty()) {
            throw new ShopServer.ApiError(400, "请选择优惠券");
        }
        for (String id : ids.split(",")) {
            JsonObject type = GoodsApi.find(server.data.getAsJsonArray("coupons"), "coupon_id", id, "优惠券不存在");
            if (!type.get("seller_id").equals(room.get("seller_id"))) {
                throw new ShopServer.ApiError(400, "只能添加本店铺的优惠券");
            }
            if (!has(room.getAsJsonArray("coupons"), type.get("coupon_id"))) {
                JsonObject item = new JsonObject();
                item.add("coupon_id", type.get("coupon_id"));
                item.addProperty("is_push", "0");
                item.addProperty("disable_push", "0");
                room.getAsJsonArray("coupons").add(item);
            }
        }
        return message("添加成功");
    }

    private Object addWelfare(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject room = anchorRoom(call, false);
        if (call.param("title").trim().isEmpty()) {
            throw new ShopServer.ApiError(400, "请输入福利名称");
        }
        int num = call.intParam("num", 0);
        if (num <= 0) {
            throw new ShopServer.ApiError(400, "请输入福利份数");
        }
        JsonObject welfare = new JsonObject();
        welfare.addProperty("id", server.nextId());
        welfare.addProperty("title", call.param("title").trim());
        welfare.addProperty("num", num);
        room.getAsJsonArray("welfare").add(welfare);
        return message("添加成功");
    }
}
