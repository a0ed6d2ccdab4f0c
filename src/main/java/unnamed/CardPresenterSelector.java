package unnamed;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

/**
 * Draws every row of cards the same way: its header above its cards, the focused card enlarged.
 */
public class CardPresenterSelector extends PresenterSelector {
    public final ListRowPresenter rowPresenter = new ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL, false);

    public CardPresenterSelector() {
        rowPresenter.setShadowEnabled(false);
        rowPresenter.setSelectEffectEnabled(false);
    }

    @Override
    public Presenter getPresenter(Object item) {
        return rowPresenter;
    }

    @Override
    public Presenter[] getPresenters() {
        return new Presenter[]{rowPresenter};
    }
}
