/*
 * Returns the ViewModelStore of the owner resolved through the lazy, so ProtectionStatusViewModel
 * is kept in the owner fragment's store and reused on later calls.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

public final class StatusStoreProvider extends Lambda implements Function0 {
  public final Lazy lazy;

  public StatusStoreProvider(final Lazy lazy) {
    super(0);
    this.lazy = lazy;
  }

  @Override
  public final ViewModelStore invoke() {
    return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
  }
}
