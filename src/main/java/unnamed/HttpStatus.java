/*
 * Three HTTP response status lines, each holding its code and reason phrase as one string.
 */
package unnamed;

public enum HttpStatus {
    RESPONSE_OK("200 OK"),
    RESPONSE_NOT_FOUND("404 NOT FOUND"),
    RESPONSE_NOT_IMPLEMENTED("501 NOT IMPLEMENTED");
    public String statusText;

    private HttpStatus(String statusText) {
        this.statusText = statusText;
    }

    public static HttpStatus[] allStatuses() {
        // Builds a new array in declaration order on each call, so changing it does not affect
        // later calls.
        return new HttpStatus[]{RESPONSE_OK, RESPONSE_NOT_FOUND, RESPONSE_NOT_IMPLEMENTED};
    }

    public String getStatusText() {
        return statusText;
    }
}
