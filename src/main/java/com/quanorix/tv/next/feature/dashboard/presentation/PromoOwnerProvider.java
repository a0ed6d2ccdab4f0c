package com.quanorix.tv.next.feature.dashboard.presentation;

import unnamed.AbstractItemHolder;
import unnamed.Function0;
import unnamed.Lambda;

/**
 * Returns the same holder on every call; it becomes the view model store owner.
 */
public final class PromoOwnerProvider extends Lambda implements Function0 {
  public final AbstractItemHolder owner;

  public PromoOwnerProvider(final AbstractItemHolder owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final AbstractItemHolder invoke() {
    return this.owner;
  }
}
