package com.telsavo.xwyc.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs request beans: the fields of a bean become a key/value map, and its sign is the MD5 of
 * that map sorted by key (ASCIISortUtil), as in Utils.toSign.
 */
public final class BeanMapTool {

    private static final Gson GSON = new Gson();

    private BeanMapTool() {
    }

    /**
     * A copy of bean, as clazz, whose sign field holds the MD5 of all its other fields
     * ({@code key=value&...} in ASCII key order). Null fields take no part.
     */
    public static <T> T getMd5Request(Object bean, Class<T> clazz) {
        JsonObject json = GSON.toJsonTree(bean).getAsJsonObject();
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            if (!"sign".equals(entry.getKey()) && !entry.getValue().isJsonNull()) {
                map.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        json.addProperty("sign", MD5Utils.encrypt(ASCIISortUtil.sortByKey(map)));
        return GSON.fromJson(json, clazz);
    }
}
