/*
 * Hands an AppVersionCodeMigration out as a SettingsMigration after a non-null check, returning
 * the same object it was given.
 */
package unnamed;

import com.quanorix.core.application.universal.update.domain.AppVersionCodeMigration;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionMigrationProvider {
    public final SettingsMigration provideAppVersionMigration(AppVersionCodeMigration appVersionCodeMigration) {
        Intrinsics.checkNotNullParameter(appVersionCodeMigration, "appVersionMigration");
        return appVersionCodeMigration;
    }
}
