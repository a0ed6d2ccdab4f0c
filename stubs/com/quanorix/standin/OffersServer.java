// Stand-in for the offers' server, whose configuration of special offers the special-offer job reads
// (SpecialOffersSourceImpl, at the address of the setting security.offers.url).
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;

/**
 * A tiny HTTP server on the loopback address that answers each request with the offers'
 * configuration that ships beside it ({@code offers.json}: a JSON array of special offers, each
 * with its type, the product's SKU, the store's offer, its priority, its countries and its time).
 * Tests and the start command run it and point the setting at {@link #url()}.
 */
public final class OffersServer extends LoopbackServer {
    /** The setting that the app reads the server's address from. */
    public static final String URL_SETTING = "security.offers.url";

    private final byte[] offers;

    public OffersServer() throws IOException {
        super("/offers.json");
        try (InputStream in = OffersServer.class.getResourceAsStream("offers.json")) {
            offers = in.readAllBytes();
        }
        start();
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json", offers);
    }
}
