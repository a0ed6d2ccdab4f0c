/*
 * Builds an HTTP Basic Authorization header value from a username, password and charset.
 */
package unnamed;

import java.nio.charset.Charset;

public final class BasicAuthHeaders {
    public static final BasicAuthHeaders INSTANCE = new BasicAuthHeaders();

    public static final String basicAuthorization(String username, String password, Charset charset) {
        bl4.f(username, "username");
        bl4.f(password, "password");
        bl4.f(charset, "charset");
        StringBuilder sb = new StringBuilder();
        sb.append(username);
        sb.append(':');
        sb.append(password);
        // Joins the two parts with a colon, so "u" and "p" become "u:p"; that string is encoded
        // with the given charset and prefixed with "Basic ".
        return "Basic " + jm0.j0.b(sb.toString(), charset).a();
    }
}
