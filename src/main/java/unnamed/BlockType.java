package unnamed;

/**
 * The blocking pages: a harmful page blocked, or a prompt before unwanted content; each the file of
 * its path on the local web server.
 */
public enum BlockType {
    ANTIPHISHING_BLOCK("blocked.html"),
    PUA_PROMPT("prompt.html");

    public final String path;

    BlockType(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
