/*
 * Immutable value holding one scale factor per button state: resting, focused, pressed, disabled,
 * and focused while disabled. Equality, hashing and the text form all use the five floats in that
 * order, and Unscaled gives 1.0 for every state.
 */
package unnamed;

public final class ButtonScale {
    public static final Companion Companion = new Companion(null);
    public static final ButtonScale Unscaled = new ButtonScale(1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
    public final float scale;
    public final float focusedScale;
    public final float pressedScale;
    public final float disabledScale;
    public final float focusedDisabledScale;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public ButtonScale(float scale, float focusedScale, float pressedScale, float disabledScale, float focusedDisabledScale) {
        this.scale = scale;
        this.focusedScale = focusedScale;
        this.pressedScale = pressedScale;
        this.disabledScale = disabledScale;
        this.focusedDisabledScale = focusedDisabledScale;
    }

    public final float getDisabledScale() {
        return this.disabledScale;
    }

    public final float getFocusedDisabledScale() {
        return this.focusedDisabledScale;
    }

    public final float getFocusedScale() {
        return this.focusedScale;
    }

    public final float getPressedScale() {
        return this.pressedScale;
    }

    public final float getScale() {
        return this.scale;
    }

    /**
     * Matches only an object whose class is exactly ButtonScale, so a subclass never compares
     * equal, and compares the five floats with ==.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class cls = other.getClass();
            if (ButtonScale.class == cls) {
                ButtonScale buttonScale = (ButtonScale) other;
                if (this.scale == buttonScale.scale && this.focusedScale == buttonScale.focusedScale && this.pressedScale == buttonScale.pressedScale && this.disabledScale == buttonScale.disabledScale && this.focusedDisabledScale == buttonScale.focusedDisabledScale) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Folds the five float hashes left to right, multiplying the running value by 31 before each
     * addition, in the same field order that equals checks.
     */
    public int hashCode() {
        return (((((((Float.hashCode(this.scale) * 31) + Float.hashCode(this.focusedScale)) * 31) + Float.hashCode(this.pressedScale)) * 31) + Float.hashCode(this.disabledScale)) * 31) + Float.hashCode(this.focusedDisabledScale);
    }

    public String toString() {
        return "ButtonScale(scale=" + this.scale + ", focusedScale=" + this.focusedScale + ", pressedScale=" + this.pressedScale + ", disabledScale=" + this.disabledScale + ", focusedDisabledScale=" + this.focusedDisabledScale + ")";
    }
}
