package unnamed;

/**
 * The mode that a legacy presenter runs in; in FREE mode its clicks lead to its primary action.
 */
public enum AppMode {
    FREE
}
