package unnamed;

/**
 * How much a card asks for the user's attention.
 */
public enum Importance {
    Low,
    VERY_HIGH
}
