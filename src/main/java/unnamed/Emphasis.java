package unnamed;

/**
 * How strongly a screen's header card stands out.
 */
public enum Emphasis {
    NORMAL
}
