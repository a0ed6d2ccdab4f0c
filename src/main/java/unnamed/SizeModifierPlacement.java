/*
 * Placement callback that positions the captured child at offset (0, 0). j casts its argument to
 * the placement scope, runs that step, and returns pv9.a.
 */
package unnamed;

public final class SizeModifierPlacement extends nt4 implements pi3 {
   public final zz6 placeable;
   public SizeModifierPlacement(zz6 placeable) {
      super(1);
      this.placeable = placeable;
   }

   public final void invoke$lambda$0(zz6.a_2 scope) {
      zz6.a_2.l(scope, this.placeable, 0, 0, 0.0F, 4, null);
   }

   @Override
   public Object j(Object scope) {
      this.invoke$lambda$0((zz6.a_2) scope);
      return pv9.a;
   }
}
