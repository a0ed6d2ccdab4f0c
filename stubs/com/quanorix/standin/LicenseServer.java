// Stand-in for the licence server (activation and account requests of the ECP protocol, which the
// app posts through EcpRequestSender, and the older account messages that SoapRequestSender posts,
// to the address of the setting security.license.url). It always refuses.
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A tiny HTTP server on the loopback address that answers every request of the licence server's
 * protocol with a refusal: the response code that the server gives a command it refuses (an
 * activation: the key is not valid; a login: the credentials are wrong). It never activates and
 * never logs an account in. Tests and the start command run it and point the setting at
 * {@link #url()}.
 */
public final class LicenseServer extends LoopbackServer {
    /** The setting that the app reads the server's address from. */
    public static final String URL_SETTING = "security.license.url";
    /** The refusal of an activation: the key is not valid. */
    public static final long KEY_NOT_VALID = 0x20515001L;
    /** The refusal of a login: the password does not match the account. */
    public static final long WRONG_PASSWORD = 0x20511002L;

    static final Pattern COMMAND = Pattern.compile("<ecp:command[^>]*\\bname=\"([^\"]*)\"");

    private final List<String> requests = new ArrayList<>();

    /** Starts the server on a free loopback port. */
    public LicenseServer() throws IOException {
        super("/license");
        start();
    }

    /** The bodies of the requests answered so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        String request = new String(requestBody(exchange), StandardCharsets.UTF_8);
        synchronized (this) {
            requests.add(request);
        }
        Matcher command = COMMAND.matcher(request);
        String name = command.find() ? command.group(1) : "";
        long code = "activation".equals(name) ? KEY_NOT_VALID : WRONG_PASSWORD;
        if (request.contains("<ecp>")) {
            // an account message of the older protocol (SoapRequestSender): its response element
            // carries the refusal's code
            send(exchange, 200, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ecp>"
                    + "<response xmlns=\"eset-account\"><code>" + Long.toHexString(code).toUpperCase() + "</code></response>"
                    + "</ecp>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<ecp:message xmlns:ecp=\"http://ns.example/2012/02/ecp\">"
                + "<ecp:container type=\"response\" domain=\"account\">"
                + "<ecp:command name=\"" + name + "\">"
                + "<ecp:response><code>" + Long.toHexString(code).toUpperCase() + "</code></ecp:response>"
                + "</ecp:command></ecp:container></ecp:message>").getBytes(StandardCharsets.UTF_8);
        send(exchange, 200, "text/xml; charset=utf-8", body);
    }

}
