/*
 * Dagger-generated factory that turns the dashboard's injected dependency into a CardManager for a
 * given owner fragment. The static create wraps an instance in a Provider. Each create(owner) call
 * delegates straight to the dependency.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import dagger.internal.DaggerGenerated;

import unnamed.DashboardDependency;
import androidx.fragment.app.Fragment;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class DashboardScreenFactory implements CardManager.CardManagerFactory {
    public final DashboardDependency dependency;

    public DashboardScreenFactory(DashboardDependency dependency) {
        this.dependency = dependency;
    }

    /**
     * Each call wraps a new factory instance in a Provider.
     */
    public static Provider create(DashboardDependency dependency) {
        return InstanceFactory.create(new DashboardScreenFactory(dependency));
    }

    @Override
    public CardManager create(Fragment owner) {
        // Whether a fresh manager is returned on each call depends on the dependency, not on this
        // factory.
        return dependency.createCardManager(owner);
    }
}
