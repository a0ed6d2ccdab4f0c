package com.quanorix.etvs.gp;

import com.quanorix.standin.LicenseServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A licence server of a test's own on the loopback address, named to the app as its licence
 * server: it answers each command with what the test's rule gives for the request (the command's
 * content: its response code and data), and keeps the requests.
 */
public final class OwnLicenseServer implements AutoCloseable {
    /** The start of a command's content that the server accepts; its data follows. */
    public static final String ACCEPTED = "<ecp:response><code>0</code></ecp:response>";
    private static final Pattern COMMAND = Pattern.compile("<ecp:command[^>]*\\bname=\"([^\"]*)\"");
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public OwnLicenseServer(Function<String, String> answer) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(request);
            Matcher command = COMMAND.matcher(request);
            byte[] body = ("<ecp:message xmlns:ecp=\"http://ns.example/2012/02/ecp\"><ecp:container type=\"response\">"
                    + "<ecp:command name=\"" + (command.find() ? command.group(1) : "") + "\">" + answer.apply(request)
                    + "</ecp:command></ecp:container></ecp:message>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(LicenseServer.URL_SETTING, "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/license");
    }

    /** The content of a command that the server refuses with [code]. */
    public static String refusal(long code) {
        return "<ecp:response><code>" + Long.toHexString(code).toUpperCase() + "</code></ecp:response>";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
