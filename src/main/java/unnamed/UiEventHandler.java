/*
 * Base type for objects that react to UI events; subclasses define handleEvent.
 */
package unnamed;

public abstract class UiEventHandler {
   public abstract void handleEvent(UiEvent event);
}
