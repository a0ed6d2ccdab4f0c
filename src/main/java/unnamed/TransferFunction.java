package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Computes a packed long from scale, pan fraction, direction and pan.
 */
public interface TransferFunction {
    long apply(ScaleInfo scaleFactor, long fractionOfPan, LayoutDirection layoutDirection, long pan);
}
