/*
 * Update checker driven by the remote config. It compares the remote Production_version with the
 * installed version and sets the update status from the result. checkUpdates launches the app's
 * update target. startUpdate shows IN_PROGRESS for two seconds and then puts the earlier status
 * back.
 */
package unnamed;

public class UpdateChecker extends UpdateCheckerBase
{
    @Override
    public void observeVersion()
    {
        super.observeVersion();
        RemoteConfigController remoteConfigController = getService(RemoteConfigController.class);
        // Every emitted value is checked again, so a later remote change can switch the status
        // between ready and up to date.
        remoteConfigController.observeValue("Production_version").subscribe(version -> onVersionReceived((String) version));
    }

    @Override
    public void checkUpdates()
    {
        super.checkUpdates();

        AppInfo appInfo = getService(AppInfo.class);
        UpdateLauncher.launch(appInfo.getUpdateTarget());
    }

    @Override
    public void startUpdate()
    {
        super.startUpdate();

        // The status is captured before IN_PROGRESS is applied. Otherwise the delayed restore
        // would put back IN_PROGRESS.
        UpdateStatus status = currentStatus;
        applyStatus(UpdateStatus.IN_PROGRESS);
        // 2000 ms, so about two seconds after the start the captured status is applied again,
        // whatever has happened in between.
        TaskScheduler.getInstance().postDelayed(() -> setStatus(status), 2000L);
    }

    public void onVersionReceived(String version)
    {
        final UpdateStatus status;
        // An empty or missing version is treated as up to date, and any stale updateInfo is
        // cleared.
        if (!StringUtils.isEmpty(version))
        {
            AppInfo appInfo = getService(AppInfo.class);
            VersionComparator.Result comparisonResult = VersionComparator.compare(
                    appInfo.getVersion(), version);
            // Only NEWER_VERSION creates UpdateInfo. For example, installed 1.2 against remote 1.3
            // gives NEW_VERSION_READY_TO_UPDATE, while any other comparison result gives
            // UP_TO_DATE.
            if (comparisonResult == VersionComparator.Result.NEWER_VERSION)
            {
                updateInfo = new UpdateInfo(version);
                status = UpdateStatus.NEW_VERSION_READY_TO_UPDATE;
            }
            else
            {
                updateInfo = null;
                status = UpdateStatus.UP_TO_DATE;
            }
        }
        else
        {
            updateInfo = null;
            status = UpdateStatus.UP_TO_DATE;
        }
        applyStatus(status);
    }

    public final void setStatus(UpdateStatus status)
    {
        applyStatus(status);
    }
}
