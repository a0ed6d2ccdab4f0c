package unnamed;

/**
 * The telemetry server's answer to a report: its HTTP status.
 */
public final class ApiResponse {
    public final int code;

    public ApiResponse(int code) {
        this.code = code;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public int getCode() {
        return code;
    }
}
