/*
 * company calls call.userId before reading the mobile from call.user. It matches the trimmed name
 * against each company's current and former names. A company certified by another mobile raises
 * ApiError 3001 with that mobile partly masked. matching filters by a substring of name, and
 * branches also by exact bank_name.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings, the company registry that enterprise certification looks companies up in,
 * and the bank and branch dictionary.
 */
class CompanyApi {

    static void register(ShopServer server) {
        server.route("v4/common_config", call -> server.data.getAsJsonObject("config"));
        server.route("v3/zizhi/index", call -> company(server, call));
        server.route("v4/company/getBankDictionary", call -> matching(server, "banks", call.param("name"), null));
        server.route("v4/company/getBranch", call -> matching(server, "branches", call.param("name"), call.param("bankName")));
    }

    /**
     * The company of this present or former name. One that another account has certified can't
     * be taken.
     */
    private static JsonObject company(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        call.userId();
        String mobile = call.user.get("mobile").getAsString();
        String name = call.param("company_name").trim();
        for (JsonElement e : server.data.getAsJsonArray("companies")) {
            JsonObject company = e.getAsJsonObject();
            boolean former = company.getAsJsonArray("former_names").contains(new JsonPrimitive(name));
            if (!former && !company.get("com_name").getAsString().equals(name)) {
                continue;
            }
            String certifiedBy = company.get("certified_by").getAsString();
            if (!certifiedBy.isEmpty() && !certifiedBy.equals(mobile)) {
                throw new ShopServer.ApiError(3001, "该企业已由账号" + certifiedBy.substring(0, 3) + "****"
                        + certifiedBy.substring(7) + "认证，请先绑定该账号");
            }
            JsonObject found = new JsonObject();
            found.addProperty("com_name", name);
            found.addProperty("now_name", company.get("com_name").getAsString());
            found.addProperty("is_original_name", former);
            for (String field : new String[]{"credit_code", "legal_person", "address"}) {
                found.add(field, company.get(field));
            }
            return found;
        }
        throw new ShopServer.ApiError(4004, "未查询到该企业，请输入完整的企业名称");
    }

    /**
     * The banks, or the branches of the given bank, whose names hold this text.
     */
    private static List<JsonObject> matching(ShopServer server, String table, String name, String bankName) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray(table)) {
            JsonObject bank = e.getAsJsonObject();
            if (bank.get("name").getAsString().contains(name)
                    && (bankName == null || bank.get("bank_name").getAsString().equals(bankName))) {
                found.add(bank);
            }
        }
        return found;
    }
}
