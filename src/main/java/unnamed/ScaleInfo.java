package unnamed;

/**
 * The scale that a {@link TransferFunction} applies.
 */
public interface ScaleInfo {
}
