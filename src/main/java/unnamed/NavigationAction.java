package unnamed;

/**
 * Actions of a legacy page's frame that its listener is told as ids: BACK is the back button's.
 */
public enum NavigationAction {
    BACK(ViewIds.backButton);

    private final int id;

    NavigationAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
