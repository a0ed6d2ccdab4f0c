package unnamed;

/**
 * How a card presenter draws its cards: the layout of its card view.
 */
public enum PresenterStyle {
    /** A card that starts something: its icon moves while the thing runs. */
    LINK(R.layout.link_card),
    /** The first card of its row, wider than the others. */
    PRIMARY_ITEM(R.layout.primary_card),
    /** A card beside the first one. */
    SECONDARY_ITEM(R.layout.secondary_card);

    public final int layoutRes;

    PresenterStyle(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
