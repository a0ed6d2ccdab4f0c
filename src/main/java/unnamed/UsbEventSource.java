package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The USB devices that are attached and detached while the app runs, as Android tells them.
 */
public class UsbEventSource {
    public final PublishSubject<UsbDeviceEvent> events = PublishSubject.create();

    public UsbEventSource(Context context) {
        IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (device != null) {
                    events.onNext(new UsbDeviceEvent(device, UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())));
                }
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public Observable<UsbDeviceEvent> getEvents() {
        return events;
    }
}
