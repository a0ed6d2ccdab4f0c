/*
 * Declares no members beyond ConfigurationsProvider; BrowserConfigurationsLoader implements it.
 */
package unnamed;

public interface BrowserConfigurationsProvider extends ConfigurationsProvider {

}
