// Stand-ins' shared part: the loopback HTTP server that each outside server's stand-in here runs.
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A tiny HTTP server on a free loopback port whose stand-in answers every request in
 * {@link #answer}; it takes requests once the stand-in's constructor has called {@link #start()}.
 */
abstract class LoopbackServer implements AutoCloseable {
    private final HttpServer server;
    private final String path;
    private int answered;

    /** A server whose address ends in {@code path}. */
    LoopbackServer(String path) throws IOException {
        this.path = path;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            synchronized (this) {
                answered++;
            }
            answer(exchange);
        });
    }

    /** How many requests were answered. */
    public synchronized int answered() {
        return answered;
    }

    final void start() {
        server.start();
    }

    abstract void answer(HttpExchange exchange) throws IOException;

    /** The address to give the app. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
    }

    static byte[] requestBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    /**
     * Takes a multipart POST as the upload servers do: keeps its body in {@code bodies} (ISO-8859-1,
     * so binary parts keep their bytes) and gives {@code status}; anything else gives 400.
     */
    static int takeMultipart(HttpExchange exchange, List<String> bodies, int status) throws IOException {
        byte[] body = requestBody(exchange);
        if (!"POST".equals(exchange.getRequestMethod())
                || !String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/form-data")) {
            return 400;
        }
        synchronized (bodies) {
            bodies.add(new String(body, StandardCharsets.ISO_8859_1));
        }
        return status;
    }

    /** Answers with {@code status} and {@code body}, of {@code contentType} where one is given. */
    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
