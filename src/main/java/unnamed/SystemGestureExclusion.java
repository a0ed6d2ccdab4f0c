package unnamed;

import android.graphics.Rect;
import android.view.View;

// Excludes the whole view area from system gestures.
public final class SystemGestureExclusion extends WindowViewAdapter {
  @Override
  public void onSizeChanged(View view, int w, int h) {
    // The rect is in view-local coordinates, so it must be reset on every size change.
    view.setSystemGestureExclusionRects(
            ArrayBinarySearch2.listOf(new Rect[]{new Rect(0, 0, w, h)}));
  }
}
