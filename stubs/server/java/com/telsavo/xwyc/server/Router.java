// Stands in for the app's backend, which can't be had here: request dispatch.
package com.telsavo.xwyc.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Matches method + path against the table filled by {@link Routes}, reads the request, checks the
 * {@code token} header for routes that need it (HTTP 401 otherwise), runs the handler while holding
 * the state lock (so concurrent requests see consistent state), and writes the JSON reply.
 */
final class Router {

    /** Handles one request; runs with the state locked. */
    interface Handler {
        Reply handle(Request request);
    }

    private static final class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final State state;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    Router(State state) {
        this.state = state;
    }

    void route(String method, String path, boolean needsToken, Handler handler) {
        String key = key(method, path);
        if (routes.put(key, new Route(needsToken, handler)) != null) {
            throw new IllegalStateException("route defined twice: " + key);
        }
    }

    void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException e) {
            System.err.println("[stub-server] " + exchange.getRequestMethod() + " "
                    + exchange.getRequestURI() + " failed: " + e);
            e.printStackTrace();
            reply = Reply.error(500, "服务器内部错误");
        }
        byte[] bytes = reply.png != null ? reply.png : (reply.html != null ? reply.html : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.png != null ? "image/png" : (reply.html != null ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = normalise(exchange.getRequestURI().getPath());
        Route route = routes.get(key(method, path));
        for (Map.Entry<String, Route> e : routes.entrySet()) {   // "x/*" takes any path under x, "*" any path
            String k = e.getKey();
            if (route == null && k.endsWith("*") && key(method, path).startsWith(k.substring(0, k.length() - 1))) {
                route = e.getValue();
            }
        }
        if (route == null) {
            boolean otherMethod = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
            return otherMethod ? Reply.error(405, "请求方法不支持") : Reply.error(404, "接口不存在");
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Request request = new Request(method, path, exchange.getRequestHeaders(),
                exchange.getRequestURI().getRawQuery(), body);
        synchronized (state) {
            if (route.needsToken) {
                String token = request.header("token");
                User user = state.userForToken(token);
                if (user == null) {
                    return Reply.error(401, "请登录后操作");
                }
                request.signIn(user, token);
            }
            try {
                return route.handler.handle(request);
            } catch (Request.BadRequest e) {
                return Reply.error(400, e.getMessage());
            }
        }
    }

    private static String key(String method, String path) {
        return method.toUpperCase() + " " + normalise(path);
    }

    private static String normalise(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
