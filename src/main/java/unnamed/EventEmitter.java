/*
 * Wraps a shared flow of Event values as an Emitter: tryEmit and emit both push into one flow that
 * replays nothing and keeps a 16-slot buffer, dropping the oldest event on overflow, so a slow
 * collector never holds back an emitter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventEmitter implements Emitter {

    public final MutableSharedFlow<Event> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public boolean tryEmit(Event event) {
        return this.getFlow().tryEmit(event);
    }

    @Override
    public Object emit(Event event, Continuation $completion) {
        // Java form of a suspend call: the suspension marker from the flow is passed back
        // unchanged, and any other result means the emit finished, reported as Unit.
        Object object = this.getFlow().emit(event, $completion);
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public MutableSharedFlow<Event> getFlow() {
        return this.flow;
    }
}
