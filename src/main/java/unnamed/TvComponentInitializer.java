package unnamed;

/**
 * The TV app's components: the handler that dispatches the broadcasts CoreReceiver gets, the
 * handlers of those broadcasts, and the module that dispatches events to the components.
 */
public class TvComponentInitializer extends ComponentInitializer {

    @Override
    public boolean initialize() {
        EventDispatcherModule events = new EventDispatcherModule();
        getRegistry().register(IntentEventHandler.class, new IntentEventHandler())
                .register(EventDispatcherModule.class, events)
                .register(EventSink.class, events)
                .register(NfcStateReceiver.class, new NfcStateReceiver());
        return true;
    }
}
