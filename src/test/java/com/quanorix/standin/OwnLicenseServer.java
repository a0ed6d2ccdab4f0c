package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;

/**
 * A licence server of a test's own on the loopback address, named to the app as its licence
 * server: it answers each command with what the test's rule gives for the request (the command's
 * content: its response code and data), and keeps the requests.
 */
public final class OwnLicenseServer extends LoopbackServer {
    /** The start of a command's content that the server accepts; its data follows. */
    public static final String ACCEPTED = "<ecp:response><code>0</code></ecp:response>";
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Function<String, String> answer;

    public OwnLicenseServer(Function<String, String> answer) throws IOException {
        super("/license");
        this.answer = answer;
        start();
        System.setProperty(LicenseServer.URL_SETTING, url());
    }

    /** The content of a command that the server refuses with [code]. */
    public static String refusal(long code) {
        return "<ecp:response><code>" + Long.toHexString(code).toUpperCase() + "</code></ecp:response>";
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        String request = new String(requestBody(exchange), StandardCharsets.UTF_8);
        requests.add(request);
        Matcher command = LicenseServer.COMMAND.matcher(request);
        send(exchange, 200, null, ("<ecp:message xmlns:ecp=\"http://ns.example/2012/02/ecp\"><ecp:container type=\"response\">"
                + "<ecp:command name=\"" + (command.find() ? command.group(1) : "") + "\">" + answer.apply(request)
                + "</ecp:command></ecp:container></ecp:message>").getBytes(StandardCharsets.UTF_8));
    }
}
