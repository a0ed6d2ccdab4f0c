// Stand-in for the customer-care server that takes the app's support requests (SupportRequestClient,
// at the address of the setting security.supportrequest.url).
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A tiny HTTP server on the loopback address that takes support requests as the customer-care
 * server does: a multipart POST of the request's XML report (part SupportRequestXML) and, when
 * the user attached them, the zipped logs (part SupportRequestAttachment). It keeps each request's
 * body and answers with the status it was made with (200 takes the request; a 5xx tells the app to
 * try again later). Tests and the start command run it and point the setting at {@link #url()}.
 */
public final class SupportRequestServer implements AutoCloseable {
    /** The setting that the app reads the server's address from. */
    public static final String URL_SETTING = "security.supportrequest.url";

    private final HttpServer server;
    private final int status;
    private final List<String> requests = new ArrayList<>();

    /** Answers each request with {@code status}, on a free loopback port. */
    public SupportRequestServer(int status) throws IOException {
        this.status = status;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The address to give the app. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/supportrequest/";
    }

    /** The bodies of the requests taken so far (ISO-8859-1, so binary parts keep their bytes). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void answer(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        boolean multipart = "POST".equals(exchange.getRequestMethod())
                && String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/form-data");
        int code = multipart ? status : 400;
        if (multipart) {
            synchronized (this) {
                requests.add(body.toString(StandardCharsets.ISO_8859_1));
            }
        }
        byte[] answer = (code == 200 ? "OK" : "ERROR " + code).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
