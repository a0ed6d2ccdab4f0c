package unnamed;

import java.util.Objects;

public final class MessageToObservable implements StreamFunction {
    public static final MessageToObservable INSTANCE = new MessageToObservable();

    @Override
    public Object apply(Object it) {
        PushParseResult message = (PushParseResult) it;
        Object observable;
        if (Objects.equals(message, PushParseResult.Empty.INSTANCE)) {
            observable = EventStream.empty();
        } else {
            if (!(message instanceof PushParseResult.Message)) {
                throw new UnmatchedBranchException();
            }

            observable = EventStream.just(((PushParseResult.Message) message).getPayload());
        }
        return observable;
    }
}
