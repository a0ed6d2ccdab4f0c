package unnamed;

/**
 * The setup step of the older part of the app, which runs once the app's setup state is refreshed
 * (AppSetupModule).
 */
public interface LegacyAdapter {
    void run();
}
