// Stands in for the app's backend, which can't be had here: a small working replacement on loopback.
package com.telsavo.xwyc.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.LongSupplier;

/**
 * The replacement backend: an HTTP server bound to 127.0.0.1 whose state is seeded from
 * {@code stubs/server/data.json} and kept in memory.
 *
 * <pre>
 *   Server s = Server.start(0);          // 0 = a free port
 *   String base = s.baseUrl();           // "http://127.0.0.1:PORT/"
 *   ...
 *   s.stop();
 * </pre>
 *
 * The data file is looked up as: the {@code xwyc.server.data} system property, else
 * {@code stubs/server/data.json} in the working directory or one of its parents.
 */
public final class Server {

    /** System property naming the seed data file. */
    public static final String DATA_PROPERTY = "xwyc.server.data";

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;

    private Server(HttpServer http, ExecutorService executor, State state) {
        this.http = http;
        this.executor = executor;
        this.state = state;
    }

    /** Starts a server on {@code port} (0 = a free port) seeded from the default data file. */
    public static Server start(int port) {
        return start(port, defaultDataFile());
    }

    /** Starts a server on {@code port} (0 = a free port) seeded from {@code dataFile}. */
    public static Server start(int port, Path dataFile) {
        State state = State.load(dataFile);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            Router router = Routes.build(state);
            http.createContext("/", router::dispatch);
            http.setExecutor(executor);
            http.start();
            return new Server(http, executor, state);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the stub server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for Retrofit, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Replaces the clock (epoch millis) used for SMS code expiry; for tests. Returns this. */
    public Server useClock(LongSupplier millis) {
        synchronized (state) {
            state.sms().useClock(millis);
        }
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static Path defaultDataFile() {
        String configured = System.getProperty(DATA_PROPERTY);
        if (configured != null && !configured.isEmpty()) {
            return Paths.get(configured);
        }
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path candidate = d.resolve("stubs/server/data.json");
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/server/data.json not found from " + dir
                + "; set -D" + DATA_PROPERTY + "=<file>");
    }

    /** {@code java ... Server PORT [DATA_FILE]}: starts on PORT (0 = free) and blocks until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Server server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        System.out.println("stub server listening on " + server.baseUrl());
        System.out.flush();
        stopped.await();
    }
}
