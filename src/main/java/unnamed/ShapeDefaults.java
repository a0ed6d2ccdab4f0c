/*
 * Gives the default corner shape, returning ShapeTokens.DefaultShape for every key.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

public abstract class ShapeDefaults {
    public static final CornerBasedShape getDefaultShape(ShapeKey key) {
        return ShapeTokens.DefaultShape;
    }
}
