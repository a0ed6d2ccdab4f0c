package unnamed;

public abstract class Constants {
    /** Separates the segments of a file's path. */
    public static final String PATH_SEPARATOR = "/";
}
