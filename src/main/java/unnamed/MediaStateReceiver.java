package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;

/**
 * Forwards the mounts and ejects of storage that CoreReceiver gets as MEDIA_MOUNT and MEDIA_EJECT,
 * with the storage's path.
 */
public class MediaStateReceiver implements BroadcastActionHandler, Listener {

    @Override
    public void onReceive(BroadcastReceiver broadcastReceiver, Intent intent, String action) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
            getComponent(EventDispatcherModule.class).dispatch(OnDemandScanEvents.MEDIA_MOUNT, data.getPath());
        } else if (Intent.ACTION_MEDIA_EJECT.equals(action)) {
            getComponent(EventDispatcherModule.class).dispatch(OnDemandScanEvents.MEDIA_EJECT, data.getPath());
        }
    }
}
