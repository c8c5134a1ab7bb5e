// Stands in for the app's backend, which can't be had here: one incoming request.
package com.telsavo.xwyc.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request read in full. Handlers say which body they expect: {@link #json()} for the endpoints
 * that take a Retrofit {@code @Body} (JSON), {@link #form()} for {@code @FormUrlEncoded} ones; a
 * body of the other kind is refused with HTTP 400, so an encoding mistake in the app shows up.
 */
final class Request {

    /** Malformed request: answered with HTTP 400 and the message. */
    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    final String method;
    final String path;
    private final Headers headers;
    private final Map<String, String> query;
    private final String body;
    /** The body as sent (uploads keep their bytes). */
    final byte[] raw;
    private User user;
    private String token;

    Request(String method, String path, Headers headers, String rawQuery, byte[] raw) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.query = Collections.unmodifiableMap(decodeForm(rawQuery));
        this.raw = raw;
        this.body = new String(raw, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** Query parameter, trimmed; null when absent. */
    String query(String name) {
        String v = query.get(name);
        return v == null ? null : v.trim();
    }

    /** The signed-in user; only set on routes that need a token. */
    User user() {
        return user;
    }

    String token() {
        return token;
    }

    void signIn(User user, String token) {
        this.user = user;
        this.token = token;
    }

    /** The body as a JSON object; needs Content-Type application/json. */
    JsonObject json() {
        String type = header("Content-Type");
        if (type == null || !type.toLowerCase().contains("application/json")) {
            throw new BadRequest("请求体须为 JSON (Content-Type: application/json)");
        }
        try {
            JsonElement e = JsonParser.parseString(body);
            if (!e.isJsonObject()) {
                throw new BadRequest("请求体须为 JSON 对象");
            }
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new BadRequest("请求体不是有效的 JSON");
        }
    }

    /** The body as form fields; needs Content-Type application/x-www-form-urlencoded. */
    Map<String, String> form() {
        String type = header("Content-Type");
        if (type == null || !type.toLowerCase().contains("application/x-www-form-urlencoded")) {
            throw new BadRequest("请求体须为表单 (Content-Type: application/x-www-form-urlencoded)");
        }
        return decodeForm(body);
    }

    /** A string field of a JSON body, trimmed; null when absent or JSON null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            throw new BadRequest("参数 " + name + " 格式不正确");
        }
        return e.getAsString().trim();
    }

    /** A form field, trimmed; null when absent. */
    static String str(Map<String, String> form, String name) {
        String v = form.get(name);
        return v == null ? null : v.trim();
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new BadRequest("表单编码不正确");
            }
        }
        return out;
    }
}
