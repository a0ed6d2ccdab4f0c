package unnamed;

import androidx.leanback.widget.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the presenter of each item of a row. A presenter that draws like one chosen before is
 * that one again, so the row's views of one kind are reused.
 */
public abstract class PresenterSelectorBase extends androidx.leanback.widget.PresenterSelector {
    public final List<Presenter> presenters = new ArrayList<>();

    public abstract Presenter createPresenter(Object item);

    @Override
    public Presenter getPresenter(Object item) {
        Presenter created = createPresenter(item);
        int index = presenters.indexOf(created);
        if (index >= 0) {
            return presenters.get(index);
        }
        presenters.add(created);
        return created;
    }

    @Override
    public Presenter[] getPresenters() {
        return presenters.toArray(new Presenter[0]);
    }
}
