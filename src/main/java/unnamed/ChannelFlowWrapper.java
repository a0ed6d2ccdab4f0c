/*
 * Wraps an upstream Flow with the context, capacity and overflow policy held by ContextFlow, and
 * collects by passing the collector straight to that upstream.
 */
package unnamed;

public final class ChannelFlowWrapper extends ContextFlow {
  public ChannelFlowWrapper(
      Flow flow,
      CoroutineContext coroutineContext,
      int capacity,
      BufferOverflow bufferOverflow,
      int mask,
      DefaultConstructorMarker marker) {
    // Each set bit of mask replaces an argument with its default: 2 gives EmptyContext.INSTANCE, 4
    // gives capacity -3 and 8 gives SUSPEND, so mask 6 keeps only the passed overflow.
    this(
        flow,
        (mask & 2) != 0 ? EmptyContext.INSTANCE : coroutineContext,
        (mask & 4) != 0 ? -3 : capacity,
        (mask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
  }

  public ChannelFlowWrapper(
      Flow flow,
      CoroutineContext coroutineContext,
      int capacity,
      BufferOverflow bufferOverflow) {
    super(flow, coroutineContext, capacity, bufferOverflow);
  }

  @Override
  public ChannelFlow fuse(
      CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
    // Builds a new wrapper on the same upstream with the new settings instead of changing this
    // one.
    return new ChannelFlowWrapper(this.upstream, coroutineContext, capacity, bufferOverflow);
  }

  @Override
  public Flow getUpstream() {
    return this.upstream;
  }

  @Override
  public Object collectValue(
      FlowCollector2 flowCollector2, Continuation continuation) {
    Object collect = this.upstream.collect(flowCollector2, continuation);
    // The suspension marker is passed back so the caller suspends; any completed result becomes
    // Unit.
    return collect == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
        ? collect
        : Unit.INSTANCE;
  }
}
