/*
 * Fallback value for the accessibility manager local. invoke takes no arguments and always returns
 * null.
 */
package unnamed;

public final class AccessibilityManagerDefault extends Lambda implements Function0 {
    public static final AccessibilityManagerDefault INSTANCE = new AccessibilityManagerDefault();

    public AccessibilityManagerDefault() {
        super(0);
    }

    @Override
    public final AccessibilityManager invoke() {
        return null;
    }
}
