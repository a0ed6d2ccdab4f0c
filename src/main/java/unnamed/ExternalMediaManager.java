/*
 * Keeps the external media list stored in license settings in step with the list reported by
 * ExternalMediaProvider. Every trigger ends in requestRefresh. It runs once five seconds after
 * module init without notifications. It runs with notifications five seconds after a USB storage
 * device attaches or detaches, on mount, eject or bad-removal events with a non-empty path, and on
 * a successful media access response. The fetched list goes through applyMediaList to
 * syncMediaList, which diffs it against the stored one and posts added or removed events when
 * asked, while clearExternalMediaList drops the stored list and its persisted URI grants.
 */
package unnamed;

import android.hardware.usb.UsbDevice;
import android.net.Uri;
import android.os.Build;

import com.quanorix.framework.commands.Handler;

import java.util.ArrayList;
import java.util.List;

public class ExternalMediaManager extends BaseModule {
    public UsbEventSubscription mediaSubscription;

    @Override
    public void onModulesInit() {
        super.onModulesInit();
        // The startup refresh passes false, so reconciling with media found at launch posts no
        // MEDIA_ADDED or MEDIA_REMOVED events.
        DelayedTaskRunner.getInstance().postDelayed(() -> onDelayedRefresh(), 5000L);
        this.mediaSubscription = new UsbEventSubscription(getComponent(UsbEventSource.class));
        this.mediaSubscription.subscribe(event -> handleMediaEvent((UsbDeviceEvent) event));
    }

    @Handler(declaredIn = ExternalMediaCommands.class, key = "CLEAR_EXTERNAL_MEDIA_LIST")
    public void clearExternalMediaList() {
        // Permissions are released before the list is cleared, since the clear discards the URIs;
        // flag 3 covers both the read (1) and write (2) grant bits.
        for (ExternalMediaItem externalMediaItem : (List<ExternalMediaItem>) getLicenseSettings().getList(StorageKeys.EXTERNAL_MEDIA)) {
            if (externalMediaItem.hasContentUri()) {
                getApplicationContext().getContentResolver().releasePersistableUriPermission(Uri.parse(externalMediaItem.getContentUriOrEmpty()), 3);
            }
        }
        getLicenseSettings().clear(StorageKeys.EXTERNAL_MEDIA);
    }

    public final void onDelayedRefresh() {
        requestRefresh(false);
    }

    public final void handleMediaEvent(UsbDeviceEvent event) {
        if (event.isAttached()) {
            onUsbAttached(event.getDevice());
        } else {
            onUsbDetached(event.getDevice());
        }
    }

    public final void refreshAfterAttach() {
        requestRefresh(true);
    }

    public final void refreshAfterDetach() {
        requestRefresh(true);
    }

    public final void applyMediaList(boolean notifyChanges, List mediaList) {
        syncMediaList(mediaList, notifyChanges);
    }

    @Handler(declaredIn = ExternalMediaEvents.class, key = "RESPONSE_EXTERNAL_MEDIA_ACCESS")
    public void onMediaAccessResponse(MediaAccessResponse response) {
        // Any other result is ignored: no log and no refresh.
        if (response.getResult() == MediaAccessResponse.Result.SUCCESSFUL) {
            EventLog.forClass(ExternalMediaLogTag.class).with("Uri", response.getUri()).with("Result", response.getResult().name()).report("RESPONSE_EXTERNAL_MEDIA_ACCESS");
            requestRefresh(true);
        }
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "MEDIA_BAD_REMOVAL")
    public void onMediaBadRemoval(String path) {
        onMediaEject(path);
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "MEDIA_EJECT")
    public void onMediaEject(String path) {
        // The path only gates the refresh; an empty one means no refresh, and its value is
        // otherwise unused.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        requestRefresh(true);
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "MEDIA_MOUNT")
    public void onMediaMount(String path) {
        if (StringUtils.isEmpty(path)) {
            return;
        }
        EventLog.forClass(ExternalMediaLogTag.class).with("Path", path).report("MEDIA_MOUNT");
        requestRefresh(true);
    }

    public final void onUsbAttached(UsbDevice usbDevice) {
        // Only API levels above 26 and devices that UsbDeviceFilter deems storage are handled; the
        // refresh is posted with a 5000 ms delay rather than run at once.
        if (Build.VERSION.SDK_INT > 26 && UsbDeviceFilter.isStorageDevice(usbDevice)) {
            EventLog.forClass(ExternalMediaLogTag.class).with("deviceName", usbDevice.getDeviceName()).with("deviceManufacturer", usbDevice.getManufacturerName()).with("product name", usbDevice.getProductName()).report("USB_DEVICE_ATTACHED");
            DelayedTaskRunner.getInstance().postDelayed(() -> refreshAfterAttach(), 5000L);
        }
    }

    public final void onUsbDetached(UsbDevice usbDevice) {
        if (Build.VERSION.SDK_INT > 26 && UsbDeviceFilter.isStorageDevice(usbDevice)) {
            EventLog.forClass(ExternalMediaLogTag.class).with("device Name", usbDevice.getDeviceName()).with("device Manufacturer", usbDevice.getManufacturerName()).with("product Name", usbDevice.getProductName()).report("USB_DEVICE_DETACHED");
            DelayedTaskRunner.getInstance().postDelayed(() -> refreshAfterDetach(), 5000L);
        }
    }

    /**
     * Matching is by content URI, and currentMedia is changed in place, so the caller's list ends
     * holding only the new items. Example: stored [A, B] and current [B, C] take B out of current,
     * so A is deleted from settings and C is added.
     */
    public final void syncMediaList(List currentMedia, boolean notifyChanges) {
        List storedMedia = new ArrayList<>(getLicenseSettings().getList(StorageKeys.EXTERNAL_MEDIA));
        List removedMedia = new ArrayList<>();
        // Stored entries still present are dropped from the current list; the rest were removed
        outer:
        for (ExternalMediaItem stored : (List<ExternalMediaItem>) storedMedia) {
            for (ExternalMediaItem current : (List<ExternalMediaItem>) currentMedia) {
                if (stored.getContentUriOrEmpty().equals(current.getContentUriOrEmpty())) {
                    // Removing from the list being iterated is followed at once by continue outer,
                    // so the inner iterator is never advanced again and no
                    // ConcurrentModificationException occurs; only the first matching current item
                    // is removed.
                    currentMedia.remove(current);
                    continue outer;
                }
            }
            removedMedia.add(stored);
        }
        for (ExternalMediaItem removed : (List<ExternalMediaItem>) removedMedia) {
            getLicenseSettings().removeItem(StorageKeys.EXTERNAL_MEDIA, removed);
            EventLog.forClass(ExternalMediaLogTag.class).with("refresh - removed media", removed.getName()).with("path", removed.getPath()).report();
            // Settings and log are updated either way; only the event post depends on
            // notifyChanges.
            if (notifyChanges) {
                getPreferences().post(ExternalMediaEvents.MEDIA_REMOVED, removed);
            }
        }
        for (ExternalMediaItem added : (List<ExternalMediaItem>) currentMedia) {
            getLicenseSettings().addItem(StorageKeys.EXTERNAL_MEDIA, added);
            EventLog.forClass(ExternalMediaLogTag.class).with("refresh - new media: ", added.getName()).with("path", added.getPath()).with("uri", added.getContentUriOrEmpty()).with("isPrimary", added.getStorageVolume().isPrimary()).with("isRemovable=", added.getStorageVolume().isRemovable()).with("isEmulated=", added.getStorageVolume().isEmulated()).report();
            if (notifyChanges) {
                getPreferences().post(ExternalMediaEvents.MEDIA_ADDED, added);
            }
        }
    }

    public final void requestRefresh(boolean notifyChanges) {
        // Each call starts a new subscription registered through addDisposable; notifyChanges is
        // captured by the lambda and passed on with the emitted list.
        addDisposable(getComponent(ExternalMediaProvider.class).getMediaList().subscribe(mediaList -> applyMediaList(notifyChanges, (List) mediaList)));
    }
}
