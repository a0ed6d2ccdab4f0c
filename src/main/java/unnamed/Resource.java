package unnamed;

/**
 * A cached image's size and pixel storage.
 */
public class Resource {
    public final int width;
    public final int height;
    public final ImageConfig config;

    public Resource(int width, int height, ImageConfig config) {
        this.width = width;
        this.height = height;
        this.config = config;
    }
}
