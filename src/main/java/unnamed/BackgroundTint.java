package unnamed;

import android.view.View;

/**
 * Sets a view's background to a drawable resource, or clears it for 0.
 */
public final class BackgroundTint {
    private BackgroundTint() {
    }

    public static void apply(View view, int drawableRes) {
        if (drawableRes == 0) {
            view.setBackground(null);
        } else {
            view.setBackgroundResource(drawableRes);
        }
    }
}
