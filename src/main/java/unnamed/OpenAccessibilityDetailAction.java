package unnamed;

/**
 * Used for DETAIL. It calls openAccessibilityPage, the same navigator call as
 * OpenAccessibilityPageAction.
 */
public final class OpenAccessibilityDetailAction  extends uj3  implements Callback0 {

    public OpenAccessibilityDetailAction(Object receiver) {
        super(0, receiver, AntiphishingNavigator.class, "openAccessibilityPage", "openAccessibilityPage()V", 0);
    }

    
    public final void invokeDetailOpen() {
        ((AntiphishingNavigator)this.Y).openAccessibilityPage();
    }

    @Override
    public Object a() {
        this.invokeDetailOpen();
        return pv9.a;
    }
}
