package unnamed;

/**
 * The contract of a legacy presenter (AbstractPresenter), which joins it to BasePresenter.
 */
public interface PresenterContract {
}
