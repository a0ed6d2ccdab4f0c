// Stand-in for the native engine's command entry (libnative's handleCommand): the URL resolution
// that the anti-phishing protection asks of it (command 1400), which the engine answers from the
// URL reputation cloud (com.quanorix.standin.UrlReputationServer, at the address of the setting
// security.urlreputation.url).
package com.quanorix.nativeapi.framework;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import unnamed.InputFieldSet;
import unnamed.OutputFieldSet;

/**
 * Runs a command of the native engine on its input fields and writes its answer to the output
 * fields; gives 0, or an error code. Command 1400 resolves a URL (field 1) and its address (field 2)
 * to a category (field 5: 1 clean, 2 phishing, 3 malware, 5 scam) by asking the reputation cloud.
 */
public final class NativeCommandHandler {
    public static final String URL_SETTING = "security.urlreputation.url";
    public static final int ERROR_UNKNOWN_COMMAND = 1;
    public static final int ERROR_NOT_CONNECTED = 2;

    private NativeCommandHandler() {
    }

    public static int handleCommand(int commandId, InputFieldSet input, OutputFieldSet output) {
        if (commandId != 1400) {
            return ERROR_UNKNOWN_COMMAND;
        }
        String server = System.getProperty(URL_SETTING, System.getenv("SECURITY_URLREPUTATION_URL"));
        if (server == null) {
            return ERROR_NOT_CONNECTED;
        }
        try {
            byte[] address = input.getBytes(2);
            String query = "?url=" + URLEncoder.encode(input.getString(1, ""), StandardCharsets.UTF_8)
                    + (address == null ? "" : "&address=" + InetAddress.getByAddress(address).getHostAddress());
            HttpURLConnection connection = (HttpURLConnection) new URL(server + query).openConnection();
            try (InputStream in = connection.getInputStream()) {
                output.putInt(5, Integer.parseInt(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim()));
            } finally {
                connection.disconnect();
            }
            return 0;
        } catch (IOException | NumberFormatException e) {
            return ERROR_NOT_CONNECTED;
        }
    }
}
