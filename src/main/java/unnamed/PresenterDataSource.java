package unnamed;

/**
 * The data that a {@link Presenter} presents.
 */
public interface PresenterDataSource {
}
