/*
 * Kotlin function object that, when invoked, calls openAccessibilityPage on its
 * AntiphishingNavigator receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class OpenAccessibilityDetailAction  extends FunctionReference implements Function0 {

    public OpenAccessibilityDetailAction(Object receiver) {
        // The receiver must be an AntiphishingNavigator, or the cast in invokeDetailOpen throws.
        super(0, receiver, AntiphishingNavigator.class, "openAccessibilityPage", "openAccessibilityPage()V", 0);
    }

    
    public final void invokeDetailOpen() {
        ((AntiphishingNavigator)this.receiver).openAccessibilityPage();
    }

    @Override
    public Object invoke() {
        this.invokeDetailOpen();
        return Unit.INSTANCE;
    }
}
