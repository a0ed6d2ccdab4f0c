package com.quanorix.tv.next.feature.account.presentation;

import androidx.lifecycle.f;

import unnamed.Callback0;
import unnamed.FunctionBase;
import unnamed.Lazy;
import unnamed.StoreOwner;
import unnamed.ViewModelExtras;
import unnamed.ViewModelLazies;

public final class CreationExtrasSupplier extends FunctionBase implements Callback0 {
   public final Callback0 extrasProducer;
   public final Lazy storeOwner;

   public CreationExtrasSupplier(Callback0 extrasProducer, Lazy storeOwner) {
      this.extrasProducer = extrasProducer;
      this.storeOwner = storeOwner;
      super(0);
   }

   /**
    * Extras from the producer win when it is set and returns non-null. Next come the store owner's
    * default extras, and otherwise Empty.
    */
   @Override
   public final ViewModelExtras invoke() {
      Callback0 producer = extrasProducer;
      ViewModelExtras extras;
      if (producer != null) {
         extras = (ViewModelExtras) producer.invoke();
         if (extras != null) {
            return extras;
         }
      }
      StoreOwner owner = ViewModelLazies.getStoreOwner(storeOwner);
      f factoryOwner;
      if (owner instanceof f) {
         factoryOwner = (f) owner;
      } else {
         factoryOwner = null;
      }
      if (factoryOwner != null) {
         extras = factoryOwner.p();
      } else {
         extras = ViewModelExtras.Empty.INSTANCE;
      }
      return extras;
   }
}
