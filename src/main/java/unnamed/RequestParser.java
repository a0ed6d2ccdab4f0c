package unnamed;

import java.util.StringTokenizer;

/**
 * Reads a request line ("GET /page.html HTTP/1.1"): the method, and the path without its query.
 */
public final class RequestParser {
    private RequestParser() {
    }

    public static Request parse(StringTokenizer requestLine) {
        String type = requestLine.nextToken().toUpperCase();
        String path = requestLine.hasMoreTokens() ? requestLine.nextToken() : "/";
        int query = path.indexOf('?');
        return new Request(type, query >= 0 ? path.substring(0, query) : path);
    }
}
