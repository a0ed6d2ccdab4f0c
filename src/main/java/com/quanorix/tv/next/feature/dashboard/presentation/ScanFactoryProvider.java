/*
 * Selects the ViewModelProvider.Factory for ScanViewModel, using the store owner's default factory
 * when available and the captured fragment's default factory otherwise.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanFactoryProvider extends Lambda implements Function0 {
  public final Fragment owner;
  public final Lazy lazy;

  public ScanFactoryProvider(final Fragment owner, final Lazy lazy) {
    super(0);
    this.owner = owner;
    this.lazy = lazy;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    // Under DashboardFragment the resolved owner and the captured owner are the same fragment.
    final var storeOwner = ((ViewModelStoreOwner) this.lazy.getValue());
    final HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
    // A null factory from the owner falls through to the fragment's default factory.
    final ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
    // Falls back to the owner fragment's default factory
    return factory != null ? factory : this.owner.getDefaultViewModelProviderFactory();
  }
}
