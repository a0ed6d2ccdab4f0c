package unnamed;

/**
 * An action of a legacy screen's page, that the screen puts on the page's button bar and is told
 * of by its id (BaseScreenFragment, PageScreen).
 */
public interface PageAction extends ButtonAction {
}
