/*
 * Compose node that forwards key events to two replaceable callbacks, wrapping each Android
 * KeyEvent with KeyEventWrapper first.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.KeyEventHandler;

public final class KeyEventHandlerNode extends androidx.compose.ui.d.c implements KeyEventHandler {
    public Callback1 onPreviewKeyEvent;
    public Callback1 onKeyEvent;

    /**
     * Key-down events go to onKeyEvent. A null callback yields false; otherwise the Boolean the
     * callback returns is unboxed and returned.
     */
    @Override
    public boolean onKeyDown(KeyEvent event) {
        Callback1 callback1 = this.onKeyEvent;
        return callback1 != null ? ((Boolean) callback1.j(KeyEventWrapper.wrap(event))).booleanValue() : false;
    }

    /**
     * Key-up events go to onPreviewKeyEvent, with the same rule that null yields false.
     */
    @Override
    public boolean onKeyUp(KeyEvent event) {
        Callback1 callback1 = this.onPreviewKeyEvent;
        return callback1 != null ? ((Boolean) callback1.j(KeyEventWrapper.wrap(event))).booleanValue() : false;
    }

    public final void setOnKeyEvent(Callback1 callback1) {
        this.onKeyEvent = callback1;
    }

    public final void setOnPreviewKeyEvent(Callback1 callback1) {
        this.onPreviewKeyEvent = callback1;
    }

    /**
     * The first argument becomes onPreviewKeyEvent and the second becomes onKeyEvent.
     */
    public KeyEventHandlerNode(Callback1 callback1, Callback1 callback12) {
        this.onPreviewKeyEvent = callback1;
        this.onKeyEvent = callback12;
    }
}
