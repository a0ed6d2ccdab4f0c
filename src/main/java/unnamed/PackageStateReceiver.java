package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;

/**
 * Forwards the installs of packages (not their updates) that CoreReceiver gets as
 * APPLICATION_INSTALLED, with the installed application.
 */
public class PackageStateReceiver implements BroadcastActionHandler, Listener {

    @Override
    public void onReceive(BroadcastReceiver broadcastReceiver, Intent intent, String action) {
        Uri data = intent.getData();
        if (Intent.ACTION_PACKAGE_ADDED.equals(action) && data != null && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            AppInfo app = new AppInfoLoader(AppContextHolder.getContext()).loadAppInfo(data.getSchemeSpecificPart());
            if (app != null) {
                getComponent(EventDispatcherModule.class).dispatch(OnDemandScanEvents.APPLICATION_INSTALLED, app);
            }
        }
    }
}
