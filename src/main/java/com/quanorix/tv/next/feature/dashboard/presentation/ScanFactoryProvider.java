package com.quanorix.tv.next.feature.dashboard.presentation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.AbstractItemHolder;
import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.ViewModelLazies;

public final class ScanFactoryProvider extends Lambda implements Function0 {
  public final AbstractItemHolder owner;
  public final Lazy lazy;

  public ScanFactoryProvider(final AbstractItemHolder owner, final Lazy lazy) {
    super(0);
    this.owner = owner;
    this.lazy = lazy;
  }

  /**
   * Prefers the resolved owner's default factory when that owner implements
   * HasDefaultViewModelProviderFactory and returns one. In DashboardFragment the resolved owner is
   * this same holder, so both paths read one holder's factory.
   */
  @Override
  public final ViewModelProvider.Factory invoke() {
    final var storeOwner = ViewModelLazies.ownerOf(this.lazy);
    final HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
    final ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
    // Falls back to the owner fragment's default factory
    return factory != null ? factory : this.owner.getDefaultViewModelProviderFactory();
  }
}
