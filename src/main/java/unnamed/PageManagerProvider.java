package unnamed;

/**
 * An activity that hosts pages and hands out their PageManager.
 */
public interface PageManagerProvider {
    PageManager getPageManager();
}
