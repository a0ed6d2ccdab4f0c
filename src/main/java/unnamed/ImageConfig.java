package unnamed;

/**
 * How the pixels of a cached image are stored.
 */
public enum ImageConfig {
    ARGB_8888,
    RGB_565
}
