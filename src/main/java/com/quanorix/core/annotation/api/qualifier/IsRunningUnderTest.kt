package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

/**
 * Qualifier keeping this flag distinct from other injected boolean values.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
/**
 * Qualifier, which injects true when running under test.
 */
annotation class IsRunningUnderTest
