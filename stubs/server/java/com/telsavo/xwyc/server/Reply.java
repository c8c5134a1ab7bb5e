// Stands in for the app's backend, which can't be had here: the {code, msg, data} answer.
package com.telsavo.xwyc.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * An HTTP status plus the body every response class reads: {@code {code, msg, data}}, where
 * code 1 is success and code 0 is a failure explained by msg.
 */
final class Reply {

    final int status;
    final JsonObject body;
    /** A plain-text/HTML body sent instead of {@link #body}; null for JSON replies. */
    String html;
    /** A PNG body sent instead of {@link #body}; null otherwise. */
    byte[] png;

    private Reply(int status, int code, String msg, JsonElement data) {
        this.status = status;
        this.body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data == null ? JsonNull.INSTANCE : data);
    }

    /** HTTP 200, code 1. */
    static Reply ok(String msg, JsonElement data) {
        return new Reply(200, 1, msg, data);
    }

    /** HTTP 200, code 0: a refusal the app shows as msg. */
    static Reply fail(String msg) {
        return new Reply(200, 0, msg, null);
    }

    /** HTTP 200 with {@code html} as a text/html body (endpoints the app reads as a raw String). */
    static Reply html(String html) {
        Reply r = new Reply(200, 1, "", null);
        r.html = html;
        return r;
    }

    /** HTTP 200 with an image/png body (QR images). */
    static Reply png(byte[] png) {
        Reply r = new Reply(200, 1, "", null);
        r.png = png;
        return r;
    }

    /** Any other HTTP status (400, 401, 404, ...), code 0. */
    static Reply error(int status, String msg) {
        return new Reply(status, 0, msg, null);
    }

    /** Page {@code page} of {@code all}, shaped by {@code shape}: the MorePageData {total, per_page, current_page, last_page, data}. */
    static <T> JsonObject page(java.util.List<T> all, int page, int limit, java.util.function.Function<T, JsonElement> shape) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            data.add(shape.apply(all.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("per_page", limit);
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (all.size() + limit - 1) / limit));
        o.add("data", data);
        return o;
    }
}
