/*
 * Touch listener that forwards touches landing outside a dialog's content area to the dialog. The
 * content rectangle is the content view's bounds shifted by the left and top insets given at
 * construction. Touches inside it return false, so normal handling continues.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {

  public final Dialog dialog;
  public final int touchSlop;
  public final int insetLeft;
  public final int insetTop;

  public OutsideTouchListener(Dialog dialog, Rect insets) {
    this.dialog = dialog;
    insetLeft = insets.left;
    insetTop = insets.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override public boolean onTouch(View v, MotionEvent m) {
    View decorView = v.findViewById(android.R.id.content);
    int left = insetLeft + decorView.getLeft();
    int right = left + decorView.getWidth();
    int top = insetTop + decorView.getTop();
    int bottom = top + decorView.getHeight();
    RectF rect = new RectF(left, top, right, bottom);
    if (rect.contains(m.getX(), m.getY())) {
      return false;
    }
    // Works on a copy, so the event delivered to v is not changed.
    MotionEvent e = MotionEvent.obtain(m);
    // Only ACTION_UP becomes ACTION_OUTSIDE; other actions keep theirs unless the branch below
    // overrides them.
    if (m.getAction() == MotionEvent.ACTION_UP) e.setAction(MotionEvent.ACTION_OUTSIDE);
    if (Build.VERSION.SDK_INT < 28) {
      // Before API 28, report the touch as a down event outside the window's touch slop area.
      e.setAction(MotionEvent.ACTION_DOWN);
      // One pixel past the slop on both axes, e.g. a slop of 16 gives (-17, -17).
      e.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    v.performClick();
    // The dialog's result is returned, so whether the touch counts as consumed depends on the
    // dialog.
    return dialog.onTouchEvent(e);
  }
}
