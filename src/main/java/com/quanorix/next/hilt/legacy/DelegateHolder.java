/*
 * Keeps the RefreshTrigger passed to the constructor in the public final field store and exposes
 * the object as a BrowserConfigurationsProvider.
 */
package com.quanorix.next.hilt.legacy;

import unnamed.BrowserConfigurationsProvider;
import unnamed.RefreshTrigger;

public class DelegateHolder implements BrowserConfigurationsProvider {
    public final RefreshTrigger store;

    public DelegateHolder(RefreshTrigger refreshTrigger) {
        this.store = refreshTrigger;
    }
}
