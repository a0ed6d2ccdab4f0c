package unnamed;

public abstract class StringIds {
    /**
     * Alias of R.id.title. Its value is copied when the class is initialized.
     */
    public static int titleId = R.id.title;
}
