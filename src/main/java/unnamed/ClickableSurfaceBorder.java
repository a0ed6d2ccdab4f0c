/*
 * Immutable value holding one BorderStyle for each interaction state of a clickable surface:
 * default, focused, pressed, disabled and focused while disabled. Getters expose the fields, and
 * equals, hashCode and toString all cover the five fields in the same order.
 */
package unnamed;

public final class ClickableSurfaceBorder {
    public final BorderStyle border;
    public final BorderStyle focusedBorder;
    public final BorderStyle pressedBorder;
    public final BorderStyle disabledBorder;
    public final BorderStyle focusedDisabledBorder;

    /**
     * No null checks are made here, yet hashCode calls each field directly, so every field must be
     * non-null for hashing to work.
     */
    public ClickableSurfaceBorder(BorderStyle border, BorderStyle focusedBorder, BorderStyle pressedBorder, BorderStyle disabledBorder, BorderStyle focusedDisabledBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
    }

    public final BorderStyle getBorder() {
        return this.border;
    }

    public final BorderStyle getDisabledBorder() {
        return this.disabledBorder;
    }

    public final BorderStyle getFocusedBorder() {
        return this.focusedBorder;
    }

    public final BorderStyle getFocusedDisabledBorder() {
        return this.focusedDisabledBorder;
    }

    public final BorderStyle getPressedBorder() {
        return this.pressedBorder;
    }

    @Override
    public boolean equals(Object obj) {
        Class<?> cls;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            cls = obj.getClass();
        } else {
            cls = null;
        }
        // Equal only to an object of exactly this class whose five fields each match through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (!ClickableSurfaceBorder.class.equals(cls) || !Intrinsics.areEqual(this.border, ((ClickableSurfaceBorder) obj).border) || !Intrinsics.areEqual(this.focusedBorder, ((ClickableSurfaceBorder) obj).focusedBorder) || !Intrinsics.areEqual(this.pressedBorder, ((ClickableSurfaceBorder) obj).pressedBorder) || !Intrinsics.areEqual(this.disabledBorder, ((ClickableSurfaceBorder) obj).disabledBorder) || !Intrinsics.areEqual(this.focusedDisabledBorder, ((ClickableSurfaceBorder) obj).focusedDisabledBorder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as h = h * 31 + next, starting from border; int overflow just wraps, as
        // usual for hash codes.
        return (((((((this.border.hashCode() * 31) + this.focusedBorder.hashCode()) * 31) + this.pressedBorder.hashCode()) * 31) + this.disabledBorder.hashCode()) * 31) + this.focusedDisabledBorder.hashCode();
    }

    @Override
    public String toString() {
        // Each field is rendered through its own toString inside the ClickableSurfaceBorder(...)
        // wrapper.
        return "ClickableSurfaceBorder(border=" + this.border + ", focusedBorder=" + this.focusedBorder + ", pressedBorder=" + this.pressedBorder + ", disabledBorder=" + this.disabledBorder + ", focusedDisabledBorder=" + this.focusedDisabledBorder + ')';
    }
}
