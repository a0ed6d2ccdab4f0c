/*
 * Zero-argument function that AntiphishingNotificationHandler builds for the ACCEPT action, bound
 * to its navigator and passed to handleAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class OpenAccessibilitySettingsAction extends FunctionReference implements Function0
{
    public OpenAccessibilitySettingsAction(final Object o) {
        // invoke() calls openAccessibilitySettings on the receiver stored at construction, then returns
        // Unit.INSTANCE.
        super(0, o, (Class)AntiphishingNavigator.class, "openAccessibilitySettings", "openAccessibilitySettings()V", 0);
    }
    
    /**
     * The receiver is cast on every call; anything other than an AntiphishingNavigator fails here
     * with ClassCastException, not at construction.
     */
    public final void invokeSettingsOpen() {
        ((AntiphishingNavigator)this.receiver).openAccessibilitySettings();
    }
    
    @Override
    public Object invoke() {
        this.invokeSettingsOpen();
        return Unit.INSTANCE;
    }
}
