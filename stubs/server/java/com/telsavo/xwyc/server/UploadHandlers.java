// Stands in for the app's backend, which can't be had here: upload credentials, the object store, file records.
package com.telsavo.xwyc.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads. The app gets temporary keys (getToken), puts the file into the object store bucket
 * {@code qianxunfile} (this server stands in for it: {@code PUT qianxunfile/<key>} keeps the bytes),
 * then records it with {@code api/upload/upload} under its public address
 * {@code https://files.example/<key>}.
 */
final class UploadHandlers {

    static final String BUCKET = "qianxunfile/";
    static final String PUBLIC_BASE = "https://files.example/";

    private final Map<String, byte[]> objects = new HashMap<>();

    /** GET api/upload/getToken: ImgTokenResponse, data {AccessKeyId, AccessKeySecret, SecurityToken, Expiration}. */
    Reply token(Request req) {
        JsonObject d = new JsonObject();
        d.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        d.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        d.addProperty("SecurityToken", UUID.randomUUID().toString());
        d.addProperty("Expiration", java.time.Instant.now().plusSeconds(3600).toString());
        return Reply.ok("获取成功", d);
    }

    /** PUT qianxunfile/<key>: the object store; keeps what is put. */
    Reply put(Request req) {
        String key = req.path.substring(BUCKET.length());
        if (Request.blank(key) || req.raw.length == 0) {
            return Reply.error(400, "empty object");
        }
        objects.put(key, req.raw);
        return Reply.ok("ok", null);
    }

    /** POST api/upload/upload, JSON ImgUploadRequest {file_path, index}: ImgUploadResponse, data {file_path, index}. */
    Reply record(Request req) {
        JsonObject body = req.json();
        String path = Request.str(body, "file_path");
        if (stored(path) == null) {
            return Reply.fail("文件不存在，请重新上传");
        }
        JsonObject d = new JsonObject();
        d.addProperty("file_path", path);
        d.addProperty("index", Request.str(body, "index"));
        return Reply.ok("上传成功", d);
    }

    /** What was put for a public file address, or null. */
    byte[] stored(String url) {
        if (url == null || !url.startsWith(PUBLIC_BASE)) {
            return null;
        }
        return objects.get(url.substring(PUBLIC_BASE.length()));
    }

    String storedText(String url) {
        byte[] b = stored(url);
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }
}
