/*
 * A feature module that runs the base initialization, then registers five required classes and
 * three optional ones in the MAIN component scope and reports success. It supplies one settings
 * migration and names ProtectionEntryPoint as its entry class.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ProtectionModule extends FeatureModule {
    public ProtectionModule(UpdateRequestFactory updateManager) {
        super(updateManager);
    }

    @Override
    public boolean initialize() {
        super.initialize();
        inScope(ComponentScopes.MAIN)
                .register(BootUpScanThreatTracker.class,
                        ProtectionService.class,
                        ProtectionController.class,
                        ProtectionScanner.class,
                        MediaScanEventHandler.class)
                .registerOptional(ProtectionStorage.class, ProtectionSettings.class, ExternalMediaManager.class);
        return true;
    }

    @Override
    public List getMigrations() {
        // A new migration list is built on each call.
        return Collections.singletonList(new SettingsMigration2());
    }

    @Override
    public Class getEntryClass() {
        return ProtectionEntryPoint.class;
    }
}
