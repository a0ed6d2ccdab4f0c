/*
 * Sends an HTTPS GET request and returns the response code and the whole body as an IdName. Query
 * parameters are URL-encoded and added to the base URL, and headers collected through addHeader
 * are set on the connection. addHeader calls must come before execute, because headers are read
 * only when execute builds the connection. execute first calls ThreadGuard.verify, and a finally
 * block closes the stream and disconnects whether or not the request succeeds.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    public final String baseUrl;
    /**
     * Keys and values are cast to String in buildQuery. Null values are allowed and become an
     * empty value.
     */
    public final Map queryParams;
    public final Map headers;

    public HttpGetRequest(String baseUrl, Map queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;
        this.headers = new HashMap();
    }

    /**
     * Only values are encoded; keys are written as they are. For example, {q: "a b", x: null}
     * gives "q=a+b&x=", in the map's iteration order.
     */
    public final String buildQuery(Map params) throws UnsupportedEncodingException {
        StringBuilder queryBuilder = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        // An empty map gives "", which tells appendQuery to return the URL unchanged.
        if (!it.hasNext()) {
            return "";
        }
        Map.Entry firstEntry = (Map.Entry) it.next();
        queryBuilder.append((String) firstEntry.getKey()).append("=").append(firstEntry.getValue() != null ? URLEncoder.encode((String) firstEntry.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            queryBuilder.append("&").append((String) entry.getKey()).append("=").append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        }
        return queryBuilder.toString();
    }

    public final String appendQuery(String url, Map params) throws UnsupportedEncodingException {
        String queryString = buildQuery(params);
        if (queryString.isEmpty()) {
            return url;
        } else if (url.contains("?")) {
            if (!url.endsWith("&")) {
                queryString = "&" + queryString;
            }
            return url + queryString;
        } else {
            return url + "?" + queryString;
        }
    }

    public IdName execute() throws IOException {
        ThreadGuard.verify();
        InputStream inputStream = null;
        HttpsURLConnection conn = null;
        try {
            String fullUrl = appendQuery(this.baseUrl, this.queryParams);
            // The logged URL includes every encoded parameter value.
            Tracer.get().log("GET Request URL: " + fullUrl);
            URL url = new URL(fullUrl);
            // The cast requires baseUrl to use https, since a plain http connection is not an
            // HttpsURLConnection.
            conn = (HttpsURLConnection) url.openConnection();
            // Reads and connects each wait up to 10 seconds before timing out.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                conn.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            conn.connect();
            int responseCode = conn.getResponseCode();
            // For error statuses, HttpURLConnection's getInputStream throws IOException, so a 4xx
            // or 5xx response raises an exception rather than returning an IdName.
            inputStream = conn.getInputStream();
            String result = inputStream != null ? readStream(inputStream) : null;
            return new IdName(responseCode, result);
        } finally {
            // The stream is closed before disconnect, and each only if it was opened, since a
            // failure can happen before either exists.
            if (inputStream != null) {
                inputStream.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public final String readStream(InputStream inputStream) throws IOException {
        // The body is always decoded as UTF-8, whatever charset the response declares.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder resultBuilder = new StringBuilder();
        while (true) {
            // Reads in chunks of 8192 characters until read returns -1, building the whole body in
            // memory.
            int count = bufferedReader.read(buffer);
            if (count != -1) {
                resultBuilder.append(buffer, 0, count);
            } else {
                return resultBuilder.toString();
            }
        }
    }
}
