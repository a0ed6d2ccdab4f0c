package unnamed;

import androidx.compose.ui.focus.h;
import androidx.compose.ui.focus.k;

/**
 * Counterpart of NextFocusLambda; here it holds the screen pane's requester and is used by the
 * menu pane's focus properties.
 */
public final class PreviousFocusLambda extends Lambda implements Callback1 {
    public final k $previousFocusRequester;

    @Override
    public Object j(Object obj) {
        invoke((h) obj);
        return Unit.a;
    }

    public PreviousFocusLambda(k focusRequester) {
        super(1);
        this.$previousFocusRequester = focusRequester;
    }

    public final void invoke(h focusProperties) {
        Intrinsics.f(focusProperties, "$this$focusProperties");
        focusProperties.a(this.$previousFocusRequester);
    }
}
