package unnamed;

/**
 * A controller of pages that a navigation stack may hold and restore.
 */
public interface PageController {
}
