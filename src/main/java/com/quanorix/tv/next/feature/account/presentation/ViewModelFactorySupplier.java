package com.quanorix.tv.next.feature.account.presentation;

import androidx.lifecycle.a0;
import androidx.lifecycle.f;

import unnamed.AbstractItemHolder;
import unnamed.Callback0;
import unnamed.FunctionBase;
import unnamed.Lazy;
import unnamed.StoreOwner;
import unnamed.ViewModelLazies;

public final class ViewModelFactorySupplier extends FunctionBase implements Callback0 {
   public final AbstractItemHolder owner;
   public final Lazy storeOwner;

   public ViewModelFactorySupplier(AbstractItemHolder owner, Lazy storeOwner) {
      this.owner = owner;
      this.storeOwner = storeOwner;
      super(0);
   }

   /**
    * The owner's default factory is used when the store owner provides one. Otherwise the item
    * holder's default factory is used.
    */
   @Override
   public final a0.c invoke() {
      StoreOwner storeOwnerValue = ViewModelLazies.getStoreOwner(storeOwner);
      f factoryOwner;
      if (storeOwnerValue instanceof f) {
         factoryOwner = (f) storeOwnerValue;
      } else {
         factoryOwner = null;
      }
      a0.c factory;
      if (factoryOwner != null) {
         factory = factoryOwner.o();
         if (factory != null) {
            return factory;
         }
      }
      factory = owner.getDefaultViewModelProviderFactory();
      return factory;
   }
}
