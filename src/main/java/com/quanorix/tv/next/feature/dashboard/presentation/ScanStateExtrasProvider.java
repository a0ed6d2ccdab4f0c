/*
 * Gives CreationExtras to the OnDemandScanStateHolder lazy: a supplier's extras when present,
 * otherwise the owner's defaults or empty extras. The shared owner lazy is read on each call and
 * cast on its first access.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ScanStateExtrasProvider extends Lambda implements Function0 {
  public final Function0 supplier;
  public final Lazy lazy;

  public ScanStateExtrasProvider(final Function0 supplier, final Lazy lazy) {
    super(0);
    this.supplier = supplier;
    this.lazy = lazy;
  }

  @Override
  public final CreationExtras invoke() {
    CreationExtras extras;
    // DashboardFragment passes no supplier, so this always falls back to the owner.
    extras = this.supplier != null ? (CreationExtras)this.supplier.invoke() : null;
    if (extras == null) {
      // Falls back to the owner's default extras, or empty ones
      final var storeOwner = (ViewModelStoreOwner) this.lazy.getValue();
      // The owner fragment implements HasDefaultViewModelProviderFactory and so supplies its
      // default extras.
      final HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
      extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
    return extras;
  }
}
