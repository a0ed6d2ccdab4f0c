// Stand-in for the URL reputation cloud that the native engine asks when the anti-phishing
// protection resolves a visited address (UrlResolver's command 1400, at the address of the setting
// security.urlreputation.url).
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A tiny HTTP server on the loopback address that answers each lookup ({@code ?url=..&address=..})
 * with the category of the address asked, from the list of UrlReputationList. Tests and the start
 * command run it and point the setting at {@link #url()}.
 */
public final class UrlReputationServer extends LoopbackServer {
    /** The setting that the native engine reads the service's address from. */
    public static final String URL_SETTING = "security.urlreputation.url";

    private final UrlReputationList list = new UrlReputationList();

    public UrlReputationServer() throws IOException {
        super("/urlreputation");
        start();
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        String url = query.get("url");
        if (url == null) {
            send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        byte[] body = String.valueOf(list.categorize(url, query.get("address"))).getBytes(StandardCharsets.UTF_8);
        send(exchange, 200, "text/plain", body);
    }
}
