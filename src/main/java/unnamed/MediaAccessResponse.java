package unnamed;

/**
 * The answer to a request for access to an external medium: its result and the medium's URI.
 */
public class MediaAccessResponse {
    public enum Result {
        SUCCESSFUL,
        FAILED
    }

    public final Result result;
    public final String uri;

    public MediaAccessResponse(Result result, String uri) {
        this.result = result;
        this.uri = uri;
    }

    public Result getResult() {
        return result;
    }

    public String getUri() {
        return uri;
    }
}
