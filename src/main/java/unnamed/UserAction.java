package unnamed;

/**
 * What the user did on a blocking page.
 */
public enum UserAction {
    LEAVE
}
