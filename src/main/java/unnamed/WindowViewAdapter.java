/*
 * Default WindowViewCallback. Layout updates go straight to WindowManager.updateViewLayout,
 * visible-frame queries go to the view's getWindowVisibleDisplayFrame, and size changes are
 * ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Default implementation of {@code WindowViewCallback}
 */
public class WindowViewAdapter implements WindowViewCallback {

    @Override
    public void updateLayout(WindowManager windowManager, View childView, ViewGroup.LayoutParams params) {
        windowManager.updateViewLayout(childView, params);
    }

    @Override
    public void onSizeChanged(View view, int width, int height) {
        // Do nothing by default.
    }

    @Override
    public void getVisibleDisplayFrame(View view, Rect outRect) {
        // Fills the caller's outRect in place rather than returning a new Rect.
        view.getWindowVisibleDisplayFrame(outRect);
    }

}
