/*
 * Holds a volatile, process-wide ServiceInstance, set at class load to the shared DEFAULT built
 * with a null argument.
 */
package unnamed;

public abstract class DefaultInstanceHolder {
   public static final ServiceInstance DEFAULT = new DefaultServiceInstance(null);
   public static volatile ServiceInstance instance;

   static {
      instance = DEFAULT;
   }

   public static ServiceInstance getInstance() {
      return instance;
   }
}
