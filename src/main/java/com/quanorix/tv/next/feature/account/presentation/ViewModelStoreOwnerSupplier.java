package com.quanorix.tv.next.feature.account.presentation;

import unnamed.Callback0;
import unnamed.FunctionBase;
import unnamed.StoreOwner;

/**
 * The supplied owner must be a StoreOwner, otherwise this cast throws.
 */
public final class ViewModelStoreOwnerSupplier extends FunctionBase implements Callback0 {
   public final Callback0 ownerSupplier;

   public ViewModelStoreOwnerSupplier(Callback0 ownerSupplier) {
      this.ownerSupplier = ownerSupplier;
      super(0);
   }

   @Override
   public final StoreOwner invoke() {
      return (StoreOwner) ownerSupplier.invoke();
   }
}
