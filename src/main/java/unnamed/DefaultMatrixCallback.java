/*
 * The initial matrix callback of CursorAnchorInfoController. invoke casts its argument to
 * ComposeMatrix, reads the values, does nothing with them and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DefaultMatrixCallback extends FunctionBase implements Callback1 {
   public static final DefaultMatrixCallback INSTANCE = new DefaultMatrixCallback();

   public DefaultMatrixCallback() {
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
