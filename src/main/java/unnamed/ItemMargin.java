package unnamed;

/**
 * The space a screen's header card keeps above it.
 */
public enum ItemMargin {
    NORMAL
}
