package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless focus-properties callback shared through INSTANCE. Comparing it by identity therefore
 * never reports a change across recompositions.
 */
public final class FocusPropertiesBlocker extends Lambda<Unit> implements Function1<FocusProperties, Unit> {
    public static final FocusPropertiesBlocker INSTANCE = new FocusPropertiesBlocker();

    public FocusPropertiesBlocker() {
        super(1);
    }

    @Override
    public Unit invoke(FocusProperties receiver) {
        applyFocusProperties(receiver);
        return Unit.INSTANCE;
    }

    public final void applyFocusProperties(FocusProperties $this$focusProperties) {
        Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
        // The minified setter and getter name no direction and no requester that a use tells
        // apart; the button it serves is the last of the login menu, and the class blocks: focus
        // does not go down from it (down, Cancel).
        $this$focusProperties.setDown(FocusRequester.Companion.getCancel());
    }
}
