/*
 * Wraps an AppInfo as an application item and derives its title, size and records from it. The
 * size is the file length, read once at construction. The display name falls back to the package
 * name when the label is empty, and that name feeds getTitle, toString, toRecord and toDetails.
 */
package unnamed;

import java.io.File;

public class InstalledApp implements AppItem, Listener {

    public final AppInfo appInfo;
    public final long size;

    public InstalledApp(AppInfo appInfo) {
        this.appInfo = appInfo;
        // File.length returns 0 for a path that doesn't exist, so a missing file gives size 0
        // rather than an error.
        this.size = new File(appInfo.getFilePath()).length();
    }

    @Override
    public AppItem.Kind getType() {
        return AppItem.Kind.APPLICATION;
    }

    public final String getDisplayName() {
        String title = this.appInfo.getLabel();
        return title.isEmpty() ? this.appInfo.getPackageName() : title;
    }

    @Override
    public String getPackageName() {
        return this.appInfo.getPackageName();
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public String getFilePath() {
        return this.appInfo.getFilePath();
    }

    @Override
    public String getTitle() {
        return getDisplayName();
    }

    @Override
    public boolean isUpdatable() {
        return this.appInfo.isUpdatable();
    }

    @Override
    public TimerSource fetch(AppFetcher fetcher) {
        return fetcher.fetchInfo(this.appInfo);
    }

    @Override
    public long getInstallCount() {
        // The value is the package manager's first install time for this package.
        return getService(AppPackageManager.class).getFirstInstallTime(this.appInfo.getPackageName());
    }

    @Override
    public AppRecord toRecord() {
        return new AppRecord(this.appInfo.getFilePath(), null, getDisplayName(), this.appInfo.getPackageName());
    }

    @Override
    public Threat toDetails(DetailsInfo details) {
        // The description goes through StringUtils.clean before it is stored in the Threat; the
        // other fields are passed as they are.
        return new Threat(this.appInfo.getFilePath(), details.getSignature(), getDisplayName(), this.appInfo.getPackageName(), details.getVersion(), StringUtils.clean(details.getDescription()));
    }

    @Override
    public String toString() {
        return getDisplayName();
    }
}
