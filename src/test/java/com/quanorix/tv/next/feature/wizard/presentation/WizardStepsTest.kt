package com.quanorix.tv.next.feature.wizard.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.quanorix.etvs.gp.LicenseServerRule
import com.quanorix.etvs.gp.LicensedApp
import com.quanorix.etvs.gp.R
import com.quanorix.etvs.gp.Screen
import com.quanorix.tv.next.main.presentation.EstvsMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import unnamed.Consent

/**
 * The fragment wizard's steps, started in their own graph: each step leads to the next as its
 * actions say, the e-mail step refuses an empty e-mail, and the activation step's activation is
 * refused by the licence server.
 */
@RunWith(RobolectricTestRunner::class)
class WizardStepsTest {
    @get:Rule
    val licenseServer = LicenseServerRule()

    @Test
    fun theStepsLeadFromTheEulaToTheActivationWhichIsRefused() {
        val component = LicensedApp.component()
        val activity = startWizard()
        val controller = NavHostFragment.findNavController(activity.supportFragmentManager.findFragmentById(R.id.main_container)!!)

        click(activity, R.id.accept_button)
        assertEquals(R.id.analyticsCollectionScreen, controller.currentDestination!!.id)
        click(activity, R.id.j)
        assertTrue(component.consentStore.get().isGiven(Consent.Analytics))
        assertEquals(R.id.liveGridScreen, controller.currentDestination!!.id)
        // the storage access is held (on the device's shared storage, which Robolectric leaves
        // without a volume until one is added), so the permission step goes on by itself
        ShadowEnvironment.addExternalDir("emulated")
        click(activity, R.id.j)
        assertEquals(R.id.permissionScreen, controller.previousBackStackEntry!!.destination.id)
        assertEquals(R.id.selectEmailScreen, controller.currentDestination!!.id)

        // The account picker (no account on the device) comes back without one, twice: the e-mail
        // is then typed by hand, and an empty one is refused.
        repeat(2) {
            click(activity, R.id.btn_select_email)
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val email = activity.findViewById<EditText>(R.id.et_email)
        assertTrue(email.isShown)
        assertFalse(activity.findViewById<View>(R.id.btn_select_email).isShown)
        click(activity, R.id.btn_continue)
        assertEquals(R.id.selectEmailScreen, controller.currentDestination!!.id)
        assertTrue(email.isFocused)

        // An e-mail leads to the activation step, whose activation for that account the licence
        // server refuses: the step tells why, and its button returns to the e-mail.
        email.setText("user@example.com")
        click(activity, R.id.btn_continue)
        assertEquals(R.id.enter_license_key_screen, controller.currentDestination!!.id)
        val retry = activity.findViewById<View>(R.id.retry)
        val deadline = System.currentTimeMillis() + 10_000
        while (!retry.isShown && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(retry.isShown)
        assertEquals(1, licenseServer.server.requests().size)
        assertTrue(licenseServer.server.requests()[0].contains("user@example.com"))
        assertTrue(activity.findViewById<TextView>(R.id.tv_description).text.endsWith("(20515001)"))
        click(activity, R.id.retry)
        assertEquals(R.id.selectEmailScreen, controller.currentDestination!!.id)
    }

    /** The last step shows the licence's promo, and its continue starts the main activity anew. */
    @Test
    fun theLastStepStartsTheMainActivity() {
        val activity = startWizard()
        NavHostFragment.findNavController(activity.supportFragmentManager.findFragmentById(R.id.main_container)!!)
            .navigate(R.id.search_completed_screen)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<View>(R.id.b0).isShown)
        assertFalse(activity.findViewById<View>(R.id.c0).isShown)
        click(activity, R.id.t)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EstvsMainActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** The graph of the wizard, in the main activity of a set-up app with a premium licence. */
    private fun startWizard(): FragmentActivity {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L))
        val activity = Screen.start(Screen.launcherIntent()).activity as FragmentActivity
        val host = NavHostFragment.create(R.xml.wizard_navigation)
        activity.supportFragmentManager.beginTransaction().replace(R.id.main_container, host).setPrimaryNavigationFragment(host).commitNow()
        return activity
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
