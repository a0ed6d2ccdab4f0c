package unnamed;

/**
 * What the legacy pages' toolbar shows: its standard actions, or those of a selection of items.
 */
public enum ToolbarMode {
    STANDARD,
    SELECTION;

    /** The mode that the toolbar shows. */
    public static ToolbarMode current = STANDARD;

    public void apply() {
        current = this;
    }
}
