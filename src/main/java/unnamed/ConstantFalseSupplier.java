/*
 * Shared zero-argument callback that always returns Boolean.FALSE; GeometryUtils passes it as the
 * fallback for a missing selectable value.
 */
package unnamed;

public final class ConstantFalseSupplier extends FunctionBase implements Callback0 {
   public static final ConstantFalseSupplier INSTANCE = new ConstantFalseSupplier();

   public ConstantFalseSupplier() {
      super(0);
   }

   @Override
   public final Boolean invoke() {
      return Boolean.FALSE;
   }
}
