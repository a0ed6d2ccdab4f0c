package unnamed;

public abstract class EventHandler2 {
   /**
    * Subclasses implement this to react to a single UiEvent.
    */
   public abstract void handleEvent(UiEvent event);
}
