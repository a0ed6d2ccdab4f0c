package unnamed;

/**
 * The buttons that a legacy screen puts on its page: SUBMIT sends what the page holds (the rating
 * page's rating and comment).
 */
public enum ButtonType implements PageAction {
    SUBMIT(1, Strings.ratingSubmit);

    private final int id;
    private final int titleRes;

    ButtonType(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public CharSequence getTitle() {
        return ResourceUtils.getString(titleRes);
    }

    @Override
    public AccessLevel getPermission() {
        return AccessLevel.EVERYONE;
    }
}
