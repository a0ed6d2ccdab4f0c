/*
 * Declares a Koin qualifier annotation, kept at runtime, to mark consent feature configuration
 * bindings.
 */
package com.quanorix.core.consent.universal.di.qualifier

import org.koin.core.annotation.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ConsentFeatureConfigs
