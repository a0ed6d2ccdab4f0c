package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that calls requestFocus() on the captured requester and does nothing else.
 */
public final class RequestFocusAction extends Lambda implements Function0 {
    public final FocusRequester $focusRequester;

    public RequestFocusAction(FocusRequester focusRequester) {
        super(0);
        this.$focusRequester = focusRequester;
    }

    @Override
    public Object invoke() {
        requestFocus();
        return Unit.INSTANCE;
    }

    public final void requestFocus() {
        this.$focusRequester.requestFocus();
    }
}
