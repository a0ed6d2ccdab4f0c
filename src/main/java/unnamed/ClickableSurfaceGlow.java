/*
 * Immutable value holder for three Glow settings, for the normal, focused and pressed states, with
 * equality and hashing by value.
 */
package unnamed;

public final class ClickableSurfaceGlow {
    public final Glow focusedGlow;
    public final Glow glow;
    public final Glow pressedGlow;

    public ClickableSurfaceGlow(Glow glow, Glow focusedGlow, Glow pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }

    public final Glow getFocusedGlow() {
        return this.focusedGlow;
    }

    public final Glow getGlow() {
        return this.glow;
    }

    public final Glow getPressedGlow() {
        return this.pressedGlow;
    }

    /**
     * Equal when all three glows match by Intrinsics.areEqual, which also treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ClickableSurfaceGlow.class != other.getClass()) {
            return false;
        }
        ClickableSurfaceGlow that = (ClickableSurfaceGlow) other;
        if (!Intrinsics.areEqual(this.glow, that.glow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focusedGlow, that.focusedGlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pressedGlow, that.pressedGlow)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31 in the order glow, focusedGlow, pressedGlow,
        // so equal objects hash alike; each field's hashCode is called, so all three must be
        // non-null here.
        return (((this.glow.hashCode() * 31) + this.focusedGlow.hashCode()) * 31) + this.pressedGlow.hashCode();
    }

    @Override
    public String toString() {
        return "ClickableSurfaceGlow(glow=" + this.glow + ", focusedGlow=" + this.focusedGlow + ", pressedGlow=" + this.pressedGlow + ")";
    }
}
