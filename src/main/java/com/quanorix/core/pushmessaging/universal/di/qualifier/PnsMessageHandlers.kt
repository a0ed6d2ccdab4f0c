/*
 * Declares a Koin qualifier annotation, kept at runtime, for telling apart injected bindings.
 */
package com.quanorix.core.pushmessaging.universal.di.qualifier

import org.koin.core.annotation.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PnsMessageHandlers
