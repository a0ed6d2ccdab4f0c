package unnamed;

/**
 * The input of a call to the scan engine's native commands.
 */
public interface NativeInputParams {
}
