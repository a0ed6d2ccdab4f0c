package unnamed;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;

/**
 * Tells USB storage apart from other USB devices.
 */
public final class UsbDeviceFilter {
    private UsbDeviceFilter() {
    }

    /** Whether one of the device's interfaces is of the mass-storage class. */
    public static boolean isStorageDevice(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_MASS_STORAGE) {
                return true;
            }
        }
        return false;
    }
}
