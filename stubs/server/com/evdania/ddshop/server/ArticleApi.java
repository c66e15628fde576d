/*
 * The filter route gathers the distinct four-character start_time prefixes into a sorted set and
 * lists them newest first. The list route keeps meetings whose category_id and code match (an
 * empty value matches all) and whose start_time begins with time. It sorts them by start_time
 * descending and slices a page from 1.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Industry meetings: their filter groups (category, year of the start, type) and the meetings that
 * match the chosen filters, newest first, PER_PAGE a page.
 */
class ArticleApi {
    static final int PER_PAGE = 6;

    static void register(ShopServer server) {
        server.route("v3/article/industry_type", call -> types(server));
        server.route("v3/article/industry_list", call -> list(server, call));
    }

    private static JsonObject types(ShopServer server) {
        JsonObject types = new JsonObject();
        JsonObject cat = new JsonObject();
        cat.add("data", server.data.getAsJsonArray("meeting_categories"));
        types.add("cat", cat);
        TreeSet<String> years = new TreeSet<>();
        for (JsonElement e : server.data.getAsJsonArray("meetings")) {
            years.add(e.getAsJsonObject().get("start_time").getAsString().substring(0, 4));
        }
        JsonArray time = new JsonArray();
        for (String year : years.descendingSet()) {
            JsonObject option = new JsonObject();
            option.addProperty("label", year + "年");
            option.addProperty("value", year);
            time.add(option);
        }
        types.add("time", time);
        JsonObject catdite = new JsonObject();
        catdite.add("data", server.data.getAsJsonArray("meeting_types"));
        types.add("catdite", catdite);
        return types;
    }

    private static JsonObject list(ShopServer server, ShopServer.Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("meetings")) {
            JsonObject meeting = e.getAsJsonObject();
            if (matches(meeting, "category_id", call.param("category_id")) && matches(meeting, "code", call.param("code"))
                    && meeting.get("start_time").getAsString().startsWith(call.param("time"))) {
                found.add(meeting);
            }
        }
        found.sort((a, b) -> b.get("start_time").getAsString().compareTo(a.get("start_time").getAsString()));
        int from = Math.min(found.size(), (Math.max(1, call.intParam("pageNumber", 1)) - 1) * PER_PAGE);
        JsonArray rows = new JsonArray();
        for (JsonObject meeting : found.subList(from, Math.min(found.size(), from + PER_PAGE))) {
            JsonObject row = meeting.deepCopy();
            String id = meeting.get("id").getAsString();
            row.addProperty("cover_picture", "https://img.shop.example/meeting/" + id + ".png");
            row.addProperty("meeting_link", "https://www.shop.example/meeting/" + id);
            boolean started = LocalDate.parse(meeting.get("start_time").getAsString()).isBefore(LocalDate.now());
            row.addProperty("status_text", started ? "已结束" : "报名中");
            rows.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("rows", rows);
        page.addProperty("per_page", PER_PAGE);
        page.addProperty("total", found.size());
        return page;
    }

    private static boolean matches(JsonObject meeting, String key, String value) {
        return value.isEmpty() || meeting.get(key).getAsString().equals(value);
    }
}
