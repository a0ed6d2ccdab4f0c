/*
 * Focus-properties callback that sets the previous focus target to the requester captured at
 * construction. The Object overload casts its argument and returns Unit.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviousFocusLambda extends Lambda implements Function1 {
    public final FocusRequester $previousFocusRequester;

    @Override
    public Object invoke(Object obj) {
        invoke((FocusProperties) obj);
        return Unit.INSTANCE;
    }

    public PreviousFocusLambda(FocusRequester focusRequester) {
        super(1);
        this.$previousFocusRequester = focusRequester;
    }

    /**
     * Receives the FocusProperties receiver and sets the same captured requester as previous
     * target on every call.
     */
    public final void invoke(FocusProperties focusProperties) {
        Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
        focusProperties.setPrevious(this.$previousFocusRequester);
    }
}
