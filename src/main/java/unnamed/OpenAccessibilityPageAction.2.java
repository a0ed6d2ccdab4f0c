package unnamed;

/**
 * Callback that calls openAccessibilityPage on the navigator it was built with.
 */
public final class OpenAccessibilityPageAction  extends uj3  implements Callback0 {

    public OpenAccessibilityPageAction(Object receiver) {
        super(0, receiver, AntiphishingNavigator.class, "openAccessibilityPage", "openAccessibilityPage()V", 0);
    }

    
    public final void invokePageOpen() {
        ((AntiphishingNavigator)this.Y).openAccessibilityPage();
    }

    @Override
    public Object a() {
        this.invokePageOpen();
        return pv9.a;
    }
}
