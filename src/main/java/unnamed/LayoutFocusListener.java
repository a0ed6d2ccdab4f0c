package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Gives the focus to a screen once it is laid out (a TV screen is used by its focus), unless one of
 * its views already has it; the host cancels it when the screen goes.
 */
public class LayoutFocusListener implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnGlobalFocusChangeListener {
    public final ControllerHost host;
    public final View view;
    public boolean cancelled;

    public LayoutFocusListener(ControllerHost host, View view) {
        this.host = host;
        this.view = view;
    }

    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void onGlobalLayout() {
        if (!this.cancelled && this.view.findFocus() == null) {
            this.view.requestFocus();
        }
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // focus that moves within the screen is the user's: once the user moves it, the screen no longer takes it
        if (oldFocus != null && newFocus != null) {
            this.cancelled = true;
        }
    }
}
