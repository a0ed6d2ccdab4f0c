/*
 * isEnabled returns true unconditionally and depends on no state or input.
 */
package unnamed;

public abstract class PolicyAlwaysOn {
   public static boolean isEnabled() {
      return true;
   }
}
