// Part of the URL reputation stand-ins (UrlReputationServer and the native engine's
// NativeCommandHandler): the list of malicious addresses that both match against.
package com.quanorix.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The malicious hosts and addresses of url-reputation.txt (beside this class) with their categories,
 * in the resolver's numbers: 1 clean, 2 phishing, 3 malware, 5 scam.
 */
public final class UrlReputationList {
    public static final int CLEAN = 1;

    private final Map<String, Integer> entries = new LinkedHashMap<>();

    public UrlReputationList() {
        try (InputStream in = UrlReputationList.class.getResourceAsStream("url-reputation.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length == 2 && !line.startsWith("#")) {
                    entries.put(fields[0].toLowerCase(Locale.ROOT), Integer.parseInt(fields[1]));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The category of {@code url}: that of its host or a parent domain of it, else of {@code address}, else clean. */
    public int categorize(String url, String address) {
        String host = url.toLowerCase(Locale.ROOT).replaceFirst("^[a-z][a-z0-9+.-]*://", "").replaceFirst("[/?#].*$", "")
                .replaceFirst("^[^@]*@", "").replaceFirst(":\\d+$", "");
        for (String domain = host; !domain.isEmpty(); domain = domain.contains(".") ? domain.substring(domain.indexOf('.') + 1) : "") {
            Integer category = entries.get(domain);
            if (category != null) {
                return category;
            }
        }
        Integer category = address == null ? null : entries.get(address);
        return category != null ? category : CLEAN;
    }
}
