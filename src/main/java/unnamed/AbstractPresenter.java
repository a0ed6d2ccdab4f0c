/*
 * Presenter base that hands its AntiTheftStorage to BasePresenter and adds the PresenterContract
 * interface.
 */
package unnamed;

public abstract class AbstractPresenter extends BasePresenter implements PresenterContract {
    public AbstractPresenter(AntiTheftStorage antiTheftStorage) {
        super(antiTheftStorage);
    }
}
