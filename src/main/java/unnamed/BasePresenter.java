/*
 * Presenter base that adds a public subscriptions list to PresenterCore and passes the storage up.
 */
package unnamed;

public class BasePresenter extends PresenterCore {
    public final ModuleVersionList subscriptions = new ModuleVersionList();

    public BasePresenter(AntiTheftStorage antiTheftStorage) {
        super(antiTheftStorage);
    }
}
