/*
 * Casts the wrapped supplier's fragment to ViewModelStoreOwner. Because the surrounding lazy is
 * LazyThreadSafetyMode.NONE, this runs a single time, without locking.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ScanStateOwnerSupplier extends Lambda implements Function0 {
  public final Function0 supplier;

  public ScanStateOwnerSupplier(final Function0 supplier) {
    super(0);
    this.supplier = supplier;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner)this.supplier.invoke();
  }
}
