package unnamed;

public final class EventEmitter implements Emitter {

    public final MutableSharedFlow<Event> flow = SharedFlowKt.MutableSharedFlow$default(0, 16, BufferOverflow.DROP_OLDEST, 1, null);

    @Override
    public boolean tryEmit(Event event) {
        return this.getFlow().tryEmit(event);
    }

    @Override
    public Object emit(Event event, Continuation $completion) {
        Object object = this.getFlow().emit(event, $completion);
        if (object == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public MutableSharedFlow<Event> getFlow() {
        return this.flow;
    }
}
