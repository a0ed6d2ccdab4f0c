/*
 * Confirm-button action that hands the text currently held in a Compose MutableState to the
 * onKeyConfirmed callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivationKeyConfirmAction extends Lambda implements Function0 {
    public final Function1 onKeyConfirmed;
    public final MutableState textState;

    public ActivationKeyConfirmAction(Function1 onKeyConfirmed, MutableState textState) {
        super(0);
        this.onKeyConfirmed = onKeyConfirmed;
        this.textState = textState;
    }

    private static String getText(MutableState textState) {
        return (String) textState.getValue();
    }

    @Override
    public Object invoke() {
        confirmKey();
        return Unit.INSTANCE;
    }

    public final void confirmKey() {
        // The state is read when the action runs, not when it was built, so the callback receives
        // the latest typed key.
        this.onKeyConfirmed.invoke(getText(this.textState));
    }
}
