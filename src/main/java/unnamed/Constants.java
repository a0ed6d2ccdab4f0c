package unnamed;

/**
 * Constants of file paths.
 */
public final class Constants {
    public static final String PATH_SEPARATOR = "/";

    private Constants() {
    }
}
