// Stand-in for the telemetry server that takes the app's queued reports (Charon's CharonReportSender,
// at the address of the setting security.telemetry.url).
package com.quanorix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A tiny HTTP server on the loopback address that takes telemetry reports as the telemetry server
 * does: a multipart POST of the report's metadata fields and its data file. It keeps each report's
 * body and answers with the status it was made with. Tests and the start command run it and point
 * the setting at {@link #url()}.
 */
public final class TelemetryServer extends LoopbackServer {
    /** The setting that the app reads the server's address from. */
    public static final String URL_SETTING = "security.telemetry.url";

    private final int status;
    private final List<String> reports = new ArrayList<>();

    /** Answers each report with {@code status}, on a free loopback port. */
    public TelemetryServer(int status) throws IOException {
        super("/charon/report");
        this.status = status;
        start();
    }

    /** The bodies of the reports taken so far. */
    public List<String> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        int code = takeMultipart(exchange, reports, status);
        send(exchange, code, null, new byte[0]);
    }
}
