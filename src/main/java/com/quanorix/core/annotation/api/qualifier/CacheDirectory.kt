/*
 * Declares a javax.inject qualifier annotation, kept at runtime, to separate same-type injected
 * bindings.
 */
package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class CacheDirectory
