package unnamed;

import android.hardware.usb.UsbDevice;

/**
 * A USB device that was attached or detached.
 */
public class UsbDeviceEvent {
    public final UsbDevice device;
    public final boolean attached;

    public UsbDeviceEvent(UsbDevice device, boolean attached) {
        this.device = device;
        this.attached = attached;
    }

    public UsbDevice getDevice() {
        return device;
    }

    public boolean isAttached() {
        return attached;
    }
}
