package unnamed

/**
 * Collects [upstream] through an [ActionFlowCollector] that wraps the given collector
 * together with [transform]. Collecting never completes normally.
 */
private class MappedFlow<T>(
  private val upstream: HotFlow<T>,
  private val transform: CollectorAction<T>
) : HotFlow<T> {

  /**
   * Returns Nothing because upstream collection never completes normally; it ends only by
   * exception or cancellation.
   */
  override suspend fun collect(collector: FlowCollector<T>): Nothing {
    upstream
      .collect(
        ActionFlowCollector(
          collector,
          transform
        )
      )
  }

}
