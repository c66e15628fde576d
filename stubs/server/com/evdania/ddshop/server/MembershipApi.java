package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Store memberships. A user applies to a store and the store's stored rule ("review" of its
 * "membership") decides: "auto" approves at once at the store's first rank, "manual" keeps the
 * application pending ("0") until the store reviews it, approving it ("1") at its first rank or
 * rejecting it ("2") with a comment. Applying again returns the application as it stands.
 */
public class MembershipApi {

    static void register(ShopServer server) {
        server.route("v3/membership/show", call -> show(server, call));
        server.route("v3/membership/store", call -> apply(server, call));
    }

    /**
     * The user's membership of the store and the store's ranks with their rights.
     */
    private static JsonObject show(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject membership = GoodsApi.shop(server, call.param("seller_id")).getAsJsonObject("membership");
        JsonObject application = application(server, call.param("seller_id"), call.userId());
        boolean member = application != null && "1".equals(application.get("check_status").getAsString());
        JsonObject vip = new JsonObject();
        vip.addProperty("status", member);
        vip.addProperty("ranks", member ? application.get("rank_name").getAsString() : "");
        vip.addProperty("rank_status", application == null ? "" : application.get("check_status").getAsString());
        vip.addProperty("name", call.user.get("nickname").getAsString());
        vip.add("list", membership.getAsJsonArray("ranks"));
        return vip;
    }

    private static JsonObject apply(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject membership = GoodsApi.shop(server, call.param("seller_id")).getAsJsonObject("membership");
        JsonObject application = application(server, call.param("seller_id"), call.userId());
        if (application == null) {
            application = new JsonObject();
            application.addProperty("seller_id", call.param("seller_id"));
            application.addProperty("user_id", call.userId());
            application.addProperty("check_status", "0");
            application.addProperty("check_comment", "");
            application.addProperty("rank_name", "");
            server.data.getAsJsonArray("memberships").add(application);
            if ("auto".equals(membership.get("review").getAsString())) {
                approve(application, membership);
            }
        }
        return application;
    }

    /**
     * The store's review of a pending application, which the app has no screen for: approved at the
     * store's first rank, or rejected with the comment.
     */
    public static void review(ShopServer server, String sellerId, String userId, boolean approved, String comment)
            throws ShopServer.ApiError {
        JsonObject application = application(server, sellerId, userId);
        if (application == null || !"0".equals(application.get("check_status").getAsString())) {
            throw new ShopServer.ApiError(4004, "没有待审核的申请");
        }
        if (approved) {
            approve(application, GoodsApi.shop(server, sellerId).getAsJsonObject("membership"));
        } else {
            application.addProperty("check_status", "2");
            application.addProperty("check_comment", comment);
        }
    }

    private static void approve(JsonObject application, JsonObject membership) {
        JsonArray ranks = membership.getAsJsonArray("ranks");
        application.addProperty("check_status", "1");
        application.addProperty("rank_name", ranks.get(0).getAsJsonObject().get("name").getAsString());
    }

    private static JsonObject application(ShopServer server, String sellerId, String userId) {
        for (JsonElement e : server.data.getAsJsonArray("memberships")) {
            JsonObject application = e.getAsJsonObject();
            if (application.get("seller_id").getAsString().equals(sellerId)
                    && application.get("user_id").getAsString().equals(userId)) {
                return application;
            }
        }
        return null;
    }
}
