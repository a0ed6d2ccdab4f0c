package com.quanorix.tv.next.feature.dashboard.presentation;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.ViewModelLazies;
import unnamed.ViewModelStore;

/**
 * Resolves the owner only when the view model is first requested, and returns that owner's store.
 */
public final class ScanStoreProvider extends Lambda implements Function0 {
  public final Lazy lazy;

  public ScanStoreProvider(final Lazy lazy) {
    super(0);
    this.lazy = lazy;
  }

  @Override
  public final ViewModelStore invoke() {
    return ViewModelLazies.ownerOf(this.lazy).getViewModelStore();
  }
}
