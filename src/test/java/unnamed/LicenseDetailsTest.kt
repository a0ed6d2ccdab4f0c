package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.quanorix.etvs.gp.LicensedApp
import com.quanorix.feature.esetaccount.domain.details.usecase.LicenseDetailsCacheKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The licence's details as the licence's view models read them (GetLicenseDetailsUseCase over the
 * licence state's LicenseProvider): the licence that test code puts in place reaches the account's
 * licence view model and is kept in the app state.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseDetailsTest {

    @Test
    fun theHeldLicenceReachesTheAccountsLicenceViewAndIsKept() {
        LicensedApp.setLicense(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L))
        val component = LicensedApp.component()
        val model = component.ViewModelImpl(SavedStateHandle()).hiltViewModelMap[LicenseAccountViewModel::class.java]!!.get()
            as LicenseAccountViewModel
        val states = mutableListOf<LicenseAccountViewModel.AccountUiState>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { model.uiState.collect { states += it } }
        val until = System.currentTimeMillis() + 10_000L
        while (states.none { it is LicenseAccountViewModel.AccountUiState.DataAvailable } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        collecting.cancel()
        assertEquals(
            LicenseAccountViewModel.AccountUiState.DataAvailable(
                LicenseAccountViewModel.AccountState.NotLoggedIn,
                LicenseAccountViewModel.ActiveSubscription("Security Premium"),
            ),
            states.last(),
        )
        val kept = runBlocking { component.appStateStore.get().readState(LicenseDetailsCacheKey) }
        assertEquals("Security Premium", kept?.name)
        assertEquals(LicenseType.PREMIUM, kept?.type)
    }
}
