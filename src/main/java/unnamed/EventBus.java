package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

/**
 * The app's screens as the legacy code reaches them: the activity that hosts the app's own screens,
 * to which a screen that sent the user to a system page brings the user back; and the events that
 * work done in the background posts for the user, shown as toasts.
 */
public final class EventBus {
    public final Context context;

    public EventBus(Context context) {
        this.context = context;
    }

    /** Shows the event, the id of a message's string, as a toast; call it on the main thread. */
    public void post(int message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Dispatches the event, without a value, to the components that handle it. */
    public static void post(EventKey key) {
        EventRegistry2.send(key);
    }

    /** Tells the event to the application's components. */
    public void post(EventKey key, Object value) {
        EventRegistry2.post(key, value);
    }

    /** Tells the event, with its key's default value. */
    public void send(EventKey key) {
        post(key, key.defaultValue);
    }

    /** Sends the command to the component that handles it; its answer is the result. */
    public PendingResult request(EventKey key, Object value) {
        return new PendingResult(EventRegistry2.dispatcher().request(key, value));
    }

    /** Asks the user's screen for the dialog. */
    public void show(SwitchableModule.DialogType type) {
        post(OnDemandScanEvents.UI_SHOW_DIALOG, type);
    }

    /** The fragment wizard has finished: the main activity starts anew, in a task of its own. */
    public static void onWizardFinished(Activity activity) {
        OnboardingKtKt.startMainActivity(activity);
    }

    /** The activity that hosts the dashboard and the screens it opens. */
    public static Class<?> activityClass() {
        return EstvsMainActivity.class;
    }
}
