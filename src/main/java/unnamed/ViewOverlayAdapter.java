/*
 * Adapts a View's ViewOverlay to DrawableOverlay, so that added drawables are drawn over that
 * view; the overlay is fetched once, in the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayAdapter implements DrawableOverlay {
    public final ViewOverlay overlay;

    @Override
    public void addDrawable(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        this.overlay.remove(drawable);
    }

    public ViewOverlayAdapter(View view) {
        this.overlay = view.getOverlay();
    }
}
