/*
 * Owns a Store2 built from the initial-state callback and hands DefaultProvider to the base class.
 * createBinding marks a binding global exactly when its key is null.
 */
package unnamed;

public final class StateHolderFactory extends ViewModelBase2 {
   public final Store2 store;

   public StateHolderFactory(Callback1 initialState) {
      super(DefaultProvider.INSTANCE);
      this.store = new Store2(initialState);
   }

   @Override
   public Binding createBinding(Object key) {
      final boolean isGlobal = key == null;
      return new Binding(this, key, isGlobal, null, null, null, true);
   }

   @Override
   public Store2 getStore() {
      return this.store;
   }
}
