/*
 * Marker type whose implementers Compose treats as stable through @Stable.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
interface StableMarker
