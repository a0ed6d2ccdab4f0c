/*
 * Runs settings upgrade steps by previous version; the checks are cumulative, so from version 3
 * both run in order, from 4 only UpgradeTask, and from 5 on neither.
 */
package unnamed;

public class SettingsMigration2 extends ComponentBase implements Listener {

    public void onUpgrade(int oldVersion, int newVersion) {
        if (oldVersion < 4) {
            migrateDownloadSetting();
        }
        if (oldVersion < 5) {
            getComponent(UpgradeTask.class).run();
        }
    }

    public final void migrateDownloadSetting() {
        DownloadMode downloadSetting;
        // Boolean.TRUE.equals treats a missing or non-Boolean stored value as disabled.
        if (Boolean.TRUE.equals(getHolder().get(SettingKeys.DOWNLOADS_ENABLED))) {
            downloadSetting = DownloadMode.DOWNLOADS;
        } else {
            downloadSetting = DownloadMode.DISABLED;
        }
        getComponent(DownloadSettings.class).setMode(downloadSetting);
    }
}
