package unnamed;

/**
 * A file that was written or moved into a monitored folder.
 */
public class FileEvent {
    public final String path;
    public final boolean visible;

    public FileEvent(String path, boolean visible) {
        this.path = path;
        this.visible = visible;
    }

    public String getPath() {
        return path;
    }

    public boolean isVisible() {
        return visible;
    }
}
