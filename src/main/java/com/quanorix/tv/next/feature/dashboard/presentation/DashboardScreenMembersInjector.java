/*
 * Dagger-generated injector that sets a DashboardScreen's card manager factory from a provider.
 * injectMembers fetches the value and hands it to the static helper.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DashboardScreenMembersInjector implements MembersInjector<DashboardScreen> {
    /**
     * Raw Provider, so the value's type is checked only by the cast in injectMembers.
     */
    public final Provider provider;

    public DashboardScreenMembersInjector(Provider provider) {
        this.provider = provider;
    }

    public static MembersInjector<DashboardScreen> create(Provider provider) {
        return new DashboardScreenMembersInjector(provider);
    }

    public static void injectScreenInjector(DashboardScreen instance, CardManager.CardManagerFactory factory) {
        // Writes the screen's field directly, replacing any earlier value.
        instance.cardManagerFactory = factory;
    }

    @Override
    public void injectMembers(DashboardScreen instance) {
        // The provider is queried on each injection. A value of another type throws
        // ClassCastException here.
        injectScreenInjector(instance, (CardManager.CardManagerFactory)this.provider.get());
    }
}
