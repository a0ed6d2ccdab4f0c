package unnamed;

public final class OpenAccessibilityPageAction extends FunctionReference implements Function0
{
    public OpenAccessibilityPageAction(final Object o) {
        // a() calls openAccessibilityPage on the receiver stored at construction and returns
        // Unit.a.
        super(0, o, (Class)AntiphishingNavigator.class, "openAccessibilityPage", "openAccessibilityPage()V", 0);
    }
    
    public final void invoke() {
        ((AntiphishingNavigator)this.Y).openAccessibilityPage();
    }
    
    @Override
    public Object a() {
        this.invoke();
        return Unit.a;
    }
}
