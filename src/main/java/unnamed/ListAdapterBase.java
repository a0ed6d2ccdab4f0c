package unnamed;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DiffCallback;

import com.quanorix.tv.next.feature.antivirus.presentation.ThreatItemPresenter;

/**
 * The items of a threats screen's grid: a threat's card is drawn by ThreatItemPresenter, every
 * other card (the header, an ignored threat) as an action card. It keeps the diff callback that
 * tells its cards apart.
 */
public class ListAdapterBase extends ArrayObjectAdapter {
    public final DiffCallback diffCallback;

    public ListAdapterBase(DiffCallback diffCallback) {
        super(new ClassPresenterSelector()
                .addClassPresenter(ThreatItem.class, new ThreatItemPresenter())
                .addClassPresenter(ActionCardItem.class, new ActionCardPresenter(LayoutIds.action_card)));
        this.diffCallback = diffCallback;
    }
}
