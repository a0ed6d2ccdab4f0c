package unnamed;

/**
 * The TV app's services: the settings of the core service.
 */
public class TvServiceInitializer extends ServiceInitializer {

    @Override
    public void initialize() {
        ServiceLocator locator = ServiceLocator.getInstance();
        locator.registerSingletonService(ProtectionSettings.class, new ProtectionSettings(locator.getContext()));
    }
}
