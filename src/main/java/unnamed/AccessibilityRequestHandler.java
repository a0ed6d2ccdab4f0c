package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Sends the user to the system's accessibility settings to switch the app's service on, and brings
 * the user back to the app (the back intent) as soon as the service runs.
 */
public class AccessibilityRequestHandler {
    public final Context context;
    public final AccessibilityEventDispatcher dispatcher;
    public Disposable pending = Disposable.disposed();

    public AccessibilityRequestHandler(Context context, AccessibilityEventDispatcher dispatcher) {
        this.context = context.getApplicationContext();
        this.dispatcher = dispatcher;
    }

    public void handleBackIntent(Intent backIntent) {
        pending.dispose();
        pending = dispatcher.observeEnabled()
                .skip(1)
                .filter(enabled -> enabled)
                .firstElement()
                .subscribe(enabled -> context.startActivity(new Intent(backIntent)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)));
        context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
