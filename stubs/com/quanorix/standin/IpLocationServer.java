// Stand-in for the IP-location service that the onboarding asks for the user's country
// (CountryRepository2, at the address of the setting security.iplocation.url).
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A tiny HTTP server on the loopback address that answers every request with the IP-location
 * response: the country it was given for the addresses it serves, or an error code when it was
 * given none. Tests and the start command run it and point the setting at {@link #url()}.
 */
public final class IpLocationServer implements AutoCloseable {
    /** The setting that the app reads the service's address from. */
    public static final String URL_SETTING = "security.iplocation.url";

    private final HttpServer server;
    private final String country;
    private int requests;

    /** Serves [country] (an ISO 3166 code), or the error 404 for none, on a free loopback port. */
    public IpLocationServer(String country) throws IOException {
        this.country = country;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The address to give the app. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/iplocation";
    }

    /** How many lookups were answered. */
    public synchronized int requests() {
        return requests;
    }

    private void answer(HttpExchange exchange) throws IOException {
        synchronized (this) {
            requests++;
        }
        String nodes = country == null
                ? "<NODE NAME=\"ERROR\" VALUE=\"404\"/>"
                : "<NODE NAME=\"ERROR\" VALUE=\"0\"/><NODE NAME=\"COUNTRY\" VALUE=\"" + country + "\"/>";
        byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><ECP><SECTION><IPLOCRESPONSE>" + nodes
                + "</IPLOCRESPONSE></SECTION></ECP>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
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
