package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Reads a configuration that ships with the app, off the caller's thread.
 */
public interface ConfigurationsLoader {
    Observable<BrowserConfigurations> loadConfigurationsAsync();
}
