package unnamed;

import androidx.compose.ui.focus.h;
import androidx.compose.ui.focus.k;

/**
 * Focus-properties callback that hands the captured requester to the properties object; it is
 * built once per menu requester.
 */
public final class NextFocusLambda extends Lambda implements Callback1 {
    public final k $nextFocusRequester;

    @Override
    public Object j(Object obj) {
        invoke((h) obj);
        return Unit.a;
    }

    public NextFocusLambda(k focusRequester) {
        super(1);
        this.$nextFocusRequester = focusRequester;
    }

    public final void invoke(h focusProperties) {
        Intrinsics.f(focusProperties, "$this$focusProperties");
        focusProperties.p(this.$nextFocusRequester);
    }
}
