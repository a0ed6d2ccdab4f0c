package unnamed;

import android.os.Bundle;

/**
 * Tells the user, in a notification, that real-time protection found a threat: the legacy
 * notification THREATS_FOUND (ThreatsFoundNotification), with the count of the threats that wait
 * for the user. Its click opens the main activity with the notification's id and CLICK
 * (NotificationIntentHandler posts them), and its model then opens the antivirus' page of threats;
 * its deletion goes to CoreReceiver (NotificationActionReceiver).
 */
public class ThreatNotifier extends DismissibleNotification {
    public static final int NOTIFICATION_ID = 17;

    public ThreatNotifier() {
        super("THREATS_FOUND", NOTIFICATION_ID);
        setCallback(NotificationType.SECURITY_RISK);
    }

    /** Counts on the main thread, after the found threats' own post there (ThreatResolver.addThreats). */
    @Override
    public void show() {
        MainThreadExecutor.INSTANCE.execute(() -> {
            ThreatResolver threats = AppContextHolder.get(ThreatResolver.class);
            Bundle count = new Bundle();
            count.putInt("ISSUES_COUNT", threats != null ? threats.current().size() : 0);
            addExtras(count);
            super.show();
        });
    }
}
