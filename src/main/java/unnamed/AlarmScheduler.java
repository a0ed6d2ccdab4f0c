package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the application's alarms with the system's AlarmManager, one for each event key: when an
 * alarm goes off, its broadcast reaches CoreReceiver, which hands it here, and the alarm's event
 * is dispatched to the application's components. Setting an alarm for a key again moves it. The
 * keys live as long as the process; the modules set their alarms again when they init. An alarm
 * runs on the device's elapsed-time clock, which no change of the wall clock moves: it goes off
 * as long after it is set as its time is after the wall-clock time then.
 */
public class AlarmScheduler implements IntentHandler {
    public static final String ACTION_ALARM = "com.quanorix.ems2.action.ALARM";
    public static final String RECEIVER = "com.quanorix.commoncore.core.broadcast.CoreReceiver";

    public final Context context;
    public final EventDispatcherModule dispatcher;
    public final Map<String, EventKey> keys = new HashMap<>();

    public AlarmScheduler(Context context, EventDispatcherModule dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    /**
     * Sets the alarm of the event's key to go off at triggerAtMillis (epoch milliseconds), also
     * while the device idles; flags are added to the alarm's broadcast intent.
     */
    public void schedule(AlarmEvent event, long triggerAtMillis, int flags) {
        synchronized (keys) {
            keys.put(event.getKey().getName(), event.getKey());
        }
        Intent intent = alarmIntent(event.getKey()).addFlags(flags);
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long elapsedTrigger = SystemClock.elapsedRealtime() + Math.max(0L, triggerAtMillis - System.currentTimeMillis());
        alarmManager().setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedTrigger, operation);
        Logger3.getInstance().forClass(AlarmScheduler.class).withField("key", event.getKey()).withField("at", triggerAtMillis).log("alarm set");
    }

    public void cancel(EventKey key) {
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, alarmIntent(key), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (operation != null) {
            alarmManager().cancel(operation);
            operation.cancel();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        if (!ACTION_ALARM.equals(intent.getAction()) || intent.getData() == null) {
            return;
        }
        EventKey key;
        synchronized (keys) {
            key = keys.get(intent.getData().getSchemeSpecificPart());
        }
        if (key == null) {
            Logger3.getInstance().forClass(AlarmScheduler.class).withField("alarm", intent.getData()).log("alarm of no known event");
            return;
        }
        dispatcher.dispatch(key, new AlarmEvent(key));
    }

    /** Each key's alarm has its own data URI, so that the system keeps one alarm for each key. */
    public Intent alarmIntent(EventKey key) {
        return new Intent(ACTION_ALARM, Uri.fromParts("alarm", key.getName(), null)).setClassName(context, RECEIVER);
    }

    public AlarmManager alarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
