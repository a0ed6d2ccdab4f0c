package unnamed;

import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP digest authorization (RFC 2617, MD5): the Authorization header that answers a server's
 * Digest challenge ({@link HttpTransfer#handleAuthorization}).
 */
public final class DigestAuth {
    private static final Pattern PARAMETER = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))");

    private DigestAuth() {
    }

    /**
     * The header for the challenge that the connection's 401 response carries, for the user and
     * password; null where the response carries no Digest challenge.
     */
    public static String createAuthorization(HttpURLConnection connection, String username, String password) {
        String challenge = connection.getHeaderField("WWW-Authenticate");
        if (challenge == null || !challenge.regionMatches(true, 0, "Digest ", 0, 7)) {
            return null;
        }
        Map<String, String> parameters = new LinkedHashMap<>();
        Matcher matcher = PARAMETER.matcher(challenge.substring(7));
        while (matcher.find()) {
            parameters.put(matcher.group(1).toLowerCase(), matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
        }
        String realm = parameters.get("realm");
        String nonce = parameters.get("nonce");
        String uri = connection.getURL().getFile().isEmpty() ? "/" : connection.getURL().getFile();
        String ha1 = md5(username + ":" + realm + ":" + password);
        String ha2 = md5(connection.getRequestMethod() + ":" + uri);
        StringBuilder header = new StringBuilder("Digest username=\"").append(username)
                .append("\", realm=\"").append(realm)
                .append("\", nonce=\"").append(nonce)
                .append("\", uri=\"").append(uri).append('"');
        String qop = parameters.get("qop");
        if (qop != null && qop.contains("auth")) {
            String cnonce = Long.toHexString(new SecureRandom().nextLong());
            header.append(", qop=auth, nc=00000001, cnonce=\"").append(cnonce)
                    .append("\", response=\"").append(md5(ha1 + ":" + nonce + ":00000001:" + cnonce + ":auth:" + ha2)).append('"');
        } else {
            header.append(", response=\"").append(md5(ha1 + ":" + nonce + ":" + ha2)).append('"');
        }
        if (parameters.containsKey("opaque")) {
            header.append(", opaque=\"").append(parameters.get("opaque")).append('"');
        }
        return header.append(", algorithm=MD5").toString();
    }

    private static String md5(String text) {
        return HexEncoder.encode(ByteUtils.digest("MD5", text));
    }
}
