package unnamed;

import android.os.Build;

import com.quanorix.framework.commands.Handler;

/**
 * Base of a module that a feature's switch turns on and off (real-time protection's, which the
 * antivirus settings keep as ScanTargetSettings). When the modules start it resumes and follows
 * the switch (subscribeToggles) if the switch is on; ACTIVATE_REALTIME_PROTECTION resumes or pauses
 * it, and REALTIME_PROTECTION_ACTIVE_CHANGED keeps whether it is active. It finds the application's
 * components and tells events and commands to them through its EventBus.
 */
public abstract class SwitchableModule extends BaseModule {
    public final String name;
    public final PropertyKey<Boolean> activeKey;
    public final EventKey<Boolean> activateKey;
    public boolean resumed;

    /** Dialogs that the module asks the user's screen to show. */
    public enum DialogType {
        CONFIRMATION
    }

    protected SwitchableModule(String name, PropertyKey<Boolean> activeKey, EventKey<Boolean> activateKey) {
        this.name = name;
        this.activeKey = activeKey;
        this.activateKey = activateKey;
    }

    /** The class the module stands for among the application's components. */
    public abstract Class getFragmentClass();

    /** Starts following the switch's options. */
    public void subscribeToggles() {
    }

    public void onResume() {
        resumed = true;
        SettingsStore2.set(activeKey, true);
    }

    public void onPause() {
        resumed = false;
        SettingsStore2.set(activeKey, false);
    }

    public void dispose() {
    }

    /** Whether the feature's switch is on. */
    public boolean isEnabled() {
        return getDependency(ScanTargetSettings.class).getTarget() != ScanTargetSettings.ScanTarget.DISABLED;
    }

    @Override
    public void onModulesInit() {
        super.onModulesInit();
        if (isEnabled()) {
            onResume();
        }
        subscribeToggles();
    }

    @Override
    public void onModulesDestroy() {
        dispose();
        super.onModulesDestroy();
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "ACTIVATE_REALTIME_PROTECTION")
    public void onActivate(Boolean active) {
        if (Boolean.TRUE.equals(active) && !resumed) {
            onResume();
        } else if (!Boolean.TRUE.equals(active) && resumed) {
            onPause();
        }
    }

    /** The application's component of the type. */
    public <T> T getInstance(Class<T> type) {
        return getDependency(type);
    }

    public <T> T findDependency(Class<T> type) {
        return getDependency(type);
    }

    public EventBus getEventBus() {
        return new EventBus(getApplicationContext());
    }
}
