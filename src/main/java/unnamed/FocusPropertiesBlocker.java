package unnamed;

import androidx.compose.ui.focus.k;

/**
 * Stateless focus-properties callback shared through INSTANCE. Comparing it by identity therefore
 * never reports a change across recompositions.
 */
public final class FocusPropertiesBlocker extends LambdaBase implements Callback1 {
    public static final FocusPropertiesBlocker INSTANCE = new FocusPropertiesBlocker();

    public FocusPropertiesBlocker() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        applyFocusProperties((androidx.compose.ui.focus.h) receiver);
        return UnitValue.INSTANCE;
    }

    public final void applyFocusProperties(androidx.compose.ui.focus.h $this$focusProperties) {
        Checks.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
        $this$focusProperties.o(k.b_3.b());
    }
}
