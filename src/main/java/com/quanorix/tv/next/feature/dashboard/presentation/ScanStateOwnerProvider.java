package com.quanorix.tv.next.feature.dashboard.presentation;

import unnamed.AbstractItemHolder;
import unnamed.Function0;
import unnamed.Lambda;

/**
 * Returns the same holder on every call; it becomes the view model store owner.
 */
public final class ScanStateOwnerProvider extends Lambda implements Function0 {
  public final AbstractItemHolder owner;

  public ScanStateOwnerProvider(final AbstractItemHolder owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final AbstractItemHolder invoke() {
    return this.owner;
  }
}
