/*
 * A no-op matrix callback that reset installs. invoke casts its argument to ComposeMatrix, reads
 * the values, ignores them and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ClearMatrixCallback extends FunctionBase implements Callback1 {
   public static final ClearMatrixCallback INSTANCE = new ClearMatrixCallback();

   public ClearMatrixCallback() {
      super(1);
   }

   public final void onMatrixChanged(float[] it) {
   }

   @Override
   public Object invoke(Object p1) {
      this.onMatrixChanged(((ComposeMatrix)p1).getValues());
      return UnitValue.INSTANCE;
   }
}
