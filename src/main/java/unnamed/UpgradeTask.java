package unnamed;

/**
 * A step that an upgrade of the app's settings runs once (SettingsMigration2, from version 5).
 */
public interface UpgradeTask {
    void run();
}
