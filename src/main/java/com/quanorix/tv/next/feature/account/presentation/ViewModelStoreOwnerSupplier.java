/*
 * Turns a supplier of any object into a supplier of ViewModelStoreOwner by casting each result.
 * The presenter wraps it in a lazy, so the cast runs once.
 */
package com.quanorix.tv.next.feature.account.presentation;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The supplied owner must be a ViewModelStoreOwner, otherwise this cast throws.
 */
public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
   public final Function0 ownerSupplier;

   public ViewModelStoreOwnerSupplier(Function0 ownerSupplier) {
      super(0);
      this.ownerSupplier = ownerSupplier;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner) ownerSupplier.invoke();
   }
}
