package unnamed;

/**
 * How a card is drawn.
 */
public enum CardStyle {
    NORMAL
}
