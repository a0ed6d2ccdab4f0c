/*
 * Settings migration that copies the last app version code from a legacy settings key into the app
 * state store. migrate reads the value as an Integer and does nothing if it is absent. Otherwise
 * it writes the value through the suspending setAppState and passes Kotlin's suspension marker
 * back up, so the coroutine resumes later; if the write does not suspend, it returns Unit.
 */
package com.quanorix.core.application.universal.update.domain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;

import unnamed.SettingsMigration;
import unnamed.SettingsMigrationSource;
import unnamed.MigrationVersion;
import unnamed.AppStateStore;

public final class AppVersionCodeMigration implements SettingsMigration {
    @Override
    public int version() {
        return MigrationVersion.of(3);
    }

    @Override
    public Object migrate(SettingsMigrationSource source, AppStateStore store, Continuation continuation) {
        // Carries the version code stored under the legacy key over to the app state store
        Number oldCode = (Integer) source.getValue("LAST_APPLICATION_VERSION_CODE", Integer.class);
        if (oldCode != null) {
            int newValue = oldCode.intValue();
            Object o = store.setAppState(LastKnownAppVersionCodeKey.INSTANCE, Boxing.boxInt(newValue), continuation);
            if (o == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return o;
        }
        return Unit.INSTANCE;
    }
}
