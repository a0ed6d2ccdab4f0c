/*
 * FlowCollector adapter that forwards each emitted value to a FlowSink.
 */
package unnamed;

public final class SuspendingCollector implements FlowCollector {
    public final FlowSink collector;

    public SuspendingCollector(FlowSink flowSink) {
        this.collector = flowSink;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        Object t = collector.emitValue(value, completion);
        // The suspension marker is passed through so the caller suspends; any other result is
        // reported as Unit.
        return t == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? t : Unit.INSTANCE;

    }
}
