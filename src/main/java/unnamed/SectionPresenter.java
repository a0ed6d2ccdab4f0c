package unnamed;

/**
 * Draws the title that starts a part of a row: a label, not a card to select.
 */
public class SectionPresenter extends ItemPresenter {
    public SectionPresenter() {
        super(R.layout.section_title);
    }
}
