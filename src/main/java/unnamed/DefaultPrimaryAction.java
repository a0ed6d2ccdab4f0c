package unnamed;

/**
 * No-op used when the primary action is left to its default. One shared instance.
 */
public final class DefaultPrimaryAction extends FunctionBase implements Callback0 {
   public static final DefaultPrimaryAction INSTANCE = new DefaultPrimaryAction();

   public DefaultPrimaryAction() {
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
