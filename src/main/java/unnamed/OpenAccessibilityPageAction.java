/*
 * Zero-argument function bound to a navigator; AntiphishingNotificationHandler builds one for
 * CLICK and hands it to handleAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class OpenAccessibilityPageAction extends FunctionReference implements Function0
{
    public OpenAccessibilityPageAction(final Object o) {
        // invoke() calls openAccessibilityPage on the receiver stored at construction and returns
        // Unit.INSTANCE.
        super(0, o, (Class)AntiphishingNavigator.class, "openAccessibilityPage", "openAccessibilityPage()V", 0);
    }
    
    /**
     * The cast throws ClassCastException if the receiver given to the constructor is not an
     * AntiphishingNavigator.
     */
    public final void invokePageOpen() {
        ((AntiphishingNavigator)this.receiver).openAccessibilityPage();
    }
    
    @Override
    public Object invoke() {
        this.invokePageOpen();
        return Unit.INSTANCE;
    }
}
