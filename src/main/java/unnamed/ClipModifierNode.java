/*
 * Supplies two shared overflow settings, VISIBLE and CLIP, that differ only in mode;
 * Companion.getClip returns the same CLIP instance as getCLIP.
 */
package unnamed;

public final class ClipModifierNode extends OverflowSpec {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final ClipModifierNode VISIBLE = new ClipModifierNode(OverflowSpec.Mode.Visible, 0, 0, null, null, 30, null);
    public static final ClipModifierNode CLIP = new ClipModifierNode(OverflowSpec.Mode.Clip, 0, 0, null, null, 30, null);

    public ClipModifierNode(OverflowSpec.Mode mode, int offset, int size, Callback1 startCallback, Callback1 endCallback, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit swaps one argument for its default: 2 sets offset to 0, 4 size to 0, 8
        // startCallback to null, 16 endCallback to null. Mask 30 sets all four, so VISIBLE and
        // CLIP keep only their mode.
        this(mode, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 0 : size, (mask & 8) != 0 ? null : startCallback,
                (mask & 0x10) != 0 ? null : endCallback);
    }

    public ClipModifierNode(OverflowSpec.Mode mode, int offset, int size, Callback1 startCallback, Callback1 endCallback) {
        super(mode, offset, size, startCallback, endCallback, null);
    }

    public static final ClipModifierNode getCLIP() {
        return CLIP;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final ClipModifierNode getClip() {
            return ClipModifierNode.getCLIP();
        }
    }
}
