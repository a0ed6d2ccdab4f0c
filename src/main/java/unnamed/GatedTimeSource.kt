package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A [NestedScrollConnection] that's either empty or delegates to [source],
 * depending on the value of [enabled].
 *
 * @param source  The [RemoteTimeSource] to delegate to when [enabled] is true.
 * @param enabled Whether [source] should be used.
 */
class GatedTimeSource(
  val source: RemoteTimeSource,
  var enabled: Boolean
) : NestedScrollConnection {

  /**
   * Disabled, [source] is never called and zero is returned; enabled, the fetched mark is added to
   * [end].
   */
  override suspend fun onPostFling(start: Velocity, end: Velocity): Velocity {
    val result = if (enabled) {
      val mark = end + source.fetchMark(end)
      mark
    } else {
      Velocity.Zero
    }

    return result
  }

  override fun onPostScroll(start: Offset, end: Offset, kind: NestedScrollSource): Offset {
    return if (enabled) source.getSpan(end) else Offset.Zero
  }
}
