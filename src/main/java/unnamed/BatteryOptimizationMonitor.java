package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * The system's battery optimization setting for this app, as the power manager tells it.
 */
public class BatteryOptimizationMonitor implements BatteryOptimizationChecker {
    public final Context context;

    public BatteryOptimizationMonitor(Context context) {
        this.context = context;
    }

    @Override
    public State check() {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) ? State.GRANTED : State.NOT_GRANTED;
    }
}
