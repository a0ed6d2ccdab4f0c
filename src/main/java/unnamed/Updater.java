package unnamed;

/**
 * The updater of the scan engine's detection modules: once a day, at boot-up, after the licence's
 * activation, or when the user asks (the dashboard's update card). Its requests go to the update
 * server, or to the custom address that the setting security.update.url gives (on this machine,
 * the update server's stand-in).
 */
public class Updater extends AbstractUpdater {
    public static final long UPDATE_PERIOD = 86400000L;

    public Updater() {
        super(new Environment());
    }

    @Override
    public long getUpdatePeriod() {
        return UPDATE_PERIOD;
    }

    /**
     * Where the updates come from: the custom address (source type 2) when the setting gives one,
     * else the update server (type 0); pre-release builds take the pre-release modules.
     */
    public static class Environment extends UpdateRequestFactory {
        @Override
        public AddressSaver getCustomSettings() {
            AddressSaver address = new AddressSaver();
            address.address = System.getProperty(UpdateServerModules.URL_SETTING);
            return address;
        }

        @Override
        public int getUpdateSourceType() {
            return System.getProperty(UpdateServerModules.URL_SETTING) != null ? 2 : 0;
        }

        @Override
        public String getUpdateFilter(boolean preRelease) {
            return preRelease ? "pre-release" : "release";
        }
    }
}
