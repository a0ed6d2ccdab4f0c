package unnamed;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

/**
 * Chooses how a screen draws each of its items.
 */
public abstract class ItemPresenterSelector extends PresenterSelector {
    public abstract Presenter presenterFor(Object item);

    @Override
    public Presenter getPresenter(Object item) {
        return presenterFor(item);
    }
}
