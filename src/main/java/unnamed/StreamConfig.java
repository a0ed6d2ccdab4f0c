package unnamed;

/**
 * What a {@link StreamFilter} is configured with; no file names a member of it.
 */
public interface StreamConfig {
}
