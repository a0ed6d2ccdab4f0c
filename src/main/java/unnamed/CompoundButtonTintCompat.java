/*
 * Static helpers that read a compound button's drawable and read or set its tint list and tint
 * mode. Each helper forwards to a nested holder class, which calls the matching CompoundButton
 * method directly. The holder methods are marked DoNotInline so that code shrinkers keep these
 * platform calls inside the separate nested classes instead of inlining them into callers.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.annotation.DoNotInline;

public abstract class CompoundButtonTintCompat {

    /**
     * Returns whatever the button reports as its button drawable, with no wrapping or copying
     * here.
     */
    public static Drawable getButtonDrawable(CompoundButton button) {
        return DrawableApi21.getButtonDrawable(button);
    }

    public static ColorStateList getButtonTintList(CompoundButton button) {
        return TintApi21.getButtonTintList(button);
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton button) {
        return TintApi21.getButtonTintMode(button);
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList tintList) {
        // Hands the tint list to the button unchanged; a null is passed through as it is.
        TintApi21.setButtonTintList(button, tintList);
    }

    public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
        TintApi21.setButtonTintMode(button, tintMode);
    }

    public static abstract class DrawableApi21 {
        @DoNotInline
        public static Drawable getButtonDrawable(CompoundButton button) {
            return button.getButtonDrawable();
        }
    }

    /**
     * Groups the four tint accessors so that each call reaches CompoundButton through one
     * non-inlined method.
     */
    public static abstract class TintApi21 {
        @DoNotInline
        public static ColorStateList getButtonTintList(CompoundButton button) {
            return button.getButtonTintList();
        }

        @DoNotInline
        public static PorterDuff.Mode getButtonTintMode(CompoundButton button) {
            return button.getButtonTintMode();
        }

        @DoNotInline
        public static void setButtonTintList(CompoundButton button, ColorStateList tintList) {
            button.setButtonTintList(tintList);
        }

        @DoNotInline
        public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
            button.setButtonTintMode(tintMode);
        }
    }
}
