package unnamed;

/**
 * No-op used when the secondary action is left to its default. One shared instance.
 */
public final class DefaultSecondaryAction extends FunctionBase implements Callback0 {
   public static final DefaultSecondaryAction INSTANCE = new DefaultSecondaryAction();

   public DefaultSecondaryAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.performAction();
      return UnitValue.INSTANCE;
   }

   public final void performAction() {
   }
}
