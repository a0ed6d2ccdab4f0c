package unnamed;

/**
 * Where a recorded type comes from.
 */
public interface SourceInfo {
}
