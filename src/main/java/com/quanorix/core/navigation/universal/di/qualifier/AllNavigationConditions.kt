/*
 * Declares a Koin qualifier annotation, kept at runtime, that tells apart injected bindings of the
 * same type.
 */
package com.quanorix.core.navigation.universal.di.qualifier

import org.koin.core.annotation.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AllNavigationConditions
