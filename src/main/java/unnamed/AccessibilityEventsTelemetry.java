package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.concurrent.TimeUnit;

/**
 * What the diagnostics tell of the accessibility service that the anti-phishing protection reads
 * the browsers through: whether it is connected, whether the user allowed it in the settings,
 * whether the app runs without battery optimization, and how often the connected service was lost.
 */
public class AccessibilityEventsTelemetry {
    public final Context context;
    public final AccessibilityEventDispatcher dispatcher;
    public final BatteryOptimizationChecker batteryOptimization;
    public final Clock3 clock;

    public AccessibilityEventsTelemetry(Context context, AccessibilityEventDispatcher dispatcher,
                                        BatteryOptimizationChecker batteryOptimization, Clock3 clock) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.batteryOptimization = batteryOptimization;
        this.clock = clock;
    }

    public boolean isServiceConnected() {
        return dispatcher.isEnabled();
    }

    /** The user turned the app's service on among the accessibility services. */
    public boolean isPermissionGranted() {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return enabled != null && enabled.contains(context.getPackageName() + "/");
    }

    public boolean isBatteryOptimizationIgnored() {
        return batteryOptimization.check() == BatteryOptimizationChecker.State.GRANTED;
    }

    public int lostCount() {
        return dispatcher.lossTimes.size();
    }

    public int lostInPastWeek() {
        long weekAgo = clock.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
        int count = 0;
        for (long time : dispatcher.lossTimes) {
            if (time >= weekAgo) {
                count++;
            }
        }
        return count;
    }
}
