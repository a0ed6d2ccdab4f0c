/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call, so the
 * fragment can feed the lazy store-owner chain.
 */
package com.quanorix.tv.next.feature.account.presentation;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
   public final Fragment owner;

   public OwnerSupplier(Fragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Fragment invoke() {
      return owner;
   }
}
