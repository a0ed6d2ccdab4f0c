/*
 * Key-event callback holding a FocusManager: invoke unwraps the Compose key event to its native
 * Android KeyEvent and returns, boxed, the result of TvTextFieldKt.onKeyEvent with that manager.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyEventHandler extends Lambda implements Function1 {
    public final FocusManager $focusManager;

    public KeyEventHandler(FocusManager focusManager) {
        super(1);
        this.$focusManager = focusManager;
    }

    public final Boolean handle(KeyEvent keyEvent) {
        // A null event fails this check before any focus change.
        Intrinsics.checkNotNullParameter(keyEvent, "it");
        return Boolean.valueOf(TvTextFieldKt.onKeyEvent(keyEvent, this.$focusManager));
    }

    @Override
    public Object invoke(Object o) {
        return handle(((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent());
    }
}
