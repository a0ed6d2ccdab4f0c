/*
 * Flag backed by Compose mutable state: isEnabled reads an instance boolean that starts false, and
 * setEnabled writes it. The size state is static, so setSize on any holder changes it for every
 * holder.
 */
package unnamed;

public final class StateHolder2 implements Flag {
   public static final Companion Companion = new Companion(null);
   public static final MutableState sizeState = ComposeStateKt.mutableStateOfDefault(PointerKeyboardModifiers.box(DefaultModifiers.value()), null, 2, null);
   public final MutableState enabled = ComposeStateKt.mutableStateOfDefault(Boolean.FALSE, null, 2, null);

   @Override
   public boolean isEnabled() {
      return (Boolean)this.enabled.getValue();
   }

   public void setSize(int size) {
      sizeState.setValue(PointerKeyboardModifiers.box(size));
   }

   public void setEnabled(boolean enabled) {
      this.enabled.setValue(enabled);
   }

   /**
    * Empty companion; the ConstructorMarker overload only delegates to the no-argument
    * constructor.
    */
   public static final class Companion {
      public Companion(ConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
