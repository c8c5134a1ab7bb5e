// Stands in for the app's backend and its Aliyun OSS bucket, which can't be had here: file uploads.
package com.telsavo.xwyc.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.time.Instant;

/**
 * Uploads run in three steps, as the app does them: GET api/upload/getToken hands out STS
 * credentials; the OSS SDK PUTs the file to {@code /<bucket>/<key>} here (the setting
 * {@code xwyc.ossEndpoint} points it at this server), signed with the security token; then POST
 * api/upload/upload registers the file's public URL: {@code https://<bucket>.<host>/<key>}, or
 * {@code https://files.example/<key>} for the bucket {@code qianxunfile}.
 */
final class UploadHandlers {

    static final String FILES = "https://files.example/";

    private final Circle circle;
    private final SecureRandom random = new SecureRandom();
    /** bucket/key -> the bytes put. */
    private final Map<String, byte[]> objects = new HashMap<>();

    UploadHandlers(Circle circle) {
        this.circle = circle;
    }

    /** GET api/upload/getToken: ImgTokenResponse, credentials valid for an hour. */
    Reply token(Request req) {
        String token = hex(24);
        circle.stsTokens.put(token, req.user().user_id);
        JsonObject data = new JsonObject();
        data.addProperty("AccessKeyId", "STS." + hex(8));
        data.addProperty("AccessKeySecret", hex(16));
        data.addProperty("SecurityToken", token);
        data.addProperty("Expiration", Instant.now().plusSeconds(3600).toString());
        return Reply.ok("获取成功", data);
    }

    /** PUT {bucket}/{key} (the OSS endpoint): needs a security token from getToken. */
    Reply put(Request req) {
        String owner = circle.stsTokens.get(String.valueOf(req.header("x-oss-security-token")));
        if (owner == null) {
            return Reply.error(403, "InvalidSecurityToken");
        }
        circle.ossObjects.put(req.path, owner);
        objects.put(req.path, req.raw);
        return Reply.ok("", null);
    }

    /** POST api/upload/upload, JSON {file_path, index}: the file must be in the bucket, put by me. */
    Reply register(Request req) {
        JsonObject body = req.json();
        String url = Request.str(body, "file_path");
        String me = req.user().user_id;
        if (!me.equals(circle.ossObjects.get(objectPath(url)))) {
            return Reply.fail("文件不存在，请重新上传");
        }
        circle.uploads.put(url, me);
        JsonObject data = new JsonObject();
        data.addProperty("file_path", url);
        data.addProperty("index", Request.str(body, "index"));
        return Reply.ok("上传成功", data);
    }

    /** The bucket/key that a public file URL was put as, or null. */
    private static String objectPath(String url) {
        if (url != null && url.startsWith(FILES)) {
            return "qianxunfile/" + url.substring(FILES.length());
        }
        // https://<bucket>.<host>/<key> was put as <bucket>/<key>
        java.util.regex.Matcher m = url == null ? null
                : java.util.regex.Pattern.compile("^https?://([^./]+)\\.[^/]+/(.+)$").matcher(url);
        return m != null && m.matches() ? m.group(1) + "/" + m.group(2) : null;
    }

    /** The text of the file put for a public URL, or null. */
    String storedText(String url) {
        byte[] b = objects.get(objectPath(url));
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
