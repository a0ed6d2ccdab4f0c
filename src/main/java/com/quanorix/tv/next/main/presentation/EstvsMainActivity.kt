package com.quanorix.tv.next.main.presentation

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.quanorix.etvs.gp.R
import com.quanorix.framework.commands.Handler
import com.quanorix.tv.next.feature.onboarding.presentation.OnboardingComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivationCheck
import unnamed.AppSetUpCheck
import unnamed.EventRegistry2
import unnamed.InjectingMainActivity
import unnamed.NotificationIntentHandler
import unnamed.OnDemandScanEvents
import unnamed.SetupDestination
import unnamed.StartupPolicy
import unnamed.StartupStepsFactory

/**
 * The app's main activity on TV. Each start asks the startup steps where it goes: to the first-run
 * setup while the app is not set up or not activated, else to the app's own screens, the
 * navigation graph that its navigation host shows from the dashboard on. An intent from a
 * notification's click is handed to [NotificationIntentHandler] once the screens are there; the
 * notification's action may then open the antivirus' page of threats.
 */
@AndroidEntryPoint
class EstvsMainActivity : InjectingMainActivity(R.layout.activity_main) {

    @Inject
    lateinit var isNotActivated: ActivationCheck

    @Inject
    lateinit var isAppSetUp: AppSetUpCheck

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventRegistry2.register(this)
        lifecycleScope.launch {
            val steps = StartupStepsFactory().createStartupSteps(isNotActivated, isAppSetUp)
            when (StartupPolicy.resolve(steps)) {
                SetupDestination::class -> openSetup()
                else -> {
                    openScreens()
                    NotificationIntentHandler(this@EstvsMainActivity).handleNotificationIntent(intent)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        NotificationIntentHandler(this).handleNotificationIntent(intent)
    }

    override fun onDestroy() {
        EventRegistry2.unregister(this)
        super.onDestroy()
    }

    @Handler(declaredIn = OnDemandScanEvents::class, key = "UI_NAVIGATION_OPEN_ANTIVIRUS_MAIN_PAGE")
    fun onOpenAntivirusMainPage(source: String?) {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.antivirusUnresolvedScanScreen)
    }

    private fun openScreens() {
        // A host that restored its screens keeps them: setGraph brings back the saved back stack.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.setGraph(R.xml.main_navigation)
    }

    private fun openSetup() {
        // The setup opens the main activity anew when it ends, so this one leaves the task.
        startActivity(Intent(this, OnboardingComposeActivity::class.java))
        finish()
    }
}
