package unnamed;

/**
 * How much a card asks for the user's attention: a row shows its more important cards first.
 */
public enum Importance {
    LOW,
    NORMAL,
    HIGH,
    VERY_HIGH
}
