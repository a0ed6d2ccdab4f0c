/*
 * Runs a scheduled license sync each time either a refresh event or a push signal arrives. Syncs
 * run one after another inside the single collector. EcpException is swallowed, so one failed sync
 * does not end the collection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class LicenseRefreshFeature(
    private val refresher: LicenseRefresher,
    private val licenseSynchronization: LicenseSyncer,
    private val pushSignal: DataSourceProvider,
) : FeatureController {

    override fun activate(featureScope: CoroutineScope) {
        featureScope.launch {
            merge(refresher.getRefreshEventAsync().asFlow(), pushSignal.provideDataSource())
                .collect {
                    try {
                        // Any exception other than EcpException escapes and ends the collection in
                        // featureScope.
                        licenseSynchronization.sync(runMode = RunMode.SCHEDULE)
                    } catch (e: EcpException) {
                        // Ignore exception here
                    }
                }
        }
    }
}
