package unnamed;

/**
 * The Hilt module that puts a view model's key into the set of Hilt's view models: its entry is
 * always there.
 */
public final class AwHiltWrapper_HiltModules_KeyModule_ProvideBindModule_ProvideBooleanModule {
    private AwHiltWrapper_HiltModules_KeyModule_ProvideBindModule_ProvideBooleanModule() {
    }

    public static boolean getValue() {
        return true;
    }
}
