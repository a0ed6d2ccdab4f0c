// Stand-in for the customer-care server that takes the app's support requests (SupportRequestClient,
// at the address of the setting security.supportrequest.url).
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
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
public final class SupportRequestServer extends LoopbackServer {
    /** The setting that the app reads the server's address from. */
    public static final String URL_SETTING = "security.supportrequest.url";

    private final int status;
    private final List<String> requests = new ArrayList<>();

    /** Answers each request with {@code status}, on a free loopback port. */
    public SupportRequestServer(int status) throws IOException {
        super("/supportrequest/");
        this.status = status;
        start();
    }

    /** The bodies of the requests taken so far (ISO-8859-1, so binary parts keep their bytes). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        int code = takeMultipart(exchange, requests, status);
        byte[] answer = (code == 200 ? "OK" : "ERROR " + code).getBytes(StandardCharsets.UTF_8);
        send(exchange, code, null, answer);
    }
}
