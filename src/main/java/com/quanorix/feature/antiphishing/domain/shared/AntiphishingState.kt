package com.quanorix.feature.antiphishing.domain.shared

import unnamed.AntiphishingRepository
import unnamed.FeatureStateBuilder

/**
 * The anti-phishing feature's state as its permission handler sees it: over the feature's
 * repository, the builder of its feature state and its configuration (AntiphishingStateFactory).
 */
class AntiphishingState(
    private val repository: AntiphishingRepository,
    private val featureStateBuilder: FeatureStateBuilder,
    private val configuration: AntiphishingConfiguration,
)
