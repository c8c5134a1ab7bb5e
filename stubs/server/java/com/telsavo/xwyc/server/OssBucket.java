// Stands in for the app's backend, which can't be had here: the object store uploads go to (Aliyun OSS).
package com.telsavo.xwyc.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The bucket at {@code /<bucket>/<key>} (path style, as the OSS SDK addresses an IP endpoint):
 * PUT stores the body under the key when the request carries a security token from
 * api/upload/getToken; GET answers what was stored. Files live in the state (money.files).
 */
final class OssBucket {

    private final MoneyHandlers money;

    OssBucket(MoneyHandlers money) {
        this.money = money;
    }

    String path() {
        return "/" + money.bucket() + "/";
    }

    void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(path().length());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String method = exchange.getRequestMethod().toUpperCase();
        if ("PUT".equals(method)) {
            if (!money.validUploadToken(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) {
                send(exchange, 403, "InvalidAccessKeyId", null);
                return;
            }
            money.putFile(key, body);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            send(exchange, 200, null, new byte[0]);
        } else if ("GET".equals(method) && money.file(key) != null) {
            send(exchange, 200, null, money.file(key));
        } else {
            send(exchange, 404, "NoSuchKey", null);
        }
    }

    private static void send(HttpExchange exchange, int status, String error, byte[] bytes) throws IOException {
        byte[] out = bytes != null ? bytes : ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + error
                + "</Code><Message>" + error + "</Message><RequestId>stub</RequestId><HostId>stub</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("x-oss-request-id", "stub-" + System.nanoTime());
        if (bytes == null) {
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(out);
        }
    }

    private static String md5(byte[] b) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
