package unnamed

/** Where the anti-phishing feature's [com.quanorix.feature.antiphishing.domain.shared.AntiphishingState] reads the feature's data. */
class AntiphishingRepository
