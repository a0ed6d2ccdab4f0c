/*
 * Float and colour helpers that treat NaN as unset. A NaN float falls back to a lazily supplied
 * default, and a NaN or full alpha leaves a colour unchanged.
 */
package unnamed;

public abstract class ColorUtils {
    public static final float resolveFloat(float $this$resolveFloat, Callback0 defaultProvider) {
        return floatOrDefault($this$resolveFloat, defaultProvider);
    }

    public static final long withAlpha(long $this$withAlpha, float alpha) {
        // Scales the existing alpha instead of replacing it, so alpha 0.5 on a colour with alpha
        // 0.8 gives 0.4. The default mask 14 keeps red, green and blue.
        return !Float.isNaN(alpha) && !(alpha >= 1.0F) ? Color.copy$default($this$withAlpha, Color.getAlpha($this$withAlpha) * alpha, 0.0F, 0.0F, 0.0F, 14, null) : $this$withAlpha;
    }

    public static final float floatOrDefault(float $this$floatOrDefault, Callback0 defaultProvider) {
        // The provider runs only when the value is NaN.
        return Float.isNaN($this$floatOrDefault) ? ((Number)defaultProvider.get()).floatValue() : $this$floatOrDefault;
    }
}
