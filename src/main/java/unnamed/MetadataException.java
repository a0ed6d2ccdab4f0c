package unnamed;

/**
 * A queued telemetry report's metadata file could not be read, or held no field.
 */
public class MetadataException extends Exception {
    public MetadataException(String message) {
        super(message);
    }

    public MetadataException(String message, Throwable cause) {
        super(message, cause);
    }
}
