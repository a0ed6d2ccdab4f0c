/*
 * Defines a stateless navigation destination object and its kotlinx serializer, which is built the
 * first time serializer() is called and then reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

@StabilityInferred(parameters = 1)
object OverlayPermissionScreen : NavigatorHost<OverlayPermissionViewModel, NoOp> {

    fun serializer(): KSerializer<OverlayPermissionScreen> {
        return _serializer.value
    }

    /**
     * In PUBLICATION mode, concurrent first calls may each build a serializer, but only one value
     * is kept and returned from then on.
     */
    private val _serializer: Lazy<KSerializer<OverlayPermissionScreen>> = lazy(
        mode = LazyThreadSafetyMode.PUBLICATION,
    ) {
        ObjectSerializer(
            serialName = "com.quanorix.feature.antiphishing.ui.view.OverlayPermissionScreen",
            objectInstance = OverlayPermissionScreen,
            classAnnotations = arrayOf(),
        )
    }
}
