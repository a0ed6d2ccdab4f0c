/*
 * Returns the ViewModelStore of the lazily resolved owner. Each call reads the shared lazy and
 * resolves the owner fragment if no other supplier has yet.
 */
package com.quanorix.tv.next.feature.account.presentation;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final Lazy storeOwner;

   public ViewModelStoreSupplier(Lazy storeOwner) {
      super(0);
      this.storeOwner = storeOwner;
   }

   @Override
   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
   }
}
