/*
 * Groups a callback interface through which each Event is delivered to onEvent.
 */
package unnamed;

public abstract class ListenerContainer {
    public interface Listener {
        void onEvent(Event event);
    }
}
