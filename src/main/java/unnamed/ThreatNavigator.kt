package unnamed

import android.app.Activity
import androidx.navigation.NavDeepLinkBuilder
import com.quanorix.etvs.gp.R
import com.quanorix.tv.next.feature.antivirus.presentation.UIThreatItem
import com.quanorix.tv.next.main.presentation.EstvsMainActivity

/**
 * Opens a threat's details, the antivirus' threat info screen of the main activity's graph, from
 * a legacy page: the main activity starts with the graph's link to that screen.
 */
object ThreatNavigator {
    fun open(activity: Activity, threat: UIThreatItem) {
        NavDeepLinkBuilder(activity)
            .setComponentName(EstvsMainActivity::class.java)
            .setGraph(R.xml.main_navigation)
            .setDestination(R.id.antivirusThreatInfoScreen)
            .setArguments(AntivirusThreatInfoScreenArgs(threat).toBundle())
            .createTaskStackBuilder()
            .startActivities()
    }
}
