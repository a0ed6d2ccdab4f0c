package unnamed;

/**
 * Read access to a value together with whether it is defined.
 */
public interface ValueHolder {
   boolean isDefined();

   Object getValue();
}
