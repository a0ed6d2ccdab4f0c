package unnamed;

import androidx.compose.ui.focus.k;

/**
 * Click handler that calls f() on the captured requester and does nothing else.
 */
public final class RequestFocusAction extends Lambda implements Callback0 {
    public final k $focusRequester;

    public RequestFocusAction(k focusRequester) {
        super(0);
        this.$focusRequester = focusRequester;
    }

    @Override
    public Object invoke() {
        requestFocus();
        return Unit.INSTANCE;
    }

    public final void requestFocus() {
        this.$focusRequester.f();
    }
}
