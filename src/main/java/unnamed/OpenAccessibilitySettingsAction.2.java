package unnamed;

/**
 * Callback that calls openAccessibilitySettings on the navigator it was built with; used for
 * ACCEPT.
 */
public final class OpenAccessibilitySettingsAction  extends uj3  implements Callback0 {

    public OpenAccessibilitySettingsAction(Object receiver) {
        super(0, receiver, AntiphishingNavigator.class, "openAccessibilitySettings", "openAccessibilitySettings()V", 0);
    }

    
    public final void invokeSettingsOpen() {
        ((AntiphishingNavigator)this.Y).openAccessibilitySettings();
    }

    @Override
    public Object a() {
        this.invokeSettingsOpen();
        return pv9.a;
    }
}
