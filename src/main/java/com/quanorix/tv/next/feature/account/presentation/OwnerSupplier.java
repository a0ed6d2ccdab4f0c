package com.quanorix.tv.next.feature.account.presentation;

import unnamed.Callback0;
import unnamed.FunctionBase;
import unnamed.AbstractItemHolder;

/**
 * Returns the same owner on every call.
 */
public final class OwnerSupplier extends FunctionBase implements Callback0 {
   public final AbstractItemHolder owner;

   public OwnerSupplier(AbstractItemHolder owner) {
      this.owner = owner;
      super(0);
   }

   @Override
   public final AbstractItemHolder invoke() {
      return owner;
   }
}
