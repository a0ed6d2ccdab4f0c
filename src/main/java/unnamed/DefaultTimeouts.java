/*
 * Exposes a constant timeout of 5000, assigned once in the static initializer.
 */
package unnamed;

public abstract class DefaultTimeouts {
   public static final int timeoutMillis;

   static {
      timeoutMillis = 5000;
   }

   public static final int getTimeoutMillis() {
      return timeoutMillis;
   }
}
