package unnamed

/**
 * A [DataSource] that's either empty or delegates to [source],
 * depending on the value of [enabled].
 *
 * @param source  The [RemoteTimeSource] to delegate to when [enabled] is true.
 * @param enabled Whether [source] should be used.
 */
class GatedTimeSource(
  val source: RemoteTimeSource,
  var enabled: Boolean
) : DataSource {

  /**
   * Disabled, [source] is never called and zero is returned; enabled, the fetched mark is added to
   * [end].
   */
  override suspend fun fetchRange(start: TimeMark, end: TimeMark): TimeMark {
    val result = if (enabled) {
      val mark = end + source.fetchMark(end)
      mark
    } else {
      TimeMark.zero
    }

    return result
  }

  override fun getDefaultSpan(start: Offset, end: Offset, kind: Int): Offset {
    return if (enabled) source.getSpan(end) else Offset.zero
  }
}
