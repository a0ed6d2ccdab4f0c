package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

/**
 * Starts the detection modules' update at boot-up (UPDATER_UPDATE_ON_BOOTUP) and the boot-up scan
 * (INVOKE_BOOTUP_SCAN_RESOLVER) when the device has booted, once the app is set up.
 */
public class BootStateReceiver implements BroadcastActionHandler, Listener {
    @Override
    public void onReceive(BroadcastReceiver broadcastReceiver, Intent intent, String action) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(action) && getComponent(ActivationState.class).isActive()) {
            EventRegistry2.request(ProductConstants.UPDATER_UPDATE_ON_BOOTUP);
            EventRegistry2.request(ResolverCommands.INVOKE_BOOTUP_SCAN_RESOLVER);
        }
    }
}
