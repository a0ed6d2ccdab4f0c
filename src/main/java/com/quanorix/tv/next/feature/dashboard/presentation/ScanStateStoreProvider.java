/*
 * Supplies the owner's ViewModelStore, resolved lazily, so OnDemandScanStateHolder lives in the
 * owner fragment's store and is shared across lookups.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanStateStoreProvider extends Lambda implements Function0 {
  public final Lazy lazy;

  public ScanStateStoreProvider(final Lazy lazy) {
    super(0);
    this.lazy = lazy;
  }

  @Override
  public final ViewModelStore invoke() {
    return ((ViewModelStoreOwner)this.lazy.getValue()).getViewModelStore();
  }
}
