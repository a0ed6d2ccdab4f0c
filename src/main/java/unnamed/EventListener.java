package unnamed;

/**
 * Single-method callback that receives each AppEvent passed to onEvent.
 */
public interface EventListener {
    void onEvent(AppEvent event);
}
