package unnamed;

/**
 * Presents the data of its {@link PresenterDataSource}; made by {@link PresenterFactory}.
 */
public class Presenter {
    public final PresenterDataSource dataSource;

    public Presenter(PresenterDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
