/*
 * A view component whose back press goes first to a BackHandler and otherwise dismisses through
 * its listener. setDismissListener both stores the listener and gives the handler a callback that
 * fires dismissal, so a pending back and a direct back end the same way. destroy drops the
 * listener, releases the handler and clears the state tag before the base teardown.
 */
package com.quanorix.commongui.gui.common.fragments;

import unnamed.BackHandler;
import unnamed.ViewComponent;

public abstract class DismissableFragment extends ViewComponent {
  /**
   * The state tag is the fragment itself until set.
   */
  public Object stateTag = this;
  public BackHandler backHandler = new BackHandler();

  public OnDismissListener dismissListener;

  @Override
  public void destroy() {
    dismissListener = null;
    backHandler.release();
    stateTag = null;
    super.destroy();
  }

  public void handleBack() {
    // An active back handler takes the back press; only otherwise is dismissal fired at once.
    if (backHandler.isActive()) {
      backHandler.handle();
    } else {
      fireDismiss();
    }
  }

  public boolean hasPendingBack() {
    return backHandler.isActive();
  }

  public final void fireDismiss() {
    if (dismissListener != null) {
      // Without a listener, dismissal does nothing.
      dismissListener.onDismiss();
    }
  }

  public static void performDismiss(DismissableFragment fragment) {
    fragment.fireDismiss();
  }

  public interface OnDismissListener {
    void onDismiss();
  }

  public void setDismissListener(OnDismissListener dismissListener) {
    this.dismissListener = dismissListener;

    backHandler.setCallback(new BackHandler.Callback() {
      @Override
      public void run() {
        performDismiss(DismissableFragment.this);
      }
    });
  }

  public Object getStateTag() {
    return stateTag;
  }

  public void setStateTag(Object stateTag) {
    this.stateTag = stateTag;
  }

}
