/*
 * Rx mapping function that turns a PushParseResult into an Observable: Empty gives one that
 * completes with no items, and Message gives one that emits its payload.
 */
package unnamed;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class MessageToObservable implements Function {
    public static final MessageToObservable INSTANCE = new MessageToObservable();

    @Override
    public Object apply(Object it) {
        PushParseResult message = (PushParseResult) it;
        Object observable;
        if (Objects.equals(message, PushParseResult.Empty.INSTANCE)) {
            observable = Observable.empty();
        } else {
            if (!(message instanceof PushParseResult.Message)) {
                // Any other value, including null, fails here: null equals nothing and is no
                // instance of Message.
                throw new NoWhenBranchMatchedException();
            }

            observable = Observable.just(((PushParseResult.Message) message).getPayload());
        }
        return observable;
    }
}
