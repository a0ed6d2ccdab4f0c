package com.quanorix.tv.next.feature.dashboard.presentation

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.quanorix.core.consent.universal.termsofuse.repository.LatestTermsStateKey
import com.quanorix.core.consent.universal.termsofuse.repository.TermsOfUseRepository
import com.quanorix.etvs.gp.LicensedApp
import com.quanorix.etvs.gp.R
import com.quanorix.etvs.gp.Screen
import com.quanorix.tv.next.main.presentation.CountryPickerDialog
import com.quanorix.tv.next.main.presentation.WebViewDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponentImpl
import unnamed.AppInfoProvider
import unnamed.AppStateStoreImpl
import unnamed.ConsentUpdateUseCase
import unnamed.StateEntries
import unnamed.TermsState

/**
 * The updated terms of use: the screen that the dashboard's status card opens while the accepted
 * terms are older than the latest, accepted or declined there.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptEulaUpdateScreenTest {

    @Test
    fun newerTermsAreAcceptedOnTheirScreenAndStayAcceptedAfterARestart() {
        val screen = startSetUpApp()
        // A terms source stored newer terms than the ones the onboarding accepted.
        runBlocking { LicensedApp.component().appStateStore.get().setAppState(LatestTermsStateKey, TermsState(2)) }
        assertFalse(termsConsentGiven())

        val controller = open(screen.activity as FragmentActivity, R.id.acceptEulaUpdateScreen)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.contains(
            "We have updated the End User License Agreement and the Privacy Policy. To go on using Security, accept them."))
        assertTrue(texts.toString(), texts.contains("Austria"))
        assertFalse(texts.toString(), screen.activity.findViewById<View>(R.id.wizard_progress_indicator).isShown)

        screen.activity.findViewById<View>(R.id.accept_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(termsConsentGiven())
        assertEquals("the screen goes up", controller.graph.startDestinationId, controller.currentDestination!!.id)

        // After a restart, a new store reads the same accepted terms from the state's file.
        val app = ApplicationProvider.getApplicationContext<Context>()
        val file = app.dataStoreFile("app_state.json").copyTo(app.dataStoreFile("restarted.json"))
        val restarted = TermsOfUseRepository(AppStateStoreImpl(DataStoreFactory.create(StateEntries.FileSerializer) { file }) {}, TermsState(AppComponentImpl.EULA_VERSION))
        assertEquals(TermsState(2), runBlocking { restarted.getAcceptedTerms() })
        assertFalse(runBlocking { restarted.isUpdateNeeded() })
    }

    @Test
    fun theTermsThatTheOnboardingAcceptedNeedNoUpdateAndDecliningNewerOnesClosesTheApp() {
        val screen = startSetUpApp()
        assertTrue(termsConsentGiven())

        runBlocking { LicensedApp.component().appStateStore.get().setAppState(LatestTermsStateKey, TermsState(2)) }
        open(screen.activity as FragmentActivity, R.id.acceptEulaUpdateScreen)
        screen.activity.findViewById<View>(R.id.decline_button).performClick()
        assertTrue(screen.activity.isFinishing)
        assertFalse(termsConsentGiven())
        assertEquals(TermsState(AppComponentImpl.EULA_VERSION), runBlocking { LicensedApp.component().termsOfUse.get().getAcceptedTerms() })
    }

    @Test
    fun itsLinksOpenTheTermsInAWebViewAndTheCountryPickerWhoseChoiceIsKept() {
        val screen = startSetUpApp()
        runBlocking { LicensedApp.component().appStateStore.get().setAppState(LatestTermsStateKey, TermsState(2)) }
        val controller = open(screen.activity as FragmentActivity, R.id.acceptEulaUpdateScreen)

        // The EULA and the privacy policy: each opens in the web view from the app's own pages.
        screen.activity.findViewById<View>(R.id.eula_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.webViewScreen, controller.currentDestination!!.id)
        var page = top(screen.activity as FragmentActivity) as WebViewDialog
        assertEquals("End User License Agreement", page.headerView.text.toString())
        assertTrue(shadowOf(page.webView).lastLoadDataWithBaseURL.data.startsWith("END USER LICENSE AGREEMENT"))
        controller.navigateUp()
        screen.activity.findViewById<View>(R.id.privacy_policy_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        page = top(screen.activity as FragmentActivity) as WebViewDialog
        assertEquals("Privacy Policy", page.headerView.text.toString())
        assertTrue(shadowOf(page.webView).lastLoadDataWithBaseURL.data.contains("<h1>Privacy Policy</h1>"))
        controller.navigateUp()

        // The country: the picker lists the countries; the one chosen shows on the screen and is kept.
        // (the item takes clicks on its value, the country's name)
        screen.activity.findViewById<View>(R.id.country_select).findViewById<View>(R.id.valueLabel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.countrySelectScreen, controller.currentDestination!!.id)
        val list = (top(screen.activity as FragmentActivity) as CountryPickerDialog).requireView().findViewById<ViewGroup>(R.id.country_list)
        val countries = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertTrue(countries.toString(), countries.containsAll(listOf("Austria", "Germany", "Slovakia")))
        assertTrue("the current country has the focus", list.getChildAt(countries.indexOf("Austria")).isFocused)
        list.getChildAt(countries.indexOf("Germany")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.acceptEulaUpdateScreen, controller.currentDestination!!.id)
        assertTrue(screen.texts().toString(), screen.texts().contains("Germany"))
        val restarted = AppInfoProvider(ApplicationProvider.getApplicationContext())
        val stored = System.currentTimeMillis() + 5_000
        while (restarted.getCountry() != "DE" && System.currentTimeMillis() < stored) {
            Thread.sleep(10)
        }
        assertEquals("DE", restarted.getCountry())
    }

    /** The fragment on top of the activity's navigation host. */
    private fun top(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager.fragments.last()

    /** The app after its setup (the shipped terms accepted, a country chosen) with a licence. */
    private fun startSetUpApp(): Screen {
        val component = LicensedApp.component()
        component.termsOfUse.get().giveConsent()
        component.appInfoProvider.get().setCountry("AT")
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L))
        return Screen.start(Screen.launcherIntent())
    }

    private fun termsConsentGiven(): Boolean =
        runBlocking { ConsentUpdateUseCase(LicensedApp.component().termsOfUse.get()).fetch() } as Boolean

    /**
     * Opens the destination in the activity's navigation host. While the activity hosts none, one
     * is added whose start is a blank screen in place of the dashboard.
     */
    private fun open(activity: FragmentActivity, destination: Int): NavController {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?: NavHostFragment().also {
                activity.supportFragmentManager.beginTransaction().replace(R.id.main_container, it).setPrimaryNavigationFragment(it).commitNow()
                val controller = it.navController
                val graph = controller.navInflater.inflate(R.xml.main_navigation)
                val blank = FragmentNavigator.Destination(controller.navigatorProvider.getNavigator(FragmentNavigator::class.java))
                blank.id = View.generateViewId()
                blank.setClassName(Fragment::class.java.name)
                graph.addDestination(blank)
                graph.setStartDestination(blank.id)
                controller.graph = graph
            }
        host.navController.navigate(destination)
        shadowOf(Looper.getMainLooper()).idle()
        return host.navController
    }
}
