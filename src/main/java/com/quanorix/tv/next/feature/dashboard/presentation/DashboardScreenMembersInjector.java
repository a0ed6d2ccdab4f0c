package com.quanorix.tv.next.feature.dashboard.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import unnamed.FieldInjector;
import unnamed.ValueProvider;

@DaggerGenerated
@QualifierMetadata
public final class DashboardScreenMembersInjector implements FieldInjector<DashboardScreen> {
    public final ValueProvider provider;

    public DashboardScreenMembersInjector(ValueProvider provider) {
        this.provider = provider;
    }

    public static FieldInjector<DashboardScreen> create(ValueProvider provider) {
        return new DashboardScreenMembersInjector(provider);
    }

    /**
     * Static so the field can be set without an injector instance.
     */
    public static void injectScreenInjector(DashboardScreen instance, CardManager.CardManagerFactory factory) {
        instance.screenInjector = factory;
    }

    @Override
    public void injectMembers(DashboardScreen instance) {
        // The provider is queried on every injection; a value that is not a CardManagerFactory
        // throws ClassCastException here.
        injectScreenInjector(instance, (CardManager.CardManagerFactory)this.provider.get());
    }
}
