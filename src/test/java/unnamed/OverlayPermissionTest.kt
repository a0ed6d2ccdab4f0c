package unnamed

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import com.quanorix.etvs.gp.LicensedApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The overlay permission's screen: asking for the permission opens its settings page; once the
 * user granted it there, the launcher reports it and the screen is left.
 */
@RunWith(RobolectricTestRunner::class)
class OverlayPermissionTest {
    @Test
    fun theSettingsPageIsOpenedAndTheScreenLeftOnceGranted() = runBlocking {
        val component = LicensedApp.component()
        val viewModel = component.ViewModelImpl(SavedStateHandle()).hiltViewModelMap[OverlayPermissionViewModel::class.java]!!.get()
            as OverlayPermissionViewModel
        val overlay = Permission.Special.DisplayOverlay

        assertTrue(viewModel.requestPermission(overlay) is RequestResult.Denied)
        val rationale = viewModel.permissionStateFlow.value as PermissionState.Rationale
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, rationale.rationale.action)
        assertNull(viewModel.stateFlow.value)

        // granted on the settings page: the launcher's check sees it and reports it
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals(RequestResult.Granted, viewModel.requestPermission(overlay))
        val granted = viewModel.permissionStateFlow.value as PermissionState.Granted
        viewModel.onPermissionResult(granted.permission, PermissionResult.Granted)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SingleWay, viewModel.stateFlow.value)
    }
}
