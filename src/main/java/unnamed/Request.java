package unnamed;

/**
 * A request to the local web server: its method and the path of the file asked for.
 */
public final class Request {
    public final String type;
    public final String path;

    public Request(String type, String path) {
        this.type = type;
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
