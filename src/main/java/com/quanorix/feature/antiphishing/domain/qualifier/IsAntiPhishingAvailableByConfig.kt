package com.quanorix.feature.antiphishing.domain.qualifier

import javax.inject.Qualifier

/**
 * Marks the availability of anti-phishing as given by the configuration alone.
 * */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsAntiPhishingAvailableByConfig
