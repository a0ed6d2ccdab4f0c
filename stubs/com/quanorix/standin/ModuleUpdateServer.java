// Stand-in for the update server of the detection modules, which the dashboard's update card asks
// for a newer scanner module (UpdateServerModules, at the address of the setting security.update.url).
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A tiny HTTP server on the loopback address that serves one scanner module of the scan engine
 * stand-in: its signature list ({@code /scanner.dat}: a "version" line, then name, level and hex
 * pattern a line, as the list that ships with the engine) and its version ({@code /scanner.ver}).
 * Any other path is not found. Tests and the start command run it and point the setting at
 * {@link #url()}.
 */
public final class ModuleUpdateServer extends LoopbackServer {
    /** The setting that the app reads the server's address from. */
    public static final String URL_SETTING = "security.update.url";

    private final byte[] module;
    private final byte[] version;

    /** Serves the scanner module of [version] whose list holds the [signatures] lines. */
    public ModuleUpdateServer(int version, String... signatures) throws IOException {
        super("/modules");
        StringBuilder list = new StringBuilder("version " + version + "\n");
        for (String signature : signatures) {
            list.append(signature).append('\n');
        }
        this.module = list.toString().getBytes(StandardCharsets.UTF_8);
        this.version = (version + "\n").getBytes(StandardCharsets.US_ASCII);
        start();
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = path.endsWith("/scanner.dat") ? module : path.endsWith("/scanner.ver") ? version : null;
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, 200, null, body);
    }
}
