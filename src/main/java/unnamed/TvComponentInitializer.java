package unnamed;

/**
 * The TV app's components: the handler that dispatches the broadcasts CoreReceiver gets.
 */
public class TvComponentInitializer extends ComponentInitializer {

    @Override
    public boolean initialize() {
        getRegistry().register(IntentEventHandler.class, new IntentEventHandler());
        return true;
    }
}
