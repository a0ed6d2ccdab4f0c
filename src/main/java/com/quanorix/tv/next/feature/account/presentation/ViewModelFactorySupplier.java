/*
 * Picks the ViewModelProvider.Factory for the account view model. It uses the lazily resolved
 * store owner's default factory when the owner offers one that is not null, and otherwise the
 * fragment's own default factory. With the presenter's wiring the store owner is that same
 * fragment, so both paths give the fragment's factory.
 */
package com.quanorix.tv.next.feature.account.presentation;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   public final Fragment owner;
   public final Lazy storeOwner;

   public ViewModelFactorySupplier(Fragment owner, Lazy storeOwner) {
      super(0);
      this.owner = owner;
      this.storeOwner = storeOwner;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner storeOwnerValue = ((ViewModelStoreOwner) storeOwner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwnerValue instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwnerValue;
      } else {
         factoryOwner = null;
      }
      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }
      // Reached when the store owner has no default factory or that factory is null.
      factory = owner.getDefaultViewModelProviderFactory();
      return factory;
   }
}
