package unnamed;

/**
 * A screen of several pages that the back key can take back through.
 */
public interface PagedScreen {
    boolean canNavigateBack();

    void navigateTo(int page);
}
