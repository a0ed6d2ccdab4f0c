package com.quanorix.tv.next.feature.dashboard.presentation;

import dagger.internal.DaggerGenerated;

import unnamed.AbstractItemHolder;
import unnamed.DashboardDependency;
import unnamed.ProviderUtils;
import unnamed.ValueProvider;

/**
 * Holds no state beyond the dependency; every CardManager is built by it with the caller's owner
 * passed through unchanged.
 */
@DaggerGenerated
public final class DashboardScreenFactory implements CardManager.CardManagerFactory {
    public final DashboardDependency dependency;

    public DashboardScreenFactory(DashboardDependency dependency) {
        this.dependency = dependency;
    }

    /**
     * Each call wraps a new factory instance in a ValueProvider.
     */
    public static ValueProvider create(DashboardDependency dependency) {
        return ProviderUtils.create(new DashboardScreenFactory(dependency));
    }

    @Override
    public CardManager create(AbstractItemHolder owner) {
        return dependency.createCardManager(owner);
    }
}
