/*
 * Builds a Compose magnifier modifier. magnifier appends a MagnifierElement only on SDK 28 or
 * later, filling a null factory with the platform default, and otherwise returns the modifier
 * unchanged. magnifierWithDefaults applies default arguments chosen by a bit mask. The file also
 * exposes an accessibility key for the magnifier's position in the root and a NaN-aware float
 * comparison.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.ui.Modifier;

public abstract class MagnifierKt {

    /**
     * NaN never equals itself under ==, so two NaNs are treated as equal here; 0.0f and -0.0f also
     * compare equal.
     */
    public static final boolean areFloatsEqual(float first, float second) {
        if (Float.isNaN(first) && Float.isNaN(second)) {
            return true;
        }
        return first == second;
    }

    public static final AccessibilityKey magnifierPositionInRoot = new AccessibilityKey(
            "MagnifierPositionInRoot",
            null,
            2,
            null
    );

    public static final Modifier magnifier(
            Modifier modifier,
            UnaryFunction sourceOffset,
            UnaryFunction targetOffset,
            UnaryFunction sizeListener,
            float zoom,
            boolean textDefault,
            long size,
            float cornerRadius,
            float elevation,
            boolean clipping,
            MagnifierFactory factory
    ) {
        Modifier result;
        // The 0 argument is discarded because mask 1 substitutes the device's SDK level. On an SDK
        // 27 device the check is false and no element is added.
        if (isAndroidPOrLaterWithDefault(0, 1, null)) {
            if (factory == null) {
                factory = MagnifierFactory.Companion.forCurrentPlatform();
            }
            result = modifier.then(new MagnifierElement(
                    sourceOffset,
                    targetOffset,
                    sizeListener,
                    zoom,
                    textDefault,
                    size,
                    cornerRadius,
                    elevation,
                    clipping,
                    factory,
                    null));
        } else {
            result = modifier;
        }
        return result;
    }

    public static final AccessibilityKey getMagnifierPositionInRoot() {
        return MagnifierKt.magnifierPositionInRoot;
    }

    public static final boolean isAndroidPOrLater(int sdkInt) {
        return sdkInt >= 28;
    }

    // Bit 0 of the mask selects the running platform's SDK level
    public static boolean isAndroidPOrLaterWithDefault(int sdkInt, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sdkInt = Build.VERSION.SDK_INT;
        }
        return isAndroidPOrLater(sdkInt);
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public static Modifier magnifierWithDefaults(
            Modifier modifier,
            UnaryFunction sourceOffset,
            UnaryFunction targetOffset,
            UnaryFunction sizeListener,
            float zoom,
            boolean textDefault,
            long size,
            float cornerRadius,
            float elevation,
            boolean clipping,
            MagnifierFactory factory,
            int mask,
            Object marker
    ) {
        // Example: mask 264 (8 + 256) sets zoom to NaN and clipping to true and passes the rest
        // through. Bit 512 nulls the factory, which magnifier then replaces with the platform
        // default. modifier and sourceOffset have no bit, and marker is ignored.
        return magnifier(
                modifier,
                sourceOffset,
                (mask & 2) != 0 ? null : targetOffset,
                (mask & 4) != 0 ? null : sizeListener,
                (mask & 8) != 0 ? Float.NaN : zoom,
                (mask & 16) != 0 ? false : textDefault,
                (mask & 32) != 0 ? DpSizeValue.Companion.unspecified() : size,
                (mask & 64) != 0 ? DpValue.Companion.unspecified() : cornerRadius,
                (mask & 128) != 0 ? DpValue.Companion.unspecified() : elevation,
                (mask & 256) != 0 ? true : clipping,
                (mask & 512) == 0 ? factory : null);
    }
}
