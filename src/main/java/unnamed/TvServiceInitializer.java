package unnamed;

/**
 * The TV app's services: the settings of the core service, and the resolver of the application's
 * Updatable modules (the components of their type).
 */
public class TvServiceInitializer extends ServiceInitializer {

    @Override
    public void initialize() {
        ServiceLocator locator = ServiceLocator.getInstance();
        locator.registerSingletonService(ProtectionSettings.class, new ProtectionSettings(locator.getContext()));
        locator.registerSingletonService(BootUpScanListener.class, (BootUpScanListener) type -> (ServiceInstance) AppContextHolder.getComponent(type));
    }
}
