package unnamed;

/** The app's styled texts, read from its resources. */
public final class TextResources {
    private TextResources() {
    }

    public static CharSequence getText(int id) {
        return ResourceUtils.getText(id);
    }
}
