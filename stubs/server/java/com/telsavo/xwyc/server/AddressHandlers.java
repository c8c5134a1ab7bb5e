// Stands in for the app's backend, which can't be had here: shipping addresses and the region tree.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mine area: each user's shipping addresses (at most one default) and the province / city /
 * district tree they are picked from, both seeded from data.json's "mine" key ("areas",
 * "addresses"). Bodies are JSON (AddressApi's {@code @Body}); answers are the AddressListResponse
 * and AreaListResponse shapes.
 */
final class AddressHandlers {

    private final JsonArray areas;
    /** user_id -> that user's addresses, in the order they were added. */
    private final Map<String, List<JsonObject>> byUser = new LinkedHashMap<>();
    private long nextId = 1;

    AddressHandlers(State state) {
        JsonObject seed = state.seed("mine");
        this.areas = seed.has("areas") ? seed.getAsJsonArray("areas") : new JsonArray();
        if (seed.has("addresses")) {
            for (JsonElement e : seed.getAsJsonArray("addresses")) {
                JsonObject a = e.getAsJsonObject();
                String userId = a.remove("user_id").getAsString();
                long id = Long.parseLong(a.get("id").getAsString());
                nextId = Math.max(nextId, id + 1);
                list(userId).add(a);
            }
        }
    }

    /** GET api/xchyc/area/lists: the whole tree {id, pid, name, children}. */
    Reply areas(Request req) {
        return Reply.ok("ok", areas.deepCopy());
    }

    /** GET api/xchyc/address/lists: the user's addresses, default first. */
    Reply list(Request req) {
        JsonArray out = new JsonArray();
        List<JsonObject> mine = list(req.user().user_id);
        mine.stream().filter(a -> isDefault(a)).forEach(a -> out.add(a.deepCopy()));
        mine.stream().filter(a -> !isDefault(a)).forEach(a -> out.add(a.deepCopy()));
        return Reply.ok("ok", out);
    }

    /** POST api/xchyc/address/create, JSON CreateAddressRequest. */
    Reply create(Request req) {
        JsonObject body = req.json();
        String bad = check(body);
        if (bad != null) {
            return Reply.fail(bad);
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(nextId++));
        fill(a, body);
        List<JsonObject> mine = list(req.user().user_id);
        mine.add(a);
        if (isDefault(a) || mine.size() == 1) {
            makeDefault(mine, a);
        }
        return Reply.ok("添加成功", null);
    }

    /** POST api/xchyc/address/update, JSON UpdateAddressRequest (the create fields plus id). */
    Reply update(Request req) {
        JsonObject body = req.json();
        JsonObject a = find(req, Request.str(body, "id"));
        if (a == null) {
            return Reply.fail("地址不存在");
        }
        String bad = check(body);
        if (bad != null) {
            return Reply.fail(bad);
        }
        boolean wasDefault = isDefault(a);
        fill(a, body);
        if (isDefault(a)) {
            makeDefault(list(req.user().user_id), a);
        } else if (wasDefault) {
            a.addProperty("is_default", "0");
        }
        return Reply.ok("修改成功", null);
    }

    /** POST api/xchyc/address/delete, JSON {id}. */
    Reply delete(Request req) {
        JsonObject a = find(req, Request.str(req.json(), "id"));
        if (a == null) {
            return Reply.fail("地址不存在");
        }
        list(req.user().user_id).remove(a);
        return Reply.ok("删除成功", null);
    }

    /** POST api/xchyc/address/setDefault, JSON {id}: that address becomes the only default. */
    Reply setDefault(Request req) {
        JsonObject a = find(req, Request.str(req.json(), "id"));
        if (a == null) {
            return Reply.fail("地址不存在");
        }
        makeDefault(list(req.user().user_id), a);
        return Reply.ok("设置成功", null);
    }

    private List<JsonObject> list(String userId) {
        return byUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The user's address by id, or (blank id) the default one, else the first; null if none. */
    JsonObject address(String userId, String id) {
        List<JsonObject> mine = list(userId);
        for (JsonObject a : mine) {
            if (Request.blank(id) ? isDefault(a) : a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        return Request.blank(id) && !mine.isEmpty() ? mine.get(0) : null;
    }

    private JsonObject find(Request req, String id) {
        for (JsonObject a : list(req.user().user_id)) {
            if (a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static boolean isDefault(JsonObject a) {
        return "1".equals(a.get("is_default").getAsString());
    }

    private static void makeDefault(List<JsonObject> mine, JsonObject chosen) {
        for (JsonObject a : mine) {
            a.addProperty("is_default", a == chosen ? "1" : "0");
        }
    }

    static void fill(JsonObject a, JsonObject body) {
        a.addProperty("name", "");
        for (String f : new String[]{"username", "mobile", "province", "city", "district", "details"}) {
            a.addProperty(f, Request.str(body, f));
        }
        a.addProperty("is_default", "1".equals(Request.str(body, "is_default")) ? "1" : "0");
    }

    /** The same checks as the screen, and the region must be a province > city > district of the tree. */
    String check(JsonObject body) {
        if (Request.blank(Request.str(body, "username"))) {
            return "姓名不能为空";
        }
        if (!State.validMobile(Request.str(body, "mobile"))) {
            return "请输入有效的手机号码";
        }
        JsonObject city = child(areas, Request.str(body, "province"));
        city = city == null ? null : child(city.getAsJsonArray("children"), Request.str(body, "city"));
        if (city == null || child(city.getAsJsonArray("children"), Request.str(body, "district")) == null) {
            return "请选择收货地址";
        }
        if (Request.blank(Request.str(body, "details"))) {
            return "请输入详细地址";
        }
        return null;
    }

    /** The node of {@code nodes} called {@code name}, or null. */
    static JsonObject child(JsonArray nodes, String name) {
        if (nodes == null || name == null) {
            return null;
        }
        for (JsonElement e : nodes) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray areaTree() {
        return areas;
    }
}
