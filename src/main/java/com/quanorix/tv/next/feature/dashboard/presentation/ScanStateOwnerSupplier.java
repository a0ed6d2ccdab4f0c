package com.quanorix.tv.next.feature.dashboard.presentation;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.ViewModelStoreOwner;

/**
 * Casts the supplied holder to ViewModelStoreOwner; any other object throws ClassCastException on
 * first use.
 */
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
