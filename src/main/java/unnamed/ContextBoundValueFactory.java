/*
 * Builds ContextBoundValue instances when the caller supplies an int that is only known at call
 * time. Each get call resolves the Context and OverlayViewModelFactory from their providers, while
 * valueProvider is passed through unresolved. The qualifier metadata names the Hilt
 * ApplicationContext qualifier, and create and newInstance give static routes to the same
 * construction.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextBoundValueFactory {
    public final Provider contextProvider;

    public final Provider viewModelFactoryProvider;

    /**
     * Kept as a Provider rather than a value, so the created ContextBoundValue decides when, or
     * whether, to obtain it.
     */
    public final Provider valueProvider;

    public ContextBoundValueFactory(Provider contextProvider,
                                Provider viewModelFactoryProvider, Provider valueProvider) {
        this.contextProvider = contextProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.valueProvider = valueProvider;
    }

    /**
     * Both providers are queried on every call, so the scoping of those bindings decides whether
     * instances are shared between results.
     */
    public ContextBoundValue get(int i) {
        return newInstance((Context) contextProvider.get(), i,
                (OverlayViewModelFactory) viewModelFactoryProvider.get(), valueProvider);
    }

    public static ContextBoundValueFactory create(Provider contextProvider,
                                              Provider viewModelFactoryProvider, Provider valueProvider) {
        return new ContextBoundValueFactory(contextProvider, viewModelFactoryProvider, valueProvider);
    }

    /**
     * Direct construction for callers that already hold resolved instances rather than providers.
     */
    public static ContextBoundValue newInstance(Context context, int i,
                                                OverlayViewModelFactory viewModelFactory, Provider valueProvider) {
        return new ContextBoundValue(context, i, viewModelFactory, valueProvider);
    }
}
