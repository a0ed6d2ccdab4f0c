package unnamed;

import androidx.leanback.widget.ObjectAdapter;

import com.quanorix.tv.next.feature.dashboard.presentation.CardPresenter;

/**
 * A dashboard section: a row of cards under its header, whose clicks go to the section.
 */
public abstract class SectionBase extends CardRow implements CardPresenter {
    public final int sectionId;

    public SectionBase(int sectionId, SectionHeader header, ObjectAdapter cards) {
        super(sectionId, header, cards);
        this.sectionId = sectionId;
    }

    /** What a click on one of the section's cards does. */
    public abstract void onItemClick(CardItem item);

    /** Puts the card in the row where its importance places it, or takes it out while inactive. */
    public abstract void addItem(CardItem item);

    public void addItem(StatusItem item) {
        addItem((CardItem) item);
    }

    /** Shows the card as it is now, in place of the card of the same id. */
    public void showNotification(CardItem item) {
        addItem(item);
    }

    @Override
    public void onItemClicked(CardItem item) {
        onItemClick(item);
    }

    @Override
    public long id() {
        return sectionId;
    }
}
