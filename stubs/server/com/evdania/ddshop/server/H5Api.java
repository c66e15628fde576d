package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the shop's web pages rest on: the pages themselves (/h5/), uploaded pictures (stored and
 * served under /uploads/), the distributor's goods share and the share of a request for
 * quotation.
 */
class H5Api {
    private final ShopServer server;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    static void register(ShopServer server) {
        H5Api api = new H5Api(server);
        server.files("/h5/", "text/html; charset=utf-8", name -> {
            try (InputStream in = H5Api.class.getResourceAsStream("/h5/" + name)) {
                return in == null ? null : in.readAllBytes();
            }
        });
        server.files("/uploads/", "application/octet-stream", api.uploads::get);
        server.route("upload", api::upload);
        server.route("seller/goods/uploadImg", api::upload);
        server.route("v3/promote/ucenter", api::ucenter);
        server.route("v3/goods/promoteShareInfo", api::promoteShareInfo);
        server.route("v3/inquiry/shareInfo", api::inquiryShareInfo);
    }

    private H5Api(ShopServer server) {
        this.server = server;
    }

    /**
     * Stores the picture sent as the multipart file "file", or as base64 in the form field "file",
     * and answers its address.
     */
    private Object upload(ShopServer.Call call) throws ShopServer.ApiError {
        call.userId();
        byte[] bytes = call.files.get("file");
        if (bytes == null && !call.param("file").isEmpty()) {
            bytes = Base64.getDecoder().decode(call.param("file"));
        }
        if (bytes == null || bytes.length == 0) {
            throw new ShopServer.ApiError(4001, "请选择图片");
        }
        String name = server.nextId() + ".png";
        uploads.put(name, bytes);
        JsonObject file = new JsonObject();
        file.addProperty("file", server.url() + "/uploads/" + name);
        return file;
    }

    private JsonObject promoterOf(String userId) {
        for (JsonElement e : server.data.getAsJsonArray("promoters")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The user's distribution centre: the account (null when the user is no distributor).
     */
    private Object ucenter(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject ucenter = new JsonObject();
        ucenter.add("promoteInfo", promoterOf(call.userId()));
        ucenter.addProperty("enter", server.url() + "/h5/promote.html");
        ucenter.addProperty("promote_alias", "推广员");
        return ucenter;
    }

    /**
     * A goods item as the user shares it as an approved, active distributor.
     */
    private Object promoteShareInfo(ShopServer.Call call) throws ShopServer.ApiError {
        String userId = call.userId();
        JsonObject promoter = promoterOf(userId);
        if (promoter == null || !"1".equals(promoter.get("check_status").getAsString())
                || "2".equals(promoter.get("promote_status").getAsString()) || promoter.get("expired").getAsBoolean()) {
            throw new ShopServer.ApiError(4003, "您还不能分享推广商品");
        }
        JsonObject goods = GoodsApi.goods(server, call.param("goods_id"));
        JsonObject user = call.user;
        String url = server.url() + "/h5/index.html?goods_id=" + call.param("goods_id") + "&promote_user=" + userId;
        JsonObject share = new JsonObject();
        for (String key : new String[]{"goods_name", "goods_thumb", "shop_price", "unit"}) {
            share.add(key, goods.get(key));
        }
        share.addProperty("price", goods.get("shop_price").getAsString());
        share.addProperty("name", user.get("nickname").getAsString());
        share.addProperty("url", url);
        share.addProperty("qrCode", url);
        share.addProperty("share_title", goods.get("goods_name").getAsString());
        share.addProperty("share_desc", "¥" + goods.get("shop_price").getAsString() + "/" + goods.get("unit").getAsString());
        share.addProperty("is_promote", true);
        return share;
    }

    /**
     * A request for quotation of the user, with the goods it asks for.
     */
    private Object inquiryShareInfo(ShopServer.Call call) throws ShopServer.ApiError {
        JsonObject inquiry = GoodsApi.find(server.data.getAsJsonArray("inquiries"), "id", call.param("id"), "询价单不存在");
        if (!inquiry.get("user_id").getAsString().equals(call.userId())) {
            throw new ShopServer.ApiError(4004, "询价单不存在");
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : inquiry.getAsJsonArray("goods")) {
            JsonObject line = GoodsApi.goods(server, e.getAsJsonObject().get("goods_id").getAsString());
            JsonObject item = new JsonObject();
            for (String key : new String[]{"goods_name", "goods_thumb", "unit"}) {
                item.add(key, line.get(key));
            }
            item.add("number", e.getAsJsonObject().get("number"));
            goods.add(item);
        }
        JsonObject share = new JsonObject();
        share.add("title", inquiry.get("title"));
        share.addProperty("url", server.url() + "/h5/index.html?inquiry_id=" + call.param("id"));
        share.add("goods", goods);
        return share;
    }
}
