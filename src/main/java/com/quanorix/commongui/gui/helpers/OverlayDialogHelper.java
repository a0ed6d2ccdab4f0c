/*
 * Routes key events from an overlay popup to one handler. onKey first forwards every key to an
 * optional external listener, then treats the back key as a request to report an analytics event
 * and dismiss the popup. CustomViewGroup is a frame layout that handles back presses itself: it
 * tracks the first key down and calls its own key listener only on a matching, uncanceled key up,
 * so one back press yields one callback. Dismissing and the showing check both tolerate
 * popupWindow being null.
 */
package com.quanorix.commongui.gui.helpers;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import unnamed.Analytics;
import unnamed.AnalyticsEvents;

/**
 * Helper for an overlay popup that blocks the application below it; the back key dismisses it.
 * The dismiss listener is currently not used.
 */

public class OverlayDialogHelper implements View.OnKeyListener {

    public PopupWindow popupWindow;

    public View.OnKeyListener keyListener;

    public void setDismissListener(DismissListener listener) {
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isPopupShowing() {
        // Reports false when no popup has been assigned.
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    public class CustomViewGroup extends FrameLayout {

        public OnKeyListener keyListener;

        protected CustomViewGroup() {
            super(null);
        }

        public boolean dispatchKeyEvent(KeyEvent event) {
            // Keys other than back, and the case with no dispatcher state to track with, fall
            // through to normal dispatch.
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK
                    || getKeyDispatcherState() == null) {
                return super.dispatchKeyEvent(event);
            }

            // Only the first down event (repeat count zero) starts tracking and is consumed;
            // auto-repeated downs from a held key reach the default dispatch at the end.
            if (event.getAction() == android.view.KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                if (state != null) {
                    state.startTracking(event, this);
                }
                return true;
            } else if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                // Requiring the tracked, uncanceled up event means the listener fires only for a
                // complete press that started on this view.
                if (state != null && state.isTracking(event)
                        && !event.isCanceled()) {

                    if (keyListener != null) {
                        keyListener.onKey(this, event.getKeyCode(), event);
                    }

                    return true;
                }
            }
            return super.dispatchKeyEvent(event);
        }

        @Override
        public void setOnKeyListener(OnKeyListener l) {
            // Kept in a field as well, so dispatchKeyEvent can call it when the back key is
            // released.
            keyListener = l;
            super.setOnKeyListener(l);
        }
    }

    public final void clearKeyListener() {
        keyListener = null;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The external listener's return value is ignored; back handling continues regardless of
        // what it returns.
        if (keyListener != null) {
            keyListener.onKey(v, keyCode, event);
        }

        // Any key other than back returns false and stays unconsumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Analytics.report(AnalyticsEvents.OVERLAY_DIALOG_BACK);
                dismissPopup();
                return true;
        }
        return false;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
