/*
 * Host activity that starts from a new InitialScreenState and takes its component registry from
 * NotificationRegistry.getInstance().
 */
package unnamed;

public class StateHostActivity extends HostActivity {
   @Override
   public ScreenState createScreenState() {
      return new InitialScreenState();
   }

   @Override
   public ComponentRegistry getComponentRegistry() {
      return NotificationRegistry.getInstance();
   }
}
