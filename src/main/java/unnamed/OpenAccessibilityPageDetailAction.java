/*
 * Zero-argument function that AntiphishingNotificationHandler builds for the DETAIL action and
 * passes to handleAction, bound to the navigator it holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class OpenAccessibilityPageDetailAction extends FunctionReference implements Function0
{
    public OpenAccessibilityPageDetailAction(final Object o) {
        // invoke() calls openAccessibilityPage, the same target as OpenAccessibilityPageAction, then
        // returns Unit.INSTANCE.
        super(0, o, (Class)AntiphishingNavigator.class, "openAccessibilityPage", "openAccessibilityPage()V", 0);
    }
    
    /**
     * The stored receiver is cast on each call, so a receiver of another type fails here with
     * ClassCastException.
     */
    public final void invokeDetailOpen() {
        ((AntiphishingNavigator)this.receiver).openAccessibilityPage();
    }
    
    @Override
    public Object invoke() {
        this.invokeDetailOpen();
        return Unit.INSTANCE;
    }
}
