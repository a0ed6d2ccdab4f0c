/*
 * Gesture settings, some of which implementers must supply while the rest have fixed defaults such
 * as scale 2, padding 16 and no upper value limit.
 */
package unnamed;

public interface GestureConfig {
    public long getDefaultSize();

    public long getMinDelay();

    public long getMaxDelay();

    default public float getScaleFactor() {
        return 2.0f;
    }

    // Packs a 48 by 48 size into one long.
    default public long getTimeout() {
        float size = 48;
        return fb2.b(db2.h(size), db2.h(size));
    }

    default public float getMaxValue() {
        return Float.MAX_VALUE;
    }

    public float getRatio();

    default public float getPadding() {
        return 16.0f;
    }
}
