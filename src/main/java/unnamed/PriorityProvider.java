package unnamed;

/**
 * Keys of the events of the detection modules' updater (AbstractUpdater): an update started, its
 * progress, its end (the modules' update that the scans and LiveGrid follow), its end when it ran
 * at boot-up; the alarm of the periodic update; and the events it follows, the app's own update and
 * the licence's activation.
 */
public abstract class PriorityProvider extends Events {
    public static final EventKey<Object> UPDATE_STARTED = KeyFactory.createObjectKey("UPDATE_STARTED");

    public static final EventKey<UpdateProgress> UPDATE_PROGRESS = KeyFactory.createTypedKey("UPDATE_PROGRESS", UpdateProgress.class);

    public static final EventKey<UpdateStatus> UPDATE_FINISHED = MODULES_UPDATE_FINISHED;

    public static final EventKey<Object> UPDATE_ON_BOOTUP_FINISHED = KeyFactory.createObjectKey("UPDATE_ON_BOOTUP_FINISHED");

    public static final EventKey<Object> UPDATER_PERIODIC_UPDATE = KeyFactory.createObjectKey("UPDATER_PERIODIC_UPDATE");

    public static final EventKey<Object> APPLICATION_ALREADY_UPDATED = KeyFactory.createObjectKey("APPLICATION_ALREADY_UPDATED");

    public static final EventKey<LicenseEvent> LICENSE_ACTIVATION_FINISHED = KeyFactory.createTypedKey("LICENSE_ACTIVATION_FINISHED", LicenseEvent.class);
}
