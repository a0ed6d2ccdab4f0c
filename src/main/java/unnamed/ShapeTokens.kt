package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The key of a component's shape, which [ShapeDefaults] looks up. */
interface ShapeKey

/** The shapes of the components' tokens. */
object ShapeTokens {
    /** The shape that every key gets: rounded as the theme's buttons ([TvShapes]). */
    @JvmField
    val DefaultShape: CornerBasedShape = RoundedCornerShape(8.dp)
}
