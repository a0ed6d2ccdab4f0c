package com.quanorix.core.application.universal.update.domain

import android.os.Looper
import com.quanorix.etvs.gp.LicensedApp
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Analytics
import unnamed.PropertyKey
import unnamed.SettingsStore2

/**
 * The app's start, once it is set up, tells by the installed version's code (1) against the last
 * one that ran whether it starts for the first time or after an update, and keeps the code.
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    private val store get() = LicensedApp.component().appStateStore.get()

    /** The state that the start told, asked off the main thread, whose tasks run meanwhile. */
    private fun startedState(): UpdateState {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L))
        val state = CompletableFuture.supplyAsync { runBlocking { LicensedApp.component().updateChecker.get().getCachedUpdateState() } }
        while (!state.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return state.get()
    }

    @Test
    fun aFirstStartIsToldFromAnUpdate() {
        assertEquals(UpdateState.StartedForFirstTimeState.INSTANCE, startedState())
        assertEquals(1, runBlocking { store.getAppState(LastKnownAppVersionCodeKey) })
    }

    @Test
    fun anUpdateIsToldByTheLastVersionThatRan() {
        runBlocking { store.setAppState(LastKnownAppVersionCodeKey, 0) }
        assertEquals(UpdateState.UpdatedState(0, 1), startedState())
        assertEquals(1, runBlocking { store.getAppState(LastKnownAppVersionCodeKey) })
        // the start's notifier reports the update
        val deadline = System.currentTimeMillis() + 5_000
        while (Analytics.events.none { it.endsWith("{APPLICATION_UPDATED=0}") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, Analytics.events.any { it.endsWith("{APPLICATION_UPDATED=0}") })
    }

    @Test
    fun theLegacySettingsLastVersionIsMigratedBeforeTheCheck() {
        // the legacy app kept the last version code that ran in its settings
        SettingsStore2.set(PropertyKey("LAST_APPLICATION_VERSION_CODE", Int::class.javaObjectType, null), 0)
        assertEquals(UpdateState.UpdatedState(0, 1), startedState())
    }
}
