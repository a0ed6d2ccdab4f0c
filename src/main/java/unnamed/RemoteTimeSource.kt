package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/** What [GatedTimeSource] hands the scroll and fling that are left over, while it is enabled. */
interface RemoteTimeSource {
    /** The velocity that this source adds to the fling's [available] velocity. */
    suspend fun fetchMark(available: Velocity): Velocity

    /** The part of the [available] scroll that this source takes. */
    fun getSpan(available: Offset): Offset
}
