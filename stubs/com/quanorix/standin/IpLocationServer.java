// Stand-in for the IP-location service that the onboarding asks for the user's country
// (CountryByIpUseCase, at the address of the setting security.iplocation.url).
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A tiny HTTP server on the loopback address that answers every request with the IP-location
 * response: the country it was given for the addresses it serves, or an error code when it was
 * given none. Tests and the start command run it and point the setting at {@link #url()}.
 */
public final class IpLocationServer extends LoopbackServer {
    /** The setting that the app reads the service's address from. */
    public static final String URL_SETTING = "security.iplocation.url";

    private final String country;

    /** Serves [country] (an ISO 3166 code), or the error 404 for none, on a free loopback port. */
    public IpLocationServer(String country) throws IOException {
        super("/iplocation");
        this.country = country;
        start();
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        String nodes = country == null
                ? "<NODE NAME=\"ERROR\" VALUE=\"404\"/>"
                : "<NODE NAME=\"ERROR\" VALUE=\"0\"/><NODE NAME=\"COUNTRY\" VALUE=\"" + country + "\"/>";
        byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><ECP><SECTION><IPLOCRESPONSE>" + nodes
                + "</IPLOCRESPONSE></SECTION></ECP>").getBytes(StandardCharsets.UTF_8);
        send(exchange, 200, "text/xml; charset=utf-8", body);
    }
}
