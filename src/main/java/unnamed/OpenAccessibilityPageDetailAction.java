package unnamed;

public final class OpenAccessibilityPageDetailAction extends FunctionReference implements Function0
{
    public OpenAccessibilityPageDetailAction(final Object o) {
        // a() calls openAccessibilityPage, the same target as OpenAccessibilityPageAction, then
        // returns Unit.a.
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
