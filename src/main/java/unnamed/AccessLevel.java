package unnamed;

/**
 * Who may perform an action of the legacy pages (a ButtonAction's or a presenter's level).
 */
public enum AccessLevel {
    /** Anyone may perform it, with no request. */
    EVERYONE
}
