/*
 * Qualifier annotation, retained at runtime, that separates same-typed injected bindings.
 */
package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OsVersionCode
