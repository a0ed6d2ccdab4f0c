/*
 * Row scope modifiers: align adds a vertical alignment element, and weight adds a layout weight
 * element after checking that the weight is positive.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

public final class RowScopeImpl implements WeightScope {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    @Override
    public androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, Alignment.Vertical vertical) {
        return modifier.then(new VerticalAlignElement(vertical));
    }

    @Override
    public androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier, float f, boolean z) {
        // Zero, negatives and NaN all fail this test; a weight of 0 throws with "invalid weight
        // 0.0; must be greater than zero".
        if (f > 0.0d) {
            return modifier.then(new LayoutWeightElement(LineOffsets.coerceAtMost(f, Float.MAX_VALUE), z));
        }
        throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
    }
}
