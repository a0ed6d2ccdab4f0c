package unnamed;

import android.os.Build;
import android.view.View;

public interface Magnifier {
    boolean isSupported();
    MagnifierHandle createMagnifier(
        View view,
        boolean useTextDefault,
        long size,
        float cornerRadius,
        float elevation,
        boolean clippingEnabled,
        DensityConverter density,
        float zoom
    );

    Companion factory = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Throws UnsupportedOperationException where magnifiers are unsupported. Level 28 gets its
         * own implementation, and every later level gets the modern one.
         */
        public final Magnifier getFactory() {
            if (Build.VERSION.SDK_INT < 28) {
                throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
            }
            return Build.VERSION.SDK_INT == 28 ? Api28MagnifierFactory.INSTANCE : ModernMagnifierFactory.INSTANCE;
        }
    }
}
