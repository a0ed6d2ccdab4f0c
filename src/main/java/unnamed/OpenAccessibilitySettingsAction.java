package unnamed;

public final class OpenAccessibilitySettingsAction extends FunctionReference implements Function0
{
    public OpenAccessibilitySettingsAction(final Object o) {
        // a() calls openAccessibilitySettings on the receiver stored at construction, then returns
        // Unit.a.
        super(0, o, (Class)AntiphishingNavigator.class, "openAccessibilitySettings", "openAccessibilitySettings()V", 0);
    }
    
    public final void invoke() {
        ((AntiphishingNavigator)this.Y).openAccessibilitySettings();
    }
    
    @Override
    public Object a() {
        this.invoke();
        return Unit.a;
    }
}
