package unnamed

import com.quanorix.feature.antiphishing.domain.shared.SharedAntiPhishingState

/**
 * The anti-phishing screen's controller (AntiPhishingFactory): over the feature's [source], its
 * [monitor], the [state] that the feature's screens share, and the screen's [navigator].
 */
class AntiPhishingController(
    private val source: AntiPhishingSource,
    private val monitor: AntiPhishingMonitor,
    private val state: SharedAntiPhishingState,
    private val navigator: Navigator2,
)
