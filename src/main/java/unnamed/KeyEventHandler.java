package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends Lambda implements Callback1 {
    public final FocusManager $focusManager;

    public KeyEventHandler(FocusManager focusManager) {
        super(1);
        this.$focusManager = focusManager;
    }

    /**
     * Unwraps the Compose key event into the Android KeyEvent. Returns true only when one of the
     * four keys mapped in moveFocusOnKey matched.
     */
    public final Boolean handle(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "it");
        return Boolean.valueOf(TvTextFieldKt.onKeyEvent(keyEvent, this.$focusManager));
    }

    @Override
    public Object invoke(Object o) {
        return handle(((ComposeKeyEvent) o).unbox());
    }
}
