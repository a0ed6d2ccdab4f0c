package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Used to inject the app signature.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppSignature
