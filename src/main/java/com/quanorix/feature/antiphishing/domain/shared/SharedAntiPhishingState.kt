package com.quanorix.feature.antiphishing.domain.shared

/** The anti-phishing state that the feature's screens share (unnamed.AntiPhishingController). */
class SharedAntiPhishingState
