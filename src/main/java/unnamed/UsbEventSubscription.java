package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A subscription to the USB devices' events of a UsbEventSource.
 */
public class UsbEventSubscription {
    public final UsbEventSource source;
    public Disposable disposable;

    public UsbEventSubscription(UsbEventSource source) {
        this.source = source;
    }

    public void subscribe(Consumer<Object> consumer) {
        disposable = source.getEvents().subscribe(consumer::accept);
    }
}
