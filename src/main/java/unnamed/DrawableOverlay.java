package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A surface that shows drawables over something.
 */
public interface DrawableOverlay {
    void addDrawable(Drawable drawable);

    void removeDrawable(Drawable drawable);
}
