// Stand-in for the update server of the detection modules, which the dashboard's update card asks
// for a newer scanner module (UpdateServerModules, at the address of the setting security.update.url).
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A tiny HTTP server on the loopback address that serves one scanner module of the scan engine
 * stand-in: its signature list ({@code /scanner.dat}: a "version" line, then name, level and hex
 * pattern a line, as the list that ships with the engine) and its version ({@code /scanner.ver}).
 * Any other path is not found. Tests and the start command run it and point the setting at
 * {@link #url()}.
 */
public final class ModuleUpdateServer implements AutoCloseable {
    /** The setting that the app reads the server's address from. */
    public static final String URL_SETTING = "security.update.url";

    private final HttpServer server;
    private final byte[] module;
    private final byte[] version;

    /** Serves the scanner module of [version] whose list holds the [signatures] lines. */
    public ModuleUpdateServer(int version, String... signatures) throws IOException {
        StringBuilder list = new StringBuilder("version " + version + "\n");
        for (String signature : signatures) {
            list.append(signature).append('\n');
        }
        this.module = list.toString().getBytes(StandardCharsets.UTF_8);
        this.version = (version + "\n").getBytes(StandardCharsets.US_ASCII);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The address to give the app. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/modules";
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = path.endsWith("/scanner.dat") ? module : path.endsWith("/scanner.ver") ? version : null;
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
