package com.quanorix.tv.next.feature.account.presentation;

import unnamed.Callback0;
import unnamed.FunctionBase;
import unnamed.Lazy;
import unnamed.ModelStore;
import unnamed.ViewModelLazies;

public final class ViewModelStoreSupplier extends FunctionBase implements Callback0 {
   public final Lazy storeOwner;

   public ViewModelStoreSupplier(Lazy storeOwner) {
      this.storeOwner = storeOwner;
      super(0);
   }

   /**
    * Reading the store forces the shared store-owner lazy if it has not been read yet.
    */
   @Override
   public final ModelStore invoke() {
      return ViewModelLazies.getStoreOwner(storeOwner).getStore();
   }
}
