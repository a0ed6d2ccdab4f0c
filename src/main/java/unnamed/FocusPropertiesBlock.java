package unnamed;

/**
 * Passes !readOnly to l: a read-only field gives false and an editable one gives true.
 */
public final class FocusPropertiesBlock extends Lambda implements Callback1 {
    public final boolean $readOnly;

    public FocusPropertiesBlock(boolean readOnly) {
        super(1);
        this.$readOnly = readOnly;
    }

    public final void apply(androidx.compose.ui.focus.h $this$focusProperties) {
        Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
        $this$focusProperties.l(!this.$readOnly);
    }

    @Override
    public Object invoke(Object o) {
        apply((androidx.compose.ui.focus.h) o);
        return Unit.INSTANCE;
    }
}
