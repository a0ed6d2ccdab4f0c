/*
 * Sends one HTTP call, built by a ResponseParser, to the configured server URL and publishes the
 * parsed result or the failure through a BooleanSubject returned by getResults. send performs the
 * call, logs the request, the response or error, and the duration, then sets lastError on every
 * path. shouldRetry and onFailed read that field, so they reflect only the most recent send. Error
 * codes come from the HTTP status, from fixed codes for timeouts and other I/O errors, or from an
 * EcpException thrown by the parser. Factory pairs a shared ServerConfig and OkHttpClient with
 * each new request.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import com.quanorix.account.feature.request.domain.Request;
import com.quanorix.account.feature.request.domain.RequestSender.RetryPolicy;
import org.xml.sax.SAXException;

public final class RetryableRequest extends Request {
    public static final Companion companion = new Companion(null);
    // Error codes below this value, or divisible by 16, are retried
    public static final Long RETRY_ERROR_CODES_LIMIT = Long.valueOf("20000000", 16);
    public final OkHttpClient okHttpClient;
    public final ResponseParser responseParser;
    /**
     * Receives at most the parsed success value from send, or the last error from onFailed;
     * callers observe it through getResults.
     */
    public final BooleanSubject resultSubject;
    public final ServerConfig serverConfig;
    /**
     * Null after a successful send. Otherwise it holds the failure that shouldRetry classifies and
     * onFailed forwards.
     */
    public EcpException lastError;

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }

    public RetryableRequest(ResponseParser networkCall, ServerConfig serverConfig, OkHttpClient okHttpClient) {
        super(networkCall.getRequestName(), RetryPolicy.RETRY_ALL, false, null);
        Intrinsics.checkNotNullParameter(networkCall, "networkCall");
        Intrinsics.checkNotNullParameter(serverConfig, "serverConfig");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        this.responseParser = networkCall;
        this.serverConfig = serverConfig;
        this.okHttpClient = okHttpClient;
        BooleanSubject subject = BooleanSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.resultSubject = subject;
    }

    @Override
    public boolean shouldRetry() {
        EcpException ecpException = this.lastError;
        // With no recorded error there is nothing to retry. For example, timeout code 3 is below
        // the limit, so it is retried.
        return ecpException != null ? isRetryableErrorCode(ecpException.getErrorCode()) : false;
    }

    @Override
    public void onFailed() {
        EcpException ecpException = this.lastError;
        if (ecpException != null) {
            // Nothing is emitted when the last send succeeded, because lastError is then null.
            this.resultSubject.onError(ecpException);
        }
    }

    @Override
    public boolean canReplace(Request other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // This request never takes the place of another Request, and canBeReplacedBy likewise
        // never lets another take its place.
        return false;
    }

    @Override
    public boolean canBeReplacedBy(Request other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return false;
    }

    @Override
    public boolean send() throws SAXException {
        LocalDateTime startTime = LocalDateTime.now();
        final RequestBuilder request = this.responseParser.newRequestBuilder().url(this.serverConfig.getServerUrl()).build();
        try {
            if (false) {
                throw (SocketTimeoutException) null;
            }
            HttpResponse response = this.okHttpClient.newCall(request).execute();
            Intrinsics.checkNotNull(startTime);
            // Logging runs before parse. It works on a cloned buffer, so the body stays unread for
            // the parser.
            logResponse(request, response, startTime);
            if (response.isSuccessful()) {
                EcpException error;
                try {
                    this.resultSubject.onSuccess(this.responseParser.parse(response));
                    error = null;
                } catch (EcpException e) {
                    error = e;
                }
                // A parse failure counts as a failed send even though the HTTP status was
                // successful.
                this.lastError = error;
            } else {
                // The HTTP status becomes the error code, so a 500 response gives code 500, which
                // is below the limit and is retried.
                this.lastError = new EcpException(response.code(), null, null, 6, null);
            }
        } catch (SocketTimeoutException e2) {
            // Error code 3: request timed out
            this.lastError = new EcpException(3L, e2, null, 4, null);
            Intrinsics.checkNotNull(startTime);
            logError(request, e2, startTime);
        } catch (IOException e3) {
            // Error code 1: other I/O failure
            this.lastError = new EcpException(1L, e3, null, 4, null);
            Intrinsics.checkNotNull(startTime);
            logError(request, e3, startTime);
        }
        // True only when neither the HTTP status, the parser nor an I/O error produced an error.
        return this.lastError == null;
    }

    public final boolean isRetryableErrorCode(long j) {
        Number limit = RETRY_ERROR_CODES_LIMIT;
        Intrinsics.checkNotNullExpressionValue(limit, "RETRY_ERROR_CODES_LIMIT");
        // A code is retried when it is below the limit or a multiple of 16. For example, a code
        // one above the limit fails both tests, while the limit itself passes the modulo test.
        return j < limit.longValue() || j % 16 == 0;
    }

    public final MappedFlow2 getResults() {
        return this.resultSubject;
    }

    public final void logError(RequestBuilder requestBuilder, Exception exc, LocalDateTime localDateTime) {
        Logger.forClass(RequestLog.class).with("Request", bodyToString(requestBuilder.body())).with("Error", ExceptionFormatter.format(exc)).with("Duration", ChronoUnit.MILLIS.between(localDateTime, LocalDateTime.now())).log();
    }

    public final void logResponse(RequestBuilder requestBuilder, HttpResponse httpResponse, LocalDateTime localDateTime) {
        String string;
        ResponseBody body = httpResponse.body();
        if (body != null) {
            BufferedSource source = body.source();
            // Buffers the whole response body so the clone below holds all of it.
            source.request(Long.MAX_VALUE);
            // Reading the clone leaves the source buffer intact for responseParser.parse.
            Buffer bufferClone = source.getBuffer().clone();
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
            string = bufferClone.readString(charset);
        } else {
            string = null;
        }
        Logger.forClass(RequestLog.class).with("Request", bodyToString(requestBuilder.body())).with("Response", string).with("Duration", ChronoUnit.MILLIS.between(localDateTime, LocalDateTime.now())).log();
    }

    public final String bodyToString(RequestBody requestBody) {
        String result;
        try {
            if (false) {
                throw (IOException) null;
            }
            Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
            }
            // A null body leaves the buffer empty, so the result is an empty string.
            result = buffer.readUtf8();
        } catch (IOException e) {
            // Returns a message instead of throwing, so logging a request body can never make send
            // fail.
            result = "Printing request body failed ex:" + e;
        }
        return result;
    }

    public static final class Factory {
        public final ServerConfig serverConfig;
        public final OkHttpClient okHttpClient;

        public Factory(ServerConfig serverConfig, OkHttpClient okHttpClient) {
            Intrinsics.checkNotNullParameter(serverConfig, "serverConfig");
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            this.serverConfig = serverConfig;
            this.okHttpClient = okHttpClient;
        }

        /**
         * Each call builds a fresh request with its own result subject and error state, sharing
         * only the config and client.
         */
        public final RetryableRequest create(ResponseParser networkCall) {
            Intrinsics.checkNotNullParameter(networkCall, "networkCall");
            return new RetryableRequest(networkCall, this.serverConfig, this.okHttpClient);
        }
    }
}
