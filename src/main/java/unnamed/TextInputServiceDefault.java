/*
 * Fallback value for the text input service local. invoke takes no arguments and always returns
 * null.
 */
package unnamed;

public final class TextInputServiceDefault extends Lambda implements Function0 {
    public static final TextInputServiceDefault INSTANCE = new TextInputServiceDefault();

    public TextInputServiceDefault() {
        super(0);
    }

    @Override
    public final TextInputService invoke() {
        return null;
    }
}
