/*
 * Shared consumer that casts each accepted event to SetupEventTarget and dispatches
 * SetupSignal.READY to it; any other type throws ClassCastException.
 */
package unnamed;

public final class SetupEventListener implements EventConsumer {
    public static final SetupEventListener INSTANCE = new SetupEventListener();

    public final void onEvent(SetupEventTarget target) {
        target.dispatch(SetupSignal.READY);
    }

    @Override
    public void accept(Object obj) {
        onEvent((SetupEventTarget) obj);
    }
}
