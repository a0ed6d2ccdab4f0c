/*
 * Hands back the captured fragment unchanged; the protection owner supplier wraps it as the
 * SettingsViewModel store owner.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProtectionOwnerProvider extends Lambda implements Function0 {
  public final Fragment owner;

  public ProtectionOwnerProvider(final Fragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Fragment invoke() {
    return this.owner;
  }
}
