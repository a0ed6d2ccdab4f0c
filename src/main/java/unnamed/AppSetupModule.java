/*
 * Supplies setup wiring: runSetup refreshes the AppSetupState before running the LegacyAdapter,
 * provideRunnable defers that same call into a Runnable, and the three remaining methods return
 * their argument typed as the interface it implements.
 */
package unnamed;

public final class AppSetupModule {
    public static final void runSetup(AppSetupState appSetupState, LegacyAdapter legacyAdapter) {
        appSetupState.refresh();
        legacyAdapter.run();
    }

    public final Runnable provideRunnable(AppSetupState appSetupState, LegacyAdapter legacyAdapter) {
        return () -> runSetup(appSetupState, legacyAdapter);
    }

    public final CountryDataSource bindImpl(CountryRepository impl) {
        return impl;
    }

    public final CountryShortcutSource bindImpl2(CountryShortcutProvider impl) {
        return impl;
    }

    public final CountryUpdater provideImpl(CountryManager impl) {
        return impl;
    }
}
