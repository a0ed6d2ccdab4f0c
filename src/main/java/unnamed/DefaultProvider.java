/*
 * Zero-argument function that fails when it is invoked, reporting through ComposeTrace and then
 * throwing StateException. Its shared INSTANCE serves as a placeholder provider.
 */
package unnamed;

public final class DefaultProvider extends FunctionBase implements Callback0 {
   public static final DefaultProvider INSTANCE = new DefaultProvider();

   public DefaultProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ComposeTrace.runtimeError("Unexpected call to default provider");
      throw new StateException();
   }
}
