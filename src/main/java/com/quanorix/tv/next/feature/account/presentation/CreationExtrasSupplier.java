/*
 * Supplies the CreationExtras for creating the account view model, trying three sources in order:
 * an explicit producer, the store owner's default extras, then the empty extras. The presenter
 * passes a null producer, so in practice the result comes from the owner fragment's defaults.
 */
package com.quanorix.tv.next.feature.account.presentation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
   public final Function0 extrasProducer;
   public final Lazy storeOwner;

   public CreationExtrasSupplier(Function0 extrasProducer, Lazy storeOwner) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.storeOwner = storeOwner;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = extrasProducer;
      CreationExtras extras;
      if (producer != null) {
         extras = (CreationExtras) producer.invoke();
         // If the producer returns null, the code falls through to the owner's defaults instead of
         // returning null.
         if (extras != null) {
            return extras;
         }
      }
      // Reading storeOwner resolves the shared lazy if no other supplier has done so yet.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) storeOwner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras.Empty.INSTANCE;
      }
      return extras;
   }
}
