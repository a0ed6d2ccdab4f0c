/*
 * Wraps one URLConnection for a single HTTP exchange. RequestBuilder opens the connection for a
 * URL (through the default proxy selector when it picks a proxy), sets method, headers and a
 * 30-second timeout, and stamps the start time on build. The first upload, download or connect
 * runs prepare, which sets input and output flags from the mode bits and installs TLS on HTTPS
 * connections. Digest authorization is probed with a GET, stored, and sent then cleared on the
 * next connect. Outcomes come back as booleans and the responseCode field rather than as
 * exceptions.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class HttpTransfer {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public enum AuthResult {
        ERROR,
        DIGEST_TOKEN_GENERATED,
        NO_AUTHORIZATION_WAS_REQUIRED,
        DEFAULT
    }

    public static final HttpTransfer instance = new HttpTransfer();

    public URL url;
    public URLConnection connection;
    public SSLContext sslContext;
    /**
     * Set by RequestBuilder.build; while it stays zero, checkTimeout never fires.
     */
    public long startTime;
    public int timeout; //millis
    public int mode;
    /**
     * Guards prepare so stream flags and TLS setup run once per connection; disconnect2 clears it.
     */
    public boolean connected;
    /**
     * -1 means no status read yet; uploadStream sets -10 when the TLS handshake or peer
     * verification fails.
     */
    public int responseCode = -1;
    public String authorization = null;
    public HostnameVerifier hostnameVerifier;
    public TrustManagers.TrustAllManager trustManager;
    public ProgressListener progressListener = null;
    public long bytesRead = 0;

    static {
        // Disables HTTP keep-alive process-wide as soon as this class loads, so each transfer
        // opens its own socket instead of reusing a pooled one.
        System.setProperty("http.keepAlive", "false");
    }

    public HttpTransfer() {
        this.trustManager = TrustManagers.getActiveManager();
        this.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Recovery path from initSsl: creates the context if missing, initializes it again with
     * default key and trust managers, and installs it; failures are only logged. It casts
     * unchecked, relying on initSsl having confirmed HTTPS.
     */
    public final void initSslFallback() {
        try {
            if (sslContext == null) {
                sslContext = SSLContext.getInstance("TLS");
            }
            sslContext.init(null, null, new SecureRandom());
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
            ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
        } catch (Exception ex) {
            AppLog.error().tag(HttpTransfer.class).cause(ex).log("ddd8c4841667198fec4f9492fdc5eef8c184c8071a9199ec45b6185c5d038747");
        }
    }

    public final void initSsl() {
        if (connection instanceof HttpsURLConnection) {
            try {
                // Created and initialized once per transfer and reused, so after reconnect the new
                // connection gets the same socket factory.
                if (this.sslContext == null) {
                    this.sslContext = SSLContext.getInstance("TLS");
                    this.sslContext.init(null, null, new SecureRandom());
                }
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
            } catch (IllegalStateException ex) {
                // For example, if an earlier init threw, sslContext is left set but uninitialized,
                // getSocketFactory throws IllegalStateException, and the fallback initializes it
                // again.
                initSslFallback();
            } catch (Exception ex) {
                AppLog.error().tag(HttpTransfer.class).cause(ex).log("264012d56726f7378b3d627c5bedf9799ad6e0e07a74f694a8f4beefa5ec5d2d");
            }
        }
    }

    public final void prepare() {
        if (!connected) {
            connected = true;
            // mode bit 2 enables input, bit 4 enables output; no bits means input only
            if (mode == 0 || (mode & 2) != 0) {
                this.connection.setDoInput(true);
            }
            if ((mode & 4) != 0) {
                this.connection.setDoOutput(true);
            }
            initSsl();
        }
    }

    /**
     * Resets responseCode, copies the stream to the connection's output in 1 KB chunks and
     * flushes, closing the source on every path. Returns true only when everything was written;
     * other errors are logged at debug level and give false.
     */
    public boolean uploadStream(InputStream inputStream) {
        responseCode = -1;
        boolean res = false;
        try (InputStream source = inputStream) {
            prepare();
            DataOutputStream dos = new DataOutputStream(this.connection.getOutputStream());
            byte[] buffer = new byte[1024];
            int length;
            while ((length = source.read(buffer)) > 0) {
                dos.write(buffer, 0, length);
            }
            dos.flush();
            res = true;
        } catch (SSLHandshakeException | SSLPeerUnverifiedException ex) {
            responseCode = -10;
        } catch (Exception ex) {
            AppLog.debug().tag(HttpTransfer.class).cause(ex).log("Upload Failed");
        }
        return res;
    }

    public boolean uploadString(String value) {
        return uploadBytes(value.getBytes());
    }

    public boolean uploadBytes(byte[] value) {
        return uploadStream(new ByteArrayInputStream(value));
    }

    /**
     * Sends a GET on the current connection: 401 builds a digest header from the challenge and the
     * credentials, 200 or 304 gives NO_AUTHORIZATION_WAS_REQUIRED, and any other code stays ERROR.
     */
    public AuthResult handleAuthorization(Credentials credentials) throws IOException {
        AuthResult result = AuthResult.ERROR;

        getHttpConnection().setRequestMethod("GET");
        int code = getHttpConnection().getResponseCode();

        if (code == 401) {
            authorization = DigestAuth.createAuthorization(getHttpConnection(), credentials.getUsername(), credentials.getPassword());
        } else if (code == 200 || code == 304) {
            result = AuthResult.NO_AUTHORIZATION_WAS_REQUIRED;
        }

        // Any stored header, including one from an earlier call that was never sent, yields
        // DIGEST_TOKEN_GENERATED and a fresh connection.
        if (!StringUtils.isNullOrEmpty(authorization)) {
            result = AuthResult.DIGEST_TOKEN_GENERATED;
            // The old connection already holds a response, so a new one on the same URL carries
            // the header on the next connect.
            reconnect();
        }

        return result;
    }

    /**
     * Enforces a total limit counted from build, besides the socket timeouts: with timeout 30000
     * and build 31000 ms ago, 31000 > 30000, so the connection is closed and
     * SocketTimeoutException thrown.
     */
    public void checkTimeout() throws SocketTimeoutException {
        long now = System.currentTimeMillis();
        if (timeout > 0 && startTime > 0) {
            if (now - startTime > timeout) {
                disconnect2();
                throw new SocketTimeoutException("Terminating due to custom timeout");
            }
        }
    }

    /**
     * Clears connected so prepare runs again on next use, closes the streams that mode enabled
     * while ignoring errors, then disconnects.
     */
    public void disconnect2() {
        connected = false;
        if ((mode & 2) != 0) {
            try {
                InputStream is = connection.getInputStream();
                if (is != null) {
                    is.close();
                }
            } catch (Exception ex) {}
        }
        if ((mode & 4) != 0) {
            try {
                OutputStream os = connection.getOutputStream();
                if (os != null) {
                    os.close();
                }
            } catch (Exception ex) {}
        }
        ((HttpURLConnection) connection).disconnect();
    }

    public void connect() throws IOException {
        // The header is attached once and cleared, so a later connect sends none unless
        // handleAuthorization makes a new one.
        if (!StringUtils.isNullOrEmpty(authorization)) {
            connection.addRequestProperty("Authorization", authorization);
            // unset auth after it is used
            authorization = null;
        }
        prepare();
        connection.connect();
    }

    public boolean copyStream(InputStream source, OutputStream destination) {
        // A null source counts as success with nothing copied.
        if (source == null) {
            return true;
        }

        boolean res = false;
        try {
            prepare();
            int contentLength = connection.getContentLength();
            bytesRead = 0;
            byte[] data = new byte[1024];
            int count;
            int onceProgress = 0;
            while ((count = source.read(data)) > 0) {
                destination.write(data, 0, count);
                bytesRead += count;
                if (progressListener != null) {
                    // Progress is reported ahead of the real figure: with contentLength 1000,
                    // after 250 bytes progress is 25, which passes threshold 0, so 28 is reported
                    // and the next report waits until progress reaches 28.
                    int currentProgress = (int) (bytesRead * 100 / contentLength);
                    if (currentProgress >= onceProgress) {
                        onceProgress = currentProgress + 3;
                        progressListener.onProgress(onceProgress);
                    }
                }
            }
            res = true;
        } catch (Exception ex) {
            res = false;
        }
        return res;
    }

    public boolean download(OutputStream outputStream) {
        boolean res = false;
        try {
            prepare();
            res = copyStream(connection.getInputStream(), outputStream);
        } catch (Exception ex) {}
        return res;
    }

    public boolean downloadToString(StringBuilder builder) {
        boolean res = false;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            prepare();
            res = copyStream(connection.getInputStream(), stream);
            // The buffer is decoded as UTF-8 and appended even when copyStream returned false, so
            // a partial body can be appended.
            builder.append(stream.toString("utf-8"));
        } catch (Exception ex) {
            res = false;
        }
        return res;
    }

    public HttpURLConnection getHttpConnection() {
        return (HttpURLConnection)connection;
    }

    /**
     * If reading the status fails, the field keeps its previous value, such as -1 or the -10 from
     * uploadStream.
     */
    public int getResponseCode2() {
        try {
            responseCode = ((HttpURLConnection)connection).getResponseCode();
        } catch (IOException e) {
            AppLog.debug().tag(HttpTransfer.class).cause(e).log("GetResponse Failed");
        }
        return responseCode;
    }


    /**
     * setUrl must come first, since setMethod, setHeader and setTimeout all act on the connection
     * it opens; build stamps startTime, which starts the checkTimeout clock.
     */
    public static class RequestBuilder {
        public HttpTransfer request;

        public RequestBuilder() {
            request = new HttpTransfer();
        }

        public HttpTransfer build() {
            request.startTime = System.currentTimeMillis();
            return request;
        }

        public RequestBuilder setMode(int mode) {
            request.mode = mode;
            return this;
        }

        public RequestBuilder setUrl(String url) {
            try {
                request.url = new URL(url);
                request.connection = request.openConnection(request.url);
                setTimeout(30000);
            } catch (IOException ex) {
                // A malformed URL or failed open is only logged, leaving the connection null for
                // later builder calls.
                AppLog.error().tag(RequestBuilder.class).cause(ex).log("905bd04b3942b00da73cdca4933fcf1b36dfb507215bc2f0a98fece5241c0e66");
            }
            return this;
        }

        public RequestBuilder setMethod(String method) {
            try {
                if (!StringUtils.isNullOrEmpty(method)) {
                    ((HttpURLConnection) getConnection()).setRequestMethod(method);
                }
            } catch (ProtocolException ex) {
                AppLog.error().tag(RequestBuilder.class).cause(ex).log("ef215db6eb9ddfc6a317d999db91a2fe51e1fdcca69b5be0bc8f43d8fe182d14");
            }
            return this;
        }

        public RequestBuilder setHeader(String header, String value) {
            if (!StringUtils.isNullOrEmpty(header)) {
                getConnection().setRequestProperty(header, value);
            }
            return this;
        }

        /**
         * A null or empty value leaves any earlier Authorization header in place.
         */
        public RequestBuilder setAuthorization(String value) {
            if (!StringUtils.isNullOrEmpty(value)) {
                setHeader("Authorization", value);
            }
            return this;
        }

        public RequestBuilder setTimeout(int timeout) {
            HttpTransfer.setTimeout(request, timeout);
            return this;
        }

        public final URLConnection getConnection() {
            return request.connection;
        }
    }

    /**
     * Static accessors that read or set the transfer's fields directly; only setTimeout goes
     * through the range check in applyTimeout.
     */
    public static URLConnection getConnection(HttpTransfer transfer) {
        return transfer.connection;
    }

    public static void setConnection(HttpTransfer transfer, URLConnection connection) {
        transfer.connection = connection;
    }

    public static void setMode(HttpTransfer transfer, int mode) {
        transfer.mode = mode;
    }

    public static void setStartTime(HttpTransfer transfer, long startTime) {
        transfer.startTime = startTime;
    }

    public static URL getUrl(HttpTransfer transfer) {
        return transfer.url;
    }

    public static void setUrl(HttpTransfer transfer, URL url) {
        transfer.url = url;
    }

    public static URLConnection openConnectionFor(HttpTransfer transfer, URL url) throws IOException {
        return transfer.openConnection(url);
    }

    public static void setTimeout(HttpTransfer transfer, int timeout) {
        applyTimeout(transfer, timeout);
    }

    /**
     * Uses the first proxy the default ProxySelector returns for this URL, or a direct connection
     * when it returns none or NO_PROXY.
     */
    public final URLConnection openConnection(URL requestUrl) throws IOException {
        if (hasProxy(requestUrl.toString())) {
            return requestUrl.openConnection(selectProxy(requestUrl.toString()));
        }
        return requestUrl.openConnection();
    }

    static public Proxy selectProxy(String url) {
        Proxy proxy = Proxy.NO_PROXY;

        List<Proxy> proxyList = ProxySelector.getDefault().select(URI.create(url));

        if (proxyList != null && !proxyList.isEmpty()) {
            proxy = proxyList.get(0);
        }

        return proxy;
    }

    static public boolean hasProxy(String url) {
        List<Proxy> proxyList = ProxySelector.getDefault().select(URI.create(url));

        if (proxyList != null && !proxyList.isEmpty()) {
            return proxyList.get(0) != Proxy.NO_PROXY;
        }

        return false;
    }

    public final void reconnect() throws IOException {
        disconnect2();
        connection = openConnection(url);
        applyTimeout(this, timeout);
    }

    public static void applyTimeout(HttpTransfer transfer, int timeout) {
        // Only 1000 to 600000 ms inclusive are accepted: 30000 is stored and set as both connect
        // and read timeout, while 500 or 0 is only logged and the previous values stay.
        if (timeout >= 1000 && timeout <= 10 * 60 * 1000) {
            transfer.timeout = timeout;
            transfer.connection.setConnectTimeout(timeout);
            transfer.connection.setReadTimeout(timeout);
        } else {
            AppLog.error().tag(HttpTransfer.class)
                    .with("timeout set", timeout)
                    .log("5ec41a84ad4e6310f6f72dbee3822def403957082b756ff0584a9b152153e249");
        }
    }

    public static SSLSocketFactory getSocketFactory(SSLContext sslContext) {
        return sslContext.getSocketFactory();
    }

}
