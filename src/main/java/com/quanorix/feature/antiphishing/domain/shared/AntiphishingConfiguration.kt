package com.quanorix.feature.antiphishing.domain.shared

/** The anti-phishing feature's configuration, which its [AntiphishingState] is built over. */
class AntiphishingConfiguration
