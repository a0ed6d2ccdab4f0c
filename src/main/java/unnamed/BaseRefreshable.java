package unnamed;

/**
 * Something whose content can be loaded anew.
 */
public interface BaseRefreshable {
}
